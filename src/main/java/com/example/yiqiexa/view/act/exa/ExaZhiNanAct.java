/*
 * Shows an exam preparation guide as HTML in a WebView for a chosen subject and level. initData
 * copies the stored bound subjects into rowsBeanList, labels the first one and asks the presenter
 * for a guide. Picking another major or level in a popup updates majorPosition or levelPosition
 * and asks again. The reply arrives in getExamBasicGuide, which rewrites image paths and hands the
 * HTML to showWebView, while getTypeId, getGrade, getOrgId and getSubjectId report the current
 * choices. Failures surface only as a toast.
 */
package com.example.yiqiexa.view.act.exa;

import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.bean.main.BackBasicGuideBean;
import com.example.yiqiexa.bean.main.BackSubjectListBean;
import com.example.yiqiexa.contract.main.ExamBasicGuideContract;
import com.example.yiqiexa.presenter.main.ExamBasicGuidePresenter;
import com.example.yiqiexa.view.base.BaseAct;
import com.example.yiqiexa.view.utils.SpUtil;
import com.example.yiqiexa.view.utils.statusbarutils.StatusBarUtil;
import com.example.yiqiexa.view.utils.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ExaZhiNanAct extends BaseAct implements ExamBasicGuideContract.IExamBasicGuideView {
    @BindView(R.id.act_third_title_back)
    ImageView act_third_title_back;
    @BindView(R.id.act_third_title_text)
    TextView act_third_title_text;
    @BindView(R.id.act_third_zhinan_major)
    TextView act_third_zhinan_major;
    @BindView(R.id.act_third_zhinan_level)
    TextView act_third_zhinan_level;
    @BindView(R.id.examWebView)
    WebView examWebView;

    private ExamBasicGuidePresenter examBasicGuidePresenter;
    /**
     * Ten level labels; a popup index is the level minus one, so index 0 is level one and index 9
     * is level ten.
     */
    final String[] levelItems = {"一级", "二级", "三级", "四级", "五级", "六级", "七级", "八级", "九级", "十级"};
    /**
     * Both start at 0, so the first request uses the first subject and level one; majorPosition is
     * an index into rowsBeanList.
     */
    int levelPosition= 0,majorPosition=0;
    /**
     * Bound subjects in stored order; the major popup rows and getSubjectId both index into it by
     * the same position.
     */
    private final List<BackSubjectListBean.RowsBean> rowsBeanList=new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_exa_zhi_nan;
    }

    @Override
    protected void initView() {
        act_third_title_text.setText("备考指南");

        // JavaScript and network images are turned on here and again in showWebView before each
        // load.
        examWebView.getSettings().setBlockNetworkImage(false);
        examWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.bg_jigou));// 设置状态栏颜色
    }
    @Override
    protected void initData() {
        examBasicGuidePresenter = new ExamBasicGuidePresenter(this);
        // A request is made only when the stored list has at least one row; otherwise the major
        // label keeps its layout text and no guide is fetched.
        BackSubjectListBean backSubjectListBean = SpUtil.getOrgBindList();
        if (backSubjectListBean != null && backSubjectListBean.getRows() != null && backSubjectListBean.getRows().size() > 0) {
            for (int i = 0; i < backSubjectListBean.getRows().size(); i++) {
                rowsBeanList.add(SpUtil.getOrgBindList().getRows().get(i));
            }
            // Shows the first subject's name to match majorPosition's default of 0.
            act_third_zhinan_major.setText(rowsBeanList.get(0).getName());
            //根据专业获取备考指南
            examBasicGuidePresenter.getExamBasicGuide1();
        }
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.bg_jigou;
    }

    @OnClick({R.id.act_third_title_back, R.id.act_third_zhinan_major, R.id.act_third_zhinan_level})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_third_title_back:
                finish();
                break;
            case R.id.act_third_zhinan_major:
                showPopupMajor(view);
                break;
            case R.id.act_third_zhinan_level:
                showPopupLevel(view);
                break;
        }
    }

    private void showPopupLevel(View view) {
        ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter<>(this, R.layout.item_find_level, levelItems));
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The index is stored before the request so getGrade already returns the new level
                // when getExamBasicGuide1 runs.
                levelPosition=position;
                act_third_zhinan_level.setText(levelItems[position]);
                examBasicGuidePresenter.getExamBasicGuide1();
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(view);
        listPopupWindow.show();
    }

    private void showPopupMajor(View view) {
        // Labels are built in list order, so popup position i names rowsBeanList row i and
        // majorPosition can index the list directly.
        final String[] items = new String[rowsBeanList.size()];
        for (int i = 0; i < rowsBeanList.size(); i++) {
            items[i] = rowsBeanList.get(i).getName();
        }

        ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter<>(this, R.layout.item_find_mojar, items));
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                majorPosition = position;
                act_third_zhinan_major.setText(items[position]);
                examBasicGuidePresenter.getExamBasicGuide1();
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(view);
        listPopupWindow.show();
    }

    @Override
    public void getExamBasicGuide(BackBasicGuideBean backBasicGuideBean) {
        // A null data object or empty content shows the plain placeholder text instead of a blank
        // page.
        if (backBasicGuideBean.getData() != null && !TextUtils.isEmpty(backBasicGuideBean.getData().getContent())) {
            String htmlData = backBasicGuideBean.getData().getContent();
            // The page is loaded with a null base URL, so a root-relative image path would have no
            // host to resolve against; each such src is rewritten to an absolute address. For
            // example, src="/platform/profile/a.png" becomes the same path under the guide
            // server's https host.
            if(htmlData.contains("src=\"/platform/profile")){
                htmlData = htmlData.replace("src=\"/platform/profile","src=\"https://guide-server.example/platform/profile");
            }

            showWebView(htmlData);
        } else {
            showWebView("暂无指南");
        }
    }

    /**
     * WebView加载网页文本，支持js交互
     */
    private void showWebView(String html) {
        // The same WebView is reused for every major or level change, and its settings and client
        // are reapplied on each load.
        examWebView.getSettings().setJavaScriptEnabled(true);
        examWebView.getSettings().setBlockNetworkImage(false);
        examWebView.requestFocus();

        examWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, http resources inside the HTML are allowed to load alongside
            // https ones.
            examWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        examWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The prepended style caps images and tables at the view width, so wide content fits the
        // single-column layout instead of scrolling sideways.
        String CSS_STYPE = "<head><style>img{max-width:100% !important;} table{max-width:100% !important;}</style></head>";
        examWebView.loadDataWithBaseURL(null, CSS_STYPE + html, "text/html", "utf-8", null);
    }

    @Override
    public int getTypeId() {
        return 1;
    }

    @Override
    public int getGrade() {
        // Converts the zero-based popup index to a one-based grade: picking 三级 at index 2 gives 3,
        // and the default index 0 gives 1.
        return levelPosition+1;
    }

    @Override
    public String getOrgId() {
        // Read from the stored student info on each call, so it reflects whatever org is saved at
        // that moment.
        return String.valueOf(SpUtil.getStuInfo().getOrgId());
    }

    @Override
    public String getSubjectId() {
        // Relies on rowsBeanList having a row at majorPosition; that row's numeric id is sent as a
        // string.
        return String.valueOf(rowsBeanList.get(majorPosition).getId());
    }

    @Override
    public void onFail(String errorMsg) {
        // Only a toast is shown; the WebView keeps the guide it last displayed.
        ToastUtil.showLong(context, errorMsg);
    }
}
