/*
 * Shows a web page whose address comes from the icp_url string resource, inside a ProgressWebView
 * under a top bar with a back button. init sets up the bar, configures the WebSettings through
 * initWebSettings and then loads the page. Both the bar's button and the back key go through
 * doOnBackPressed, which walks back through the page history before closing the activity.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.graphics.Color;
import android.os.Build;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.App;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.view.ProgressWebView;

import jzfd.aoltdqd.skfmut.R;

public class IcpActivity extends AdActivity {


    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(com.valbevio.rxpikw.rscybw.R.id.webView)
    ProgressWebView webView;
    /**
     * Filled in init from the web view before initWebSettings runs, which reads it without a null
     * check.
     */
    private WebSettings webSettings;

    @Override
    protected void init() {
        // The left button calls doOnBackPressed rather than finish, so it also steps back through
        // the web history first.
        topBar.addLeftImageButton(com.valbevio.rxpikw.rscybw.R.mipmap.feed_black_back,
                        com.valbevio.rxpikw.rscybw.R.id.top_bar_right_image)
                .setOnClickListener(view -> doOnBackPressed());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // Makes WebView draw the whole document instead of only the visible part; the call
            // exists only from Lollipop on, hence the version check.
            WebView.enableSlowWholeDocumentDraw();
        }
        topBar.setTitle("ICP/IP地址/域名信息备案管理系统").setTextColor(Color.BLACK);
        webSettings = webView.getSettings();
        initWebSettings();
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(App.getContext().getString(com.valbevio.rxpikw.rscybw.R.string.icp_url));

    }

    @Override
    protected void doOnBackPressed() {
        // The page steps back if it has history, otherwise the activity closes.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected int getContentViewId() {
        return com.valbevio.rxpikw.rscybw.R.layout.activity_icp;
    }

    private void initWebSettings() {
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setUserAgentString("User-Agent:Android");//设置用户代理
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Each load goes to the network and skips the HTTP cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);//开启缓存功能
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        // 是否支持缩放，默认true
        webSettings.setSupportZoom(true);
        // 设置内置的缩放控件
        webSettings.setBuiltInZoomControls(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // With the wide viewport on, the page's viewport meta tag decides the layout width.
        webSettings.setUseWideViewPort(true);
        // 是否使用WideViewport，默认false
    }
}
