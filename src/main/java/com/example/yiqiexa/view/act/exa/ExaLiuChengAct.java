/*
 * Shows the exam-process guide for one of the student's bound subjects as HTML in a WebView, with
 * a popup for switching subject. initData copies the subject rows from SpUtil.getOrgBindList into
 * rowsBeanList, puts the first name on the label and calls the presenter's getExamBasicGuide2.
 * Picking from the popup updates majorPosition and calls it again. getSubjectId reads the row at
 * majorPosition, so that index must be set before each request. The bean passed to
 * getExamBasicGuide gets its relative image paths rewritten, or is replaced by placeholder text,
 * and then goes to showWebView.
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

public class ExaLiuChengAct extends BaseAct implements ExamBasicGuideContract.IExamBasicGuideView {
    @BindView(R.id.act_third_title_back)
    ImageView act_third_title_back;
    @BindView(R.id.act_third_title_text)
    TextView act_third_title_text;

    @BindView(R.id.act_third_liucheng_major)
    TextView act_third_liucheng_major;
    @BindView(R.id.examWebView)
    WebView examWebView;

    private ExamBasicGuidePresenter examBasicGuidePresenter;
    /**
     * Index into rowsBeanList of the chosen subject; 0 matches the row initData puts on the label.
     */
    int majorPosition = 0; /*选中的专业*/
    /**
     * Filled only by initData and never cleared; it stays empty when no rows are stored, and the
     * popup then has no items.
     */
    private final List<BackSubjectListBean.RowsBean> rowsBeanList = new ArrayList<>();

    @Override
    protected int initLayout() {
        return R.layout.activity_exa_liu_cheng;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.bg_jigou));
    }

    @Override
    protected void initView() {
        act_third_title_text.setText("考试流程");
        // Network images must not be blocked, because the rewritten img sources point at remote
        // paths.
        examWebView.getSettings().setBlockNetworkImage(false);
        examWebView.getSettings().setJavaScriptEnabled(true);

    }

    @Override
    protected void initData() {
        examBasicGuidePresenter = new ExamBasicGuidePresenter(this);

        BackSubjectListBean backSubjectListBean = SpUtil.getOrgBindList();
        // A null bean, null rows or zero rows skip both the label and the request, so the label
        // and WebView stay as laid out.
        if (backSubjectListBean != null && backSubjectListBean.getRows() != null && backSubjectListBean.getRows().size() > 0) {
            for (int i = 0; i < backSubjectListBean.getRows().size(); i++) {
                rowsBeanList.add(SpUtil.getOrgBindList().getRows().get(i));
            }
            act_third_liucheng_major.setText(rowsBeanList.get(0).getName());
            examBasicGuidePresenter.getExamBasicGuide2();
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

    @OnClick({R.id.act_third_title_back, R.id.act_third_liucheng_major})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_third_title_back:
                finish();
                break;
            case R.id.act_third_liucheng_major:
                showPopupMajor(view);
                break;
        }
    }

    /**
     * Item i of the name array is row i of rowsBeanList, so the clicked position is also a row
     * index: tapping the third name sets majorPosition to 2, and getSubjectId then returns the id
     * of row 2.
     */
    private void showPopupMajor(View clickAnchor) {
        final String[] items = new String[rowsBeanList.size()];
        for (int i = 0; i < rowsBeanList.size(); i++) {
            items[i] = rowsBeanList.get(i).getName();
        }
        final ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter<>(this, R.layout.item_find_mojar, items));
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Set before the request so getSubjectId already reports the new row.
                majorPosition = position;
                act_third_liucheng_major.setText(items[position]);
                examBasicGuidePresenter.getExamBasicGuide2();
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(clickAnchor);
        listPopupWindow.show();
    }

    @Override
    public void getExamBasicGuide(BackBasicGuideBean backBasicGuideBean) {
        // Missing data, or content that is null or empty, falls to the placeholder text instead of
        // a blank page.
        if (backBasicGuideBean.getData() != null && !TextUtils.isEmpty(backBasicGuideBean.getData().getContent())) {
            String htmlData = backBasicGuideBean.getData().getContent();
            // Every occurrence of the server-relative profile path is made absolute, because the
            // page is loaded with a null base URL and relative sources would not resolve.
            if (htmlData.contains("src=\"/platform/profile")) {
                htmlData = htmlData.replace("src=\"/platform/profile", "src=\"https://files.example/platform/profile");
            }
            showWebView(htmlData);
        } else {
            showWebView("暂无流程");
        }
    }


    /**
     * Runs on each result, so the settings are reapplied and a new WebViewClient replaces the
     * previous one every time.
     */
    private void showWebView(String htmlData) {
        examWebView.getSettings().setJavaScriptEnabled(true);
        examWebView.getSettings().setBlockNetworkImage(false);
        examWebView.requestFocus();
        examWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 on, lets the page fetch plain-HTTP resources as well as HTTPS ones.
            examWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        examWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A certificate error cancels that load rather than proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links open inside this WebView; returning true tells it the URL was handled
                // here.
                view.loadUrl(url);
                return true;
            }


        });
        // Prepended to every page, the placeholder included, so images and tables never exceed the
        // view width.
        String CSS_STYPE = "<head><style>img{max-width:100% !important;} table{max-width:100% !important;}</style></head>";
        examWebView.loadDataWithBaseURL(null, CSS_STYPE + htmlData, "text/html", "utf-8", null);

    }


    @Override
    public int getTypeId() {
        return 2;
    }

    @Override
    public int getGrade() {
        return 0;
    }

    @Override
    public String getOrgId() {
        return String.valueOf(SpUtil.getStuInfo().getOrgId());
    }

    @Override
    public String getSubjectId() {
        // Needs rowsBeanList to hold more than majorPosition entries. initData ensures this before
        // its request, and the popup only offers rows that exist.
        return String.valueOf(rowsBeanList.get(majorPosition).getId());
    }

    @Override
    public void onFail(String errorMsg) {
        // Shows the error text as a long toast; the WebView keeps whatever it showed before.
        ToastUtil.showLong(context, errorMsg);
    }
}
