/*
 * Drives the exam home tab: it asks FragExaPresenter for banners, the student's profile, bound
 * campuses and the current exam, and the presenter answers through the IFragExaView callbacks
 * below, which fill views and cache values in fields and SpUtil. Those cached fields (exam id,
 * type, check date, user signature, room number, question list, duration) are read back when the
 * enter button is tapped, and several are also exposed through the contract's getters. Entering an
 * online exam without a check date runs a two-step guide: the flow dialog's agree button requests
 * guide type 5, whose answer opens the commitment dialog, and agreeing there starts ExaLiveAct.
 * Pull-to-refresh, resume, hide/show changes and event-bus events all re-request the data.
 */
package com.example.yiqiexa.view.frag;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.AGoingExamBean;
import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackBasicInformListBean;
import com.example.yiqiexa.bean.main.BackExamAgoingBean;
import com.example.yiqiexa.bean.main.BackExamDetailBean;
import com.example.yiqiexa.bean.main.BackOrgList;
import com.example.yiqiexa.bean.main.BackStuInfo;
import com.example.yiqiexa.bean.main.BackStudentCampusBean;
import com.example.yiqiexa.bean.main.BackSubjectListBean;
import com.example.yiqiexa.bean.main.BackUserSigBean;
import com.example.yiqiexa.bean.main.exam.ExamDetailTimeBean;
import com.example.yiqiexa.bean.mine.BackStuInfoBean;
import com.example.yiqiexa.contract.main.FragExaContract;
import com.example.yiqiexa.eventbus.Event;
import com.example.yiqiexa.eventbus.EventType;
import com.example.yiqiexa.presenter.main.FragExaPresenter;
import com.example.yiqiexa.view.act.MessageListAct;
import com.example.yiqiexa.view.act.exa.ExaBaoMingAct;
import com.example.yiqiexa.view.act.exa.ExaDataAct;
import com.example.yiqiexa.view.act.exa.ExaLiuChengAct;
import com.example.yiqiexa.view.act.exa.ExaLiveAct;
import com.example.yiqiexa.view.act.exa.ExaMineAct;
import com.example.yiqiexa.view.act.exa.ExaXuZhiAct;
import com.example.yiqiexa.view.act.exa.ExaZhiNanAct;
import com.example.yiqiexa.view.act.exa.SchChoiceAct;
import com.example.yiqiexa.view.act.mine.StuCertListAct;
import com.example.yiqiexa.view.base.BaseFrag;
import com.example.yiqiexa.view.utils.DateTimeUtils;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.statusbarutils.StatusBarUtil;
import com.example.yiqiexa.view.utils.view.GlideImageLoader;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExaFragment extends BaseFrag implements FragExaContract.IFragExaView {

    @BindView(R.id.exa_banner)
    Banner exa_banner;
    @BindView(R.id.frg_exa_zhengshu)
    TextView frg_exa_zhengshu;
    @BindView(R.id.frg_exa_live)
    RelativeLayout frg_exa_live;
    @BindView(R.id.frg_exa_xuzhi)
    TextView frg_exa_xuzhi;
    @BindView(R.id.frg_exa_liucheng)
    TextView frg_exa_liucheng;
    @BindView(R.id.frg_exa_zhinan)
    TextView frg_exa_zhinan;
    @BindView(R.id.frg_exa_ziliao)
    TextView frg_exa_ziliao;
    @BindView(R.id.frg_exa_baoming)
    TextView frg_exa_baoming;
    @BindView(R.id.frg_exa_text)
    TextView frg_exa_text;
    @BindView(R.id.frg_exa_live_getin)
    ImageView frg_exa_live_getin;
    @BindView(R.id.immerBarView)
    View immerBarView;
    @BindView(R.id.act_first_title_msg)
    ImageView act_first_title_msg;
    @BindView(R.id.act_first_sch)
    TextView act_first_sch;
    @BindView(R.id.act_exa_mine_title)
    TextView act_exa_mine_title;
    @BindView(R.id.act_exa_mine_time)
    TextView act_exa_mine_time;
    @BindView(R.id.act_exa_mine_name)
    TextView act_exa_mine_name;
    @BindView(R.id.act_exa_mine_states)
    ImageView act_exa_mine_states;
    @BindView(R.id.act_exa_mine_address)
    TextView act_exa_mine_address;
    @BindView(R.id.iv_down)
    ImageView iv_down;
    @BindView(R.id.refreshlayout_exa_main_recycler)
    RefreshLayout refreshlayout_exa_main_recycler;
    private FragExaPresenter fragExaPresenter;
    /**
     * Starts empty so that tapping the enter button does nothing until getExamAgoing has stored a
     * type.
     */
    private String examType="";
    private String examName;
    private long examId;
    private String userSig;
    private String number;
    /**
     * Null until an ongoing exam supplies a non-empty check date; while it stays empty, an online
     * exam goes through the guide dialogs instead of straight into the live exam.
     */
    private String checkDate=null;
    private int roomId;
    private long userId;
    /**
     * Zero means the rule detail has not arrived yet, and the entry checks treat zero as missing
     * data.
     */
    private int duration = 0;
    private int appId;
    private ArrayList<String> imageUrls;
    private int recount;
    /**
     * Set only from the exam detail response; getExamAgoing reads its own local status value and
     * does not use this field.
     */
    private int ksStatus=-1;
    private BackExamDetailBean.DataBean.ExamResultBean examResult=null;
    private Dialog chengNuoDialog;
    private Dialog LiuchengDialog;
    private String chengNuo;
    private boolean isCheng=false;
    /**
     * Selects which dialog getExamBasicGuide opens: 2 leads to the flow dialog and 5 to the
     * commitment dialog.
     */
    private int typeId=0;
    private String grade;
    private int subjectType;
    private String subjectId=null;
    private String endTimes;
    /**
     * Starts as an empty list, so the entry checks fail with a toast until getExamDetail replaces
     * it.
     */
    private List<BackExamDetailBean.DataBean.ExamQuestionsBean> questionsBeanList=new ArrayList<>();
    private String userNum;
    private List<BackOrgList.RowsBean> orgList=new ArrayList<>();
    Drawable  drawable2;
    Drawable  drawable1;
    /**
     * Name of the campus currently shown; it is set before a campus change is posted so that
     * postStuCampus can display it.
     */
    private String currentOrgStr="";
    private String orgId;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_exa;
    }


    @Override
    public void initStatusBarUtils() {
        super.initStatusBarUtils();
        // The root view stops reserving space for the status bar and the bar becomes translucent,
        // so content draws beneath it.
        StatusBarUtil.setRootViewFitsSystemWindows(getActivity(), false); //设置系统状态栏处理模式
        StatusBarUtil.setTranslucentStatus(getActivity());                 //沉浸式状态栏
        // The spacer view is pushed down by the status-bar height so the title row is not covered
        // by the translucent bar.
        if (immerBarView != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) immerBarView.getLayoutParams();
            layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(getActivity());
            immerBarView.setLayoutParams(layoutParams);
        }

    }

    @Override
    protected void initData() {

        exa_banner.setImageLoader(new GlideImageLoader());
        // Bounds are set explicitly because setCompoundDrawables, used by the commitment checkbox,
        // draws a drawable at its own bounds rather than at its intrinsic size.
        drawable1 = getContext().getResources().getDrawable(R.drawable.act_login_privary_round_checked);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2 = getContext().getResources().getDrawable(R.drawable.act_login_privary_round);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        act_first_sch.setVisibility(View.VISIBLE);
        act_first_sch.setText("请选择校区");
        // The presenter must exist before any request below and before onResume, which also calls
        // it.
        fragExaPresenter = new FragExaPresenter(this);
        fragExaPresenter.getBasicInformList();
        refreshlayout_exa_main_recycler.setRefreshHeader(new ClassicsHeader(getContext()));

        // Ends any refresh after a 3000 ms delay; the response callbacks also end a running
        // refresh as soon as they arrive.
        refreshlayout_exa_main_recycler.finishRefresh(3000);

        refreshlayout_exa_main_recycler.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            // Each of the three responses checks isRefreshing, so the first to arrive closes the
            // refresh header.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                fragExaPresenter.getBasicInformList();
                fragExaPresenter.getExamAgoing();
                fragExaPresenter.getStuInfo();
            }
        });


    }

    /**
     * Student info and the ongoing exam are reloaded every time the tab resumes, so status changes
     * made on other screens show up here.
     */
    @Override
    public void onResume() {
        super.onResume();
        fragExaPresenter.getStuInfo();
        fragExaPresenter.getExamAgoing();
    }

    /**
     * This runs for both hiding and showing, so the data is requested in either case.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        fragExaPresenter.getStuInfo();
        fragExaPresenter.getExamAgoing();
    }

    @OnClick({R.id.frg_exa_zhengshu, R.id.frg_exa_xuzhi, R.id.frg_exa_liucheng, R.id.frg_exa_zhinan,
            R.id.frg_exa_ziliao, R.id.frg_exa_baoming, R.id.frg_exa_text, R.id.frg_exa_live, R.id.frg_exa_live_getin, R.id.act_first_title_msg ,R.id.act_first_sch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frg_exa_zhengshu://学生证书
                Intent intentzhengshu = new Intent(getContext(), StuCertListAct.class);
                intentzhengshu.putExtra("isAdd",false);
                startActivity(intentzhengshu);
                break;
            case R.id.frg_exa_xuzhi://考试须知
                Intent intentxuzhi = new Intent(getContext(), ExaXuZhiAct.class);
                startActivity(intentxuzhi);
                break;
            case R.id.frg_exa_liucheng://考试流程
                Intent intentliucheng = new Intent(getContext(), ExaLiuChengAct.class);
                startActivity(intentliucheng);
                break;
            case R.id.frg_exa_zhinan://考试指南
                Intent intentzhinan = new Intent(getContext(), ExaZhiNanAct.class);
                startActivity(intentzhinan);
                break;
            case R.id.frg_exa_ziliao://历年资料
                Intent intentziliao = new Intent(getContext(), ExaDataAct.class);
                startActivity(intentziliao);
                break;
            case R.id.frg_exa_baoming://考试报名
                Intent intentbaoming = new Intent(getContext(), ExaBaoMingAct.class);
               startActivity(intentbaoming);
                break;
            case R.id.frg_exa_text://个人设置
                Intent intentword = new Intent(getActivity(), ExaMineAct.class);
                startActivity(intentword);

                break;
            case R.id.frg_exa_live_getin://进入直播

                // The type comes from the first ongoing exam. A type containing 线上 counts as
                // online, and only the exact value 线下 counts as offline; any other type ignores
                // the tap.
                if (!TextUtils.isEmpty(examType)) {
                    if (examType.contains("线上")) {
                        // Without a check date the student first sees the guide: typeId 2 makes
                        // the guide response open the flow dialog.
                        if (TextUtils.isEmpty(checkDate)) {
                            typeId=2;
                            fragExaPresenter.getExamBasicGuide();
                        } else {
                            // Signature, room number, duration and questions arrive in three
                            // separate responses (getUserSig, getExamDetail, getRuleDetail), so
                            // any one still missing blocks entry with a toast.
                            if (TextUtils.isEmpty(userSig) || TextUtils.isEmpty(number)|| duration==0|| questionsBeanList==null || questionsBeanList.size()<=0) {
                                ToastUtil.showShort(getActivity(), "参数异常");
                            } else {
                                long now = System.currentTimeMillis();
                                // Entry stays open while now is at or before the stamp
                                // DateTimeUtils builds from checkDate and duration plus 5, so an
                                // exam of 60 passes 65 along with the check date.
                                long timeStamp = DateTimeUtils.getTimeStamp(checkDate, duration + 5);
                                if (now<=timeStamp){
                                    // The exam parameters are saved through SpUtil before
                                    // ExaLiveAct starts; only appId, grade and the question list
                                    // travel in the intent.
                                    AGoingExamBean aGoingExamBean = new AGoingExamBean(examName, userSig, number, roomId, checkDate, examId, subjectType, orgId, subjectId, recount);
                                    SpUtil.saveAGoingExamBean(aGoingExamBean);
                                    Intent intent = new Intent(getContext(), ExaLiveAct.class);
                                    intent.putExtra("appId", appId);
                                    intent.putExtra("grade", grade);
                                    // The list is cast to Serializable to fit putExtra; this
                                    // relies on the runtime list class being serializable, as
                                    // ArrayList is.
                                    intent.putExtra("questionList", (Serializable) questionsBeanList);
                                    startActivity(intent);

                                }else{
                                    ToastUtil.showShort(getActivity(),"考试时间已到,不可进入考试");
                                }


                            }
                        }
                    } else if (examType.equals("线下")) {
                        ToastUtil.showShort(getActivity(),"此考试为线下考试，请到对应考点考试");
                    }

                }
                break;
            case R.id.act_first_title_msg:
                Intent intentMsg = new Intent(getContext(), MessageListAct.class);
                startActivity(intentMsg);
                break;
            case R.id.act_first_sch://选择校区

                // With more than one campus (when the down arrow is shown) the bound campuses are
                // listed to switch between; otherwise the campus chooser opens.
                if (orgList!=null&&orgList.size()>1){
                    String[] orgArray = new String[orgList.size()];
                    for (int i=0;i<orgList.size();i++){
                        orgArray[i]=orgList.get(i).getSimpleName();
                    }
                    AttachPopupView attachPopupView = new XPopup.Builder(getContext())
                            .hasShadowBg(false) // 去掉半透明背景
                            .popupPosition(PopupPosition.Bottom)
                            .atView(view)
                            .asAttachList(orgArray, null,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            // The picked name is kept so postStuCampus can show it
                                            // once the server accepts the change; the campus id
                                            // comes from the same position in orgList that built
                                            // the array.
                                            currentOrgStr=text;
                                            fragExaPresenter.postStuCampus(orgList.get(position).getId());
                                        }
                                    });
                    attachPopupView.show();

                } else {
                    startActivity(new Intent(getContext(), SchChoiceAct.class));
                }
                break;
        }
    }

    /**
     * Builds the commitment dialog over the guide content held in chengNuo, which
     * getExamBasicGuide must have set before this runs.
     */
    private void showChengNuoDialog() {

        chengNuoDialog = new Dialog(getContext());
        View dialogView = View.inflate(getContext(), R.layout.dialog_chengnuo, null);
        chengNuoDialog.setContentView(dialogView);
        chengNuoDialog.setCanceledOnTouchOutside(false);

        WebView webviewGuide = dialogView.findViewById(R.id.webviewChengnuo);


        webviewGuide.getSettings().setBlockNetworkImage(false);
        webviewGuide.getSettings().setJavaScriptEnabled(true);
        // Image paths that start with /platform/profile are rewritten to absolute addresses on the
        // exam server, because showWebView loads the HTML with a null base URL and relative paths
        // would not resolve.
        if (chengNuo.contains("src=\"/platform/profile")){
            chengNuo = chengNuo.replace("src=\"/platform/profile", "src=\"https://exam-server.example/platform/profile");
        }
        showWebView(webviewGuide, chengNuo);
        TextView chengnuo_check = dialogView.findViewById(R.id.chengnuo_check);
        TextView chengnuo_tongyi = dialogView.findViewById(R.id.chengnuo_tongyi);
        chengnuo_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the agreement flag and swaps both the checkbox icon and the agree
                // button's background to match.
                if (isCheng){
                    isCheng=false;
                    chengnuo_check.setCompoundDrawables(drawable2, null, null, null);
                    chengnuo_tongyi.setBackgroundResource(R.drawable.login_privary_off);
                }else{
                    isCheng=true;
                    chengnuo_check.setCompoundDrawables(drawable1, null, null, null);
                    chengnuo_tongyi.setBackgroundResource(R.drawable.login_privary_on);
                }

            }
        });
        chengnuo_tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until the checkbox is ticked.
                if (isCheng){


                    // These are the same checks as the direct entry path, but no time limit is
                    // applied here.
                    if (TextUtils.isEmpty(userSig) || TextUtils.isEmpty(number)|| duration==0|| questionsBeanList==null || questionsBeanList.size()<=0) {
                        ToastUtil.showShort(getActivity(), "参数异常");
                    } else {
                        AGoingExamBean aGoingExamBean = new AGoingExamBean(examName, userSig, number, roomId, checkDate, examId, subjectType, orgId, subjectId, recount);
                        SpUtil.saveAGoingExamBean(aGoingExamBean);
                        Intent intent = new Intent(getContext(), ExaLiveAct.class);
                        intent.putExtra("appId", appId);
                        intent.putExtra("grade", grade);
                        intent.putExtra("questionList", (Serializable) questionsBeanList);
                        startActivity(intent);
                    }

                    // The dialog is dismissed and its WebView destroyed whether or not the live
                    // exam started.
                    chengNuoDialog.dismiss();
                    webviewGuide.removeAllViews();
                    webviewGuide.destroy();
                }
            }
        });
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        chengNuoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        chengNuoDialog.show();
        Window dialogWindow = chengNuoDialog.getWindow();
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog fills 80% of the display height and 90% of its width; on a 1080 by 2000
        // display that gives 972 by 1600 pixels.
        p.height = (int) (d.getHeight() * 0.8);
        p.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setAttributes(p);

    }

    /**
     * Shows the exam flow content, the first of the two guide dialogs; it reuses the chengNuo
     * string and the same image-path rewrite.
     */
    private void showKaoshiLiucheng() {

        LiuchengDialog = new Dialog(getContext());
        View dialogView = View.inflate(getContext(), R.layout.dialog_liucheng, null);
        LiuchengDialog.setContentView(dialogView);
        LiuchengDialog.setCanceledOnTouchOutside(false);

        WebView webviewGuide = dialogView.findViewById(R.id.webviewGuide);


        webviewGuide.getSettings().setBlockNetworkImage(false);
        webviewGuide.getSettings().setJavaScriptEnabled(true);
        if (chengNuo.contains("src=\"/platform/profile")){
            chengNuo = chengNuo.replace("src=\"/platform/profile", "src=\"https://exam-server.example/platform/profile");
        }
        showWebView(webviewGuide,chengNuo);
        TextView liucheng_tongyi = dialogView.findViewById(R.id.liucheng_tongyi);
        liucheng_tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting typeId to 5 before the request makes the guide response open the
                // commitment dialog next.
                typeId=5;
                fragExaPresenter.getExamBasicGuide(typeId,orgId);
                LiuchengDialog.dismiss();
                webviewGuide.removeAllViews();
                webviewGuide.destroy();
            }
        });
        LiuchengDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LiuchengDialog.show();
        Window dialogWindow = LiuchengDialog.getWindow();
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.height = (int) (d.getHeight() * 0.8);
        p.width = (int) (d.getWidth() * 0.9);
        dialogWindow.setAttributes(p);

    }

    /**
     * Renders an HTML fragment rather than a page address, with JavaScript and network images
     * enabled.
     */
    private void showWebView(WebView examWebView, String contentWeb) {
        examWebView.getSettings().setJavaScriptEnabled(true);
        //加载网络图片无法显示
        examWebView.getSettings().setBlockNetworkImage(false);
        examWebView.requestFocus();
        //缩放至屏幕的大小
        examWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Mixed-content control exists only from Lollipop (API 21) on; from there, http resources
        // are allowed inside https content.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            examWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        examWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A page whose certificate fails validation is not loaded.
                handler.cancel();//拒绝证书无效的https内容
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                // Links open inside the same WebView instead of an external browser; returning
                // true marks the navigation as handled.
                view.loadUrl(url);
                return true;
            }
        });

        // The prepended head caps images and tables at the view width, so wide content wraps
        // instead of scrolling sideways.
        String CSS_STYPE = "<head><style>img{max-width:100% !important;} table{max-width:100% !important;}</style></head>";
        examWebView.loadDataWithBaseURL(null, CSS_STYPE + contentWeb, "text/html", "utf-8", null);
    }

    @Override
    public void getExamDetail(BackExamDetailBean backExamDetailBean) {



        // Caches the questions, room number and recount that the entry checks and AGoingExamBean
        // need.
        questionsBeanList = backExamDetailBean.getData().getExamQuestions();
        ksStatus=backExamDetailBean.getData().getKsStatus();
        number=backExamDetailBean.getData().getNumber();
        recount=backExamDetailBean.getData().getExamStudent().getRecount();
        examResult=backExamDetailBean.getData().getExamResult();

    }

    @Override
    public void getUserSig(BackUserSigBean backUserSigBean) {
        // appId is passed to ExaLiveAct, and userSig is one of the values that must be present
        // before entry.
        userSig=backUserSigBean.getData().getUserSig();
        appId=backUserSigBean.getData().getAppId();

    }

    @Override
    public void getRuleDetail(ExamDetailTimeBean examDetailTimeBean) {
        // The exam length in the unit DateTimeUtils.getTimeStamp expects; zero blocks entry.
        duration=examDetailTimeBean.getData().getDuration();

    }

    @Override
    public int getRoomId() {
        return roomId;
    }

    @Override
    public void getSubjectListOrg(BackSubjectListBean backSubjectListBean) {
        // The whole response and its rows are stored separately through SpUtil.
        SpUtil.saveOrgBindList(backSubjectListBean);
        SpUtil.saveSubjectList(backSubjectListBean.getRows());


    }

    @Override
    public void getStuInfo(BackStuInfo backStuInfo) {
        // The profile is stored before the follow-up requests, and getSubjectListOrg is requested
        // only if the stored profile reads back non-null.
        SpUtil.savePhoneNumber(backStuInfo.getData().getPhoneNumber());
        SpUtil.saveStuInfo(backStuInfo.getData());
        // getCampusList compares campuses against the stored profile's org id, which this save has
        // just refreshed.
        fragExaPresenter.getCampusList();

        if (SpUtil.getStuInfo()!=null){
            fragExaPresenter.getSubjectListOrg();
        }

        userId=backStuInfo.getData().getUserId();

        // The follow-up profile request supplies the room number used as roomId.
        fragExaPresenter.getFragMine();
        if (refreshlayout_exa_main_recycler.isRefreshing()){
            refreshlayout_exa_main_recycler.finishRefresh();
        }

    }

    @Override
    public void getBasicInformList(BackBasicInformListBean backBasicInformListBean) {

        // An empty list hides the banner but keeps whatever images it had; a non-empty list
        // replaces them with each item's img value in order.
        if (backBasicInformListBean.getData().size()==0){
            exa_banner.setVisibility(View.GONE);
        }else{

            imageUrls = new ArrayList<>();
            imageUrls.add("0");
            imageUrls = new ArrayList<>();
            for (int i=0;i< backBasicInformListBean.getData().size();i++){

                imageUrls.add(backBasicInformListBean.getData().get(i).getImg());
            }
            // Images must be set before start, which begins loading and auto-play.
            exa_banner.setImages(imageUrls);
            exa_banner.start();
        }

        if (refreshlayout_exa_main_recycler.isRefreshing()){
            refreshlayout_exa_main_recycler.finishRefresh();
        }

    }

    @Override
    public void getExamAgoing(BackExamAgoingBean backExamAgoingBean) {

        if (refreshlayout_exa_main_recycler.isRefreshing()){
            refreshlayout_exa_main_recycler.finishRefresh();
        }
        // Only the first row is used. Status 3 hides the enter button and shows the coming-soon
        // badge, status 4 shows the button; any other status leaves both as they were.
        if (backExamAgoingBean.getRows()!=null&&backExamAgoingBean.getRows().size()>0) {
            int ksStatus = backExamAgoingBean.getRows().get(0).getKsStatus();
            if (ksStatus==3){
                act_exa_mine_states.setImageResource(R.drawable.sign_card_test_jijiang);
                frg_exa_live_getin.setVisibility(View.INVISIBLE);
            }else if(ksStatus==4){
                frg_exa_live_getin.setVisibility(View.VISIBLE);
                act_exa_mine_states.setImageResource(R.drawable.sign_card_home);
            }
            frg_exa_live.setVisibility(View.VISIBLE);
            act_exa_mine_title.setText(backExamAgoingBean.getRows().get(0).getName());
            act_exa_mine_time.setText(backExamAgoingBean.getRows().get(0).getKsStartTime());
            act_exa_mine_name.setText(backExamAgoingBean.getRows().get(0).getOrgName());
            act_exa_mine_address.setText("" + backExamAgoingBean.getRows().get(0).getOrgAddress());
            grade=backExamAgoingBean.getRows().get(0).getStudentSubjectGrade();
            examType=backExamAgoingBean.getRows().get(0).getType();
            examName=backExamAgoingBean.getRows().get(0).getName();
            // examId is stored before getExamDetail is requested, since the presenter can read it
            // back through getExamId.
            examId=backExamAgoingBean.getRows().get(0).getId();
            fragExaPresenter.getExamDetail();
            subjectType=backExamAgoingBean.getRows().get(0).getSubjectType();
            subjectId=""+backExamAgoingBean.getRows().get(0).getSubjectId();
            orgId=""+backExamAgoingBean.getRows().get(0).getOrgId();
            // An empty check date keeps any value stored earlier instead of clearing it.
            if (!TextUtils.isEmpty(backExamAgoingBean.getRows().get(0).getCheckDate())){
                checkDate=backExamAgoingBean.getRows().get(0).getCheckDate();
            }
            // The rule detail and signature requests complete the values the enter button needs.
            fragExaPresenter.getRuleDetail();
            fragExaPresenter.getUserSig();
        } else {
            // No ongoing exam hides the whole exam card, which also removes the enter button.
            frg_exa_live.setVisibility(View.GONE);
        }

    }

    @Override
    public void getCampusList(BackOrgList backOrgList) {

        // A null or empty response leaves the old orgList and title unchanged. More than one
        // campus shows the down arrow, which enables the switching popup.
        if (backOrgList!=null &&backOrgList.getData()!=null && backOrgList.getData().size()>0){
            if(backOrgList.getData().size()>1){
                iv_down.setVisibility(View.VISIBLE);
            }

            orgList=backOrgList.getData();
            for (BackOrgList.RowsBean rowsBean : orgList) {
                // The campus whose id matches the stored profile's org id becomes the title; with
                // no match, the title keeps its previous text.
                if (rowsBean.getId() == SpUtil.getStuInfo().getOrgId()) {
                    currentOrgStr=rowsBean.getSimpleName();
                    if (!TextUtils.isEmpty(currentOrgStr)){
                        act_first_sch.setText(currentOrgStr);
                    }
                }
            }
            SpUtil.saveOrgList(backOrgList.getData());

        }



    }

    @Override
    public void postStuCampus(BackStudentCampusBean backStudentCampusBean) {
        // The stored name from the popup is shown right away, and student info is then reloaded,
        // which in turn reloads the campus list.
        if (!TextUtils.isEmpty(currentOrgStr)){
            act_first_sch.setText(currentOrgStr);
        }
        fragExaPresenter.getStuInfo();


    }

    @Override
    public int getposition() {

        return 1;
    }

    @Override
    public void onFail(String msg) {

        ToastUtil.showLong(getContext(),msg);
    }

    @Override
    public void getFragMine(BackStuInfoBean backStuInfoBean) {
        // A non-empty student number becomes the room id through Integer.valueOf, so a value that
        // is not a decimal integer throws NumberFormatException.
        if (backStuInfoBean.getData()!=null){
            SpUtil.saveStudentInfo(backStuInfoBean.getData());
            if (!TextUtils.isEmpty(backStuInfoBean.getData().getNumber())){
                roomId= Integer.valueOf(backStuInfoBean.getData().getNumber());
            }

        }
    }

    @Override
    public long getUserId() {
        return userId;
    }

    @Override
    public long getExamId() {
        return examId;
    }

    @Override
    public int getGrade() {
        // Parses the grade string taken from the ongoing exam; a null or non-numeric grade throws
        // NumberFormatException.
        return Integer.valueOf(grade);
    }

    @Override
    public String getOrgId() {
        return orgId;
    }

    @Override
    public int level() {
        return 2;
    }

    @Override
    public void getExamBasicGuide(BackBasicGuideBean backBasicGuideBean) {

        // Missing data or missing or empty content shows a toast. Content is saved for any typeId,
        // but only 2 and 5 open a dialog.
        if (backBasicGuideBean.getData()!=null&& !TextUtils.isEmpty(backBasicGuideBean.getData().getContent())) {
            // The content is stored in chengNuo, which both dialogs read and rewrite.
            chengNuo=backBasicGuideBean.getData().getContent();
            if (typeId==2){
                showKaoshiLiucheng();
            }else if(typeId==5){
                showChengNuoDialog();
            }
        }else{
            ToastUtil.showLong(getContext(),"无考试流程");
        }

    }

    @Override
    public int getTypeId() {
        return typeId;
    }

    @Override
    public String getSubjectId() {
        return subjectId;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // A successful check-in or a finished exam both reload the ongoing exam, so the card's
        // status badge and enter button stay current.
        if (event.getCode() == EventType.CHECK_IN_SUCCESS) {
            fragExaPresenter.getExamAgoing();
        } else if (event.getCode() == EventType.EXAM_FINISH) {
            fragExaPresenter.getExamAgoing();
        }

    }
}
