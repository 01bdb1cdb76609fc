/*
 * Drives the exam list screen through StuExamListPresenter, whose replies arrive in
 * getStuExamList, getExamBasicGuide, getExamDetail, getUserSig and onFail. Each reply either
 * updates the list or issues the next presenter request. Fields carry state between these hops.
 * examId and subjectID come from the tapped row. typeId tells getExamBasicGuide which dialog the
 * returned HTML is for, and chengNuo holds that HTML. examDetail must be set by getExamDetail
 * before getUserSig reads it. Both dialogs render the HTML through showWebView, and each dialog's
 * button fires the next request.
 */
package com.example.yiqiexa.view.frag.exa;

import android.annotation.SuppressLint;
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.AGoingExamBean;
import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackExamDetailBean;
import com.example.yiqiexa.bean.main.BackStuExamListBean;
import com.example.yiqiexa.bean.main.BackUserSigBean;
import com.example.yiqiexa.contract.main.StuExamListContract;
import com.example.yiqiexa.presenter.main.StuExamListPresenter;
import com.example.yiqiexa.view.act.exa.ExaDetailAct;
import com.example.yiqiexa.view.act.exa.ExaLiveAct;
import com.example.yiqiexa.view.adapter.exa.ExaMineAdapter;
import com.example.yiqiexa.view.base.BaseFrag;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Lists the student's exams. Tapping "go" on an online exam fetches the exam-flow text, then the
 * commitment text, and only then opens the live exam. A stored check date for that exam skips both
 * dialogs.
 */
public class ExaBeforeFragment extends BaseFrag implements StuExamListContract.IStuExamListView {
    /**
     * Checked and unchecked icons for the commitment checkbox. Their bounds are set once in
     * initData because setCompoundDrawables draws only drawables whose bounds are already set.
     */
    Drawable drawable1;
    Drawable drawable2;
    @BindView(R.id.frg_exa_before_rl)
    RecyclerView frg_exa_before_rl;
    @BindView(R.id.frg_exa_before_empty)
    TextView frg_exa_before_empty;
    @BindView(R.id.refreshlayout_exa_before_recycler)
    RefreshLayout refreshlayout_exa_before_recycler;

