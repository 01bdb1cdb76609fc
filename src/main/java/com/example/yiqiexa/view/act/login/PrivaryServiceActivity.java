/*
 * Shows the user agreement and privacy policy page in a WebView under its own title bar. BaseAct
 * drives setup through initLayout, initView and initData. initData hides the action bar, keeps
 * link navigation inside the same WebView, sets up scripts, caching, zoom and layout, then loads
 * the policy page. The back icon in the title bar closes the screen.
 */
package com.example.yiqiexa.view.act.login;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.yiqiexa.R;
import com.example.yiqiexa.view.base.BaseAct;

public class PrivaryServiceActivity extends BaseAct {


    @BindView(R.id.act_second_title_back)
    ImageView act_second_title_back;
    @BindView(R.id.act_second_title_text)
    TextView act_second_title_text;
    @BindView(R.id.act_second_privary_service_content)
    WebView act_second_privary_service_content;

    @Override
    protected int initLayout() {
        return R.layout.activity_privary_service;
    }

    @Override
    protected void initView() {
        act_second_title_text.setText("用户协议与隐私协议");
    }

    @Override
    protected void initData() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Without a client here, tapping a link in the page could hand the URL to another app
        // instead of loading it in place.
        act_second_privary_service_content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //返回false时由当前WebView加载链接
                return false;
            }
        });
        WebSettings webSettings = act_second_privary_service_content.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setAppCacheEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even a stale one, before going to the
        // network, so a page cached once can keep being shown.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        //设置可以支持缩放
        webSettings.setSupportZoom(true);
        // A wide viewport plus the single-column layout fits the page to the screen width instead
        // of a desktop-sized canvas.
        webSettings.setUseWideViewPort(true);
        //自适应屏幕
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setDisplayZoomControls(true);
        webSettings.setDefaultFontSize(12);//设置字体大小，默认是16
        act_second_privary_service_content.loadUrl("https://policy.example/doc/privacy_policy.html");
    }

    @Override
    protected View getImmerBarView() {
        return findViewById(R.id.immerBarView);
    }

    @Override
    protected int getImmerBarColor() {
        return R.color.white;
    }

    /**
     * Only the back icon is routed here; any other id falls through the switch with no effect.
     */
    @OnClick({R.id.act_second_title_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.act_second_title_back:
                finish();
                break;
        }
    }
}
