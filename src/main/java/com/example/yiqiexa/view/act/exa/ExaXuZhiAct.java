/*
 * Shows the exam notes for a chosen subject as HTML in a WebView. initData copies the stored list
 * of bound subjects into rowsBeanList, shows the first name and, if the list has rows, asks
 * ExamBasicGuidePresenter for the notes. Picking another subject in the popup sets majorPosition
 * and asks again; getSubjectId returns the id of the subject at majorPosition. Results arrive in
 * getExamBasicGuide, which adjusts the HTML and passes it to showWebView, or in onFail, which
 * shows a toast.
 */
package com.example.yiqiexa.view.act.exa;

import android.annotation.SuppressLint;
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

public class ExaXuZhiAct extends BaseAct implements ExamBasicGuideContract.IExamBasicGuideView {
    @BindView(R.id.act_third_title_back)
    ImageView act_third_title_back;
    @BindView(R.id.act_third_title_text)
    TextView act_third_title_text;
    @BindView(R.id.act_third_xuzhi_major)
    TextView act_third_xuzhi_major;
    @BindView(R.id.examWebView)
    WebView examWebView;
    private final int viewImgWidth = 0;
    /**
     * Filled once in initData from SpUtil. Its order matches the popup items, so a popup index is
     * also an index into this list.
     */
    private final List<BackSubjectListBean.RowsBean> rowsBeanList = new ArrayList<>();
    /**
     * Index of the selected subject in rowsBeanList. It stays 0 until the popup picks another
     * entry.
     */
    int majorPosition = 0;
    private ExamBasicGuidePresenter examBasicGuidePresenter;

    @Override
    protected int initLayout() {
        return R.layout.activity_exa_xu_zhi;
    }

    @Override
    protected void initView() {
        act_third_title_text.setText("考试须知");
        examWebView.getSettings().setBlockNetworkImage(false);
        examWebView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        StatusBarUtil.setRootViewFitsSystemWindows(this, true);
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.bg_jigou));
    }

    @Override
    protected void initData() {
        // The presenter is created before the request below and before any popup click can use it.
        examBasicGuidePresenter = new ExamBasicGuidePresenter(this);

        BackSubjectListBean backSubjectListBean = SpUtil.getOrgBindList();
        // A null or empty stored list leaves rowsBeanList empty and the label unchanged, and no
        // request is sent.
        if (backSubjectListBean != null && backSubjectListBean.getRows() != null && backSubjectListBean.getRows().size() > 0) {
            for (int i = 0; i < SpUtil.getOrgBindList().getRows().size(); i++) {
                rowsBeanList.add(SpUtil.getOrgBindList().getRows().get(i));
            }
            act_third_xuzhi_major.setText(rowsBeanList.get(0).getName());
        }

        // getSubjectId reads rowsBeanList.get(majorPosition) and throws on an empty list, so the
        // request is made only when there is at least one subject.
        if (rowsBeanList != null && rowsBeanList.size() > 0)
            examBasicGuidePresenter.getExamBasicGuide2();
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.bg_jigou;
    }

    @OnClick({R.id.act_third_title_back, R.id.act_third_xuzhi_major})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_third_title_back:
                finish();
                break;
            case R.id.act_third_xuzhi_major:
                showPopupMajor(view);
                break;
        }
    }

    private void showPopupMajor(View view) {
        // Builds the popup labels in list order, so the clicked position maps straight back to
        // rowsBeanList. For example, with three subjects, tapping the third sets majorPosition to
        // 2, and getSubjectId then returns the id of rowsBeanList.get(2).
        final String items[] = new String[rowsBeanList.size()];
        for (int i = 0; i < rowsBeanList.size(); i++) {
            items[i] = rowsBeanList.get(i).getName();
        }
        final ListPopupWindow listPopupWindow = new ListPopupWindow(this);
        listPopupWindow.setAdapter(new ArrayAdapter<String>(this, R.layout.item_find_mojar, items));
        listPopupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // majorPosition is set before the request, so getSubjectId reports the newly
                // picked subject.
                majorPosition = position;
                act_third_xuzhi_major.setText(items[position]);
                examBasicGuidePresenter.getExamBasicGuide2();
                listPopupWindow.dismiss();
            }
        });
        listPopupWindow.setAnchorView(view);
        listPopupWindow.show();
    }

    @Override
    public void getExamBasicGuide(BackBasicGuideBean backBasicGuideBean) {
        // Missing data or blank content falls back to a fixed "no notes" text instead of an empty
        // page.
        if (backBasicGuideBean.getData() != null && !TextUtils.isEmpty(backBasicGuideBean.getData().getContent())) {
            String htmlData = backBasicGuideBean.getData().getContent();

            // The page is loaded with a null base URL, so a relative src starting with
            // /platform/profile could not resolve. Prefixing the host makes those image paths
            // absolute.
            if (htmlData.contains("src=\"/platform/profile"))
                htmlData = htmlData.replace("src=\"/platform/profile", "src=\"https://app.example/platform/profile");
            showWebView(htmlData);
        } else {
            showWebView("暂无须知");
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void showWebView(String html) {
        examWebView.getSettings().setJavaScriptEnabled(true);  //启用js
        examWebView.getSettings().setBlockNetworkImage(false);
        examWebView.requestFocus();
        // SINGLE_COLUMN lays the content out to fit the view width.
        examWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            examWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        examWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();  //证书校验失败时中止加载
            }

            // shouldOverrideUrlLoading：html中有链接的时候，点击优先调用此方法
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links clicked in the page open in this same WebView, not in another app.
                view.loadUrl(url);  //显示点击的网页
                return true;//返回true,在当前WebView中打开
            }
        });
        //《head标签中的样式》
        String CSS_STYPE = "<head>" + "<style>img{max-width:100% !important;} table{max-width:100% !important;}" + "</style></head>";
        // The HTML is passed as a string with an explicit utf-8 encoding so Chinese text shows
        // correctly. The null base URL is why relative image paths are rewritten in
        // getExamBasicGuide.
        examWebView.loadDataWithBaseURL(null, CSS_STYPE + html, "text/html", "utf-8", null);// 这种写法可以正确解码：这样调用就不会发生乱码现象

    }

    @Override
    public int getTypeId() {
        return 3;
    }

    @Override
    public int getGrade() {
        return 0;
    }

    @Override
    public String getOrgId() {
        // Reads the stored student info on each call, so it reflects whatever SpUtil holds when
        // the request is made.
        return String.valueOf(SpUtil.getStuInfo().getOrgId());
    }

    @Override
    public String getSubjectId() {
        // Throws IndexOutOfBoundsException if rowsBeanList is empty; initData sends a request only
        // when it has rows.
        return String.valueOf(rowsBeanList.get(majorPosition).getId());
    }

    @Override
    public void onFail(String errorMsg) {
        // Shows the error as a long toast. The WebView keeps whatever it showed before.
        ToastUtil.showLong(context, errorMsg);
    }
}