    /**
     * Rows the adapter shows. Clicks index into this list by position, so it must be the list the
     * adapter was last given; getStuExamList keeps them in step by passing each new list to
     * setData.
     */
    private ArrayList<BackStuExamListBean.RowsBean> listBeans = new ArrayList<>();
    private ExaMineAdapter exaMineAdapter;
    private StuExamListPresenter stuExamListPresenter;
    /**
     * Guide type sent to getExamBasicGuide: 2 while the flow text is requested and 5 while the
     * commitment text is requested. The reply handler reads it to pick the dialog.
     */
    private int typeId = 0;
    /**
     * Subject of the tapped row as a string, reused by the second guide request from the flow
     * dialog.
     */
    private String subjectID;
    /**
     * Exam of the last tapped online row. isChengNuo and both detail requests read it, and
     * getUserSig stores it in the ongoing exam record.
     */
    private long examId;
    /**
     * Set by getExamDetail and read by getUserSig, which is only requested after it is set.
     */
    private BackExamDetailBean.DataBean examDetail;
    /**
     * HTML of the latest guide reply of either type. The dialogs rewrite its image paths in place
     * before showing it.
     */
    private String chengNuo;
    /**
     * Whether the commitment checkbox is ticked; the agree button acts only when this is true.
     */
    private boolean isCheng = false;
    private Dialog chengNuoDialog, LiuchengDialog;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_exa_before;
    }

    @Override
    protected void initData() {
        stuExamListPresenter = new StuExamListPresenter(this);
        // The reply lands in getStuExamList. Pull-to-refresh later sends the same filter string.
        stuExamListPresenter.getStuExamList("2,3,4");

        drawable1 = getContext().getResources()
                .getDrawable(R.drawable.act_login_privary_round_checked);
        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
        drawable2 = getContext().getResources()
                .getDrawable(R.drawable.act_login_privary_round);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        refreshlayout_exa_before_recycler.setRefreshHeader(new ClassicsHeader(getContext()));
        // Closes a header still open 3000 ms after this runs; each later pull is closed by its
        // reply or its failure.
        refreshlayout_exa_before_recycler.finishRefresh(3000);
        // Pull-to-refresh requests the whole list again, and getStuExamList replaces the rows
        // rather than appending to them.
        refreshlayout_exa_before_recycler.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //加载数据
                stuExamListPresenter.getStuExamList("2,3,4");
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter starts with the empty list; each reply hands it a new one through setData.
        exaMineAdapter = new ExaMineAdapter(mContext, listBeans);
        frg_exa_before_rl.setLayoutManager(manager);
        frg_exa_before_rl.setAdapter(exaMineAdapter);
        exaMineAdapter.setOnRecyclerItemClickListener(new ExaMineAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getContext(), ExaDetailAct.class);
                // The row's exam id is passed under "examId" for the detail screen.
                intent.putExtra("examId", listBeans.get(position).getId());
                startActivity(intent);
            }

            @Override
            public void onItemGoingClick(int position) {
                //如果是线下考试，提示告知
                if (listBeans.get(position).getType().equals("线上")) {
                    // examId is set before isChengNuo runs because that check compares the stored
                    // record against it.
                    examId = listBeans.get(position).getId();
                    //如果已经承诺，就不用再承诺了
                    if (isChengNuo()) {
                        stuExamListPresenter.getExamDetail(examId);
                    } else {//如果没有承诺，要获取
                        // First entry to this exam: the flow text is requested first with typeId
                        // 2. The row's subject id is kept as a string for the commitment request
                        // that follows, so 17 becomes "17".
                        typeId = 2;
                        subjectID = listBeans.get(position).getSubjectId() + "";
                        stuExamListPresenter.getExamBasicGuide(typeId, subjectID);
                    }
                }else {
                    ToastUtil.showLong(getContext(), "该场考试为线下考试");
                }
            }
        });
    }

    private boolean isChengNuo() {
        // A non-null check date on the stored ongoing exam of the tapped row counts as already committed.
        AGoingExamBean aGoingExamBean = SpUtil.getAGoingExamBean();
        // Example: a stored record for exam 8 with a check date makes a tap on exam 8 return true
        // and go straight to the detail request. A tap on exam 9 returns false and shows the
        // dialogs.
        return aGoingExamBean != null && aGoingExamBean.getExamId() == examId && aGoingExamBean.getCheckDate() != null;
    }

    @Override
    public void getStuExamList(BackStuExamListBean backStuExamListBean) {
        // A fresh list each time, not a cleared one. When rows are empty the empty label shows and
        // the adapter gets the empty list, so no old row stays tappable.
        listBeans = new ArrayList<>();
        // Rows are added one by one to the new list, so the adapter never holds the reply's own
        // list object.
        if (backStuExamListBean.getRows().size() > 0) {
            frg_exa_before_empty.setVisibility(View.GONE);
            for (int i = 0; i < backStuExamListBean.getRows().size(); i++) {
                listBeans.add(backStuExamListBean.getRows().get(i));
            }
            exaMineAdapter.setData(getContext(), listBeans);
            exaMineAdapter.notifyDataSetChanged();
        } else {
            frg_exa_before_empty.setVisibility(View.VISIBLE);
            exaMineAdapter.setData(getContext(), listBeans);
            exaMineAdapter.notifyDataSetChanged();
        }
        // Closes the header only if a pull is still open when this reply arrives.
        if (refreshlayout_exa_before_recycler.isRefreshing()) {
            refreshlayout_exa_before_recycler.finishRefresh();
        }
    }

    @Override
    public void getExamBasicGuide(BackBasicGuideBean backBasicGuideBean) {
        //typeId   2：考试流程-显示考试流程      5：承诺-显示承诺流程
        if (backBasicGuideBean.getData() != null && !TextUtils.isEmpty(backBasicGuideBean.getData().getContent())) {
            // Only a reply with non-empty content continues. Otherwise a toast is shown and the
            // chain stops, whichever typeId asked for it.
            chengNuo = backBasicGuideBean.getData().getContent();

            // typeId picks the dialog: 2 opens the flow dialog and 5 opens the commitment dialog.
            // Any other value stores the text but shows nothing.
            if (typeId == 2) {
                showKaoshiLiucheng();
            } else if (typeId == 5) {
                showChengNuoDialog();
            }
        } else {
            ToastUtil.showLong(getContext(), "无考试流程");
        }
    }

    @Override
    public void getExamDetail(BackExamDetailBean backExamDetailBean) {
        examDetail = backExamDetailBean.getData();
        // The sig reply arrives in getUserSig, which builds the saved record and the launch intent
        // from examDetail.
        stuExamListPresenter.getUserSig();
    }

    /**
     * Saves the tapped row's exam as the ongoing exam and opens the live exam with what it reads.
     */
    @Override
    public void getUserSig(BackUserSigBean backUserSigBean) {
        // The check date saved from examStudent is what lets isChengNuo skip both dialogs on the
        // next tap of this exam.
        BackExamDetailBean.DataBean.ExamStudentBean examStudent = examDetail.getExamStudent();
        // The record combines fields from the exam detail, the sig reply, the stored student info
        // (its number parsed with Integer.valueOf) and the tapped examId.
        SpUtil.saveAGoingExamBean(new AGoingExamBean(examDetail.getName(), backUserSigBean.getData().getUserSig(), examDetail.getNumber(),
                Integer.valueOf(SpUtil.getStudentInfo().getNumber()), examStudent.getCheckDate(), examId, examStudent.getSubjectType(),
                String.valueOf(examDetail.getOrgId()), String.valueOf(examStudent.getSubjectId()), examStudent.getRecount()));
        Intent intent = new Intent(getContext(), ExaLiveAct.class);
        intent.putExtra("appId", backUserSigBean.getData().getAppId());
        intent.putExtra("grade", String.valueOf(examStudent.getGrade()));
        // The cast requires the returned question list to implement Serializable for it to travel
        // as one extra.
        intent.putExtra("questionList", (Serializable) examDetail.getExamQuestions());
        startActivity(intent);
    }

    @Override
    public void onFail(String errorMsg) {
        // Every failed request ends here, whichever step of the chain sent it.
        ToastUtil.showLong(getContext(), errorMsg);
        // A failed pull-to-refresh closes its header as a reply does.
        if (refreshlayout_exa_before_recycler.isRefreshing()) {
            refreshlayout_exa_before_recycler.finishRefresh();
        }
    }

    /**
     * Builds a new dialog on each call. setCanceledOnTouchOutside(false) keeps taps outside it
     * from closing it.
     */
    private void showChengNuoDialog() {
        chengNuoDialog = new Dialog(getContext());
        View contentView = View.inflate(getContext(), R.layout.dialog_chengnuo, null);
        chengNuoDialog.setContentView(contentView);
        chengNuoDialog.setCanceledOnTouchOutside(false);
        WebView webviewGuide = contentView.findViewById(R.id.webviewChengnuo);
        webviewGuide.getSettings().setBlockNetworkImage(false);
        webviewGuide.getSettings().setJavaScriptEnabled(true);
        // Makes image sources under /platform/profile absolute, because the HTML loads with a null
        // base URL and relative paths would not resolve. For example,
        // src="/platform/profile/a.png" gets the host prefix.
        if (chengNuo.contains("src=\"/platform/profile")) {
            chengNuo = chengNuo.replace("src=\"/platform/profile", "src=\"https://assets.example/platform/profile");
        }
        showWebView(webviewGuide, chengNuo);
        //checkbox
        TextView chengnuo_check = contentView.findViewById(R.id.chengnuo_check);
        TextView chengnuo_tongyi = contentView.findViewById(R.id.chengnuo_tongyi);
        chengnuo_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果已经勾选，点击就取消勾选
                if (isCheng) {
                    isCheng = false;
                    // Unchecked icon and the off background for the agree button.
                    chengnuo_check.setCompoundDrawables(drawable2, null, null, null);
                    chengnuo_tongyi.setBackgroundResource(R.drawable.login_privary_off);
                } else {//如果没有勾选，点击就选中
                    isCheng = true;
                    // Checked icon and the on background for the agree button.
                    chengnuo_check.setCompoundDrawables(drawable1, null, null, null);
                    chengnuo_tongyi.setBackgroundResource(R.drawable.login_privary_on);
                }
            }
        });
        chengnuo_tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果已经勾选，点击就进入直播考试
                if (isCheng) {
                    // The detail request goes out before the WebView is torn down. The dialog is
                    // rebuilt from scratch on the next call, so its WebView is destroyed here.
                    stuExamListPresenter.getExamDetail(examId);
                    chengNuoDialog.dismiss();
                    webviewGuide.removeAllViews();
                    webviewGuide.destroy();
                }
            }
        });

        // 背景透明
        chengNuoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 显示dialog
        chengNuoDialog.show();

        // 以下代码可以控制dialog大小
        Window dialogWindow = chengNuoDialog.getWindow();
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Sizing is applied after show(); for example, a 1920×1080 display gives a dialog 1536
        // high and 972 wide.
        p.height = (int) (d.getHeight() * 0.8); // 高度设置为屏幕的0.8
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setAttributes(p);
    }

    /**
     * Same dialog setup as the commitment dialog, but with a single agree button and no checkbox.
     */
    private void showKaoshiLiucheng() {
        LiuchengDialog = new Dialog(getContext());
        View contentView = View.inflate(getContext(), R.layout.dialog_liucheng, null);
        LiuchengDialog.setContentView(contentView);
        LiuchengDialog.setCanceledOnTouchOutside(false);
        WebView webviewGuide = contentView.findViewById(R.id.webviewGuide);
        webviewGuide.getSettings().setBlockNetworkImage(false);
        webviewGuide.getSettings().setJavaScriptEnabled(true);
        if (chengNuo.contains("src=\"/platform/profile")) {
            chengNuo = chengNuo.replace("src=\"/platform/profile", "src=\"https://assets.example/platform/profile");
        }
        showWebView(webviewGuide, chengNuo);
        TextView liucheng_tongyi = contentView.findViewById(R.id.liucheng_tongyi);
        liucheng_tongyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //获取承诺内容
                typeId = 5;
                // typeId must become 5 before this request so the reply opens the commitment
                // dialog, using the same subjectID.
                stuExamListPresenter.getExamBasicGuide(typeId, subjectID);
                LiuchengDialog.dismiss();
                webviewGuide.removeAllViews();
                webviewGuide.destroy();
            }
        });

        // 背景透明
        LiuchengDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // 显示dialog
        LiuchengDialog.show();

        // 以下代码可以控制dialog大小
        Window dialogWindow = LiuchengDialog.getWindow();
        WindowManager m = getActivity().getWindowManager();
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Same 0.8 height and 0.9 width proportions as the commitment dialog.
        p.height = (int) (d.getHeight() * 0.8); // 高度设置为屏幕的0.8
        p.width = (int) (d.getWidth() * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setAttributes(p);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void showWebView(WebView examWebView, String html) {
        examWebView.getSettings().setJavaScriptEnabled(true);
        examWebView.getSettings().setBlockNetworkImage(false);
        examWebView.requestFocus();
        examWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from API 21, so the call is guarded.
            examWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        examWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL error stops the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this same WebView rather than in another app.
                view.loadUrl(url);
                return true;
            }
        });
        String CSS_STYPE = "<head><style>" + "img{max-width:100% !important;} " + "table{max-width:100% !important;}" + "</style></head>";
        examWebView.loadDataWithBaseURL(null, CSS_STYPE + html, "text/html", "utf-8", null);
    }
}
