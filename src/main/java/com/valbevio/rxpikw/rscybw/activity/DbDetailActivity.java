/*
 * Shows a DataModel's HTML content in a web view under a titled top bar. showDetail puts the model
 * in the intent as a Serializable extra, and init reads it back, sets the title and passes the
 * content to getArticle. That method rewrites the HTML on a worker thread and posts the result
 * back for loading, hiding the loading indicator on success and on failure alike.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.entity.DataModel;
import com.valbevio.rxpikw.rscybw.view.ProgressWebView;

import jzfd.aoltdqd.skfmut.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DbDetailActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(com.valbevio.rxpikw.rscybw.R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    public static void showDetail(Context context, DataModel model) {
        Intent intent = new Intent(context, DbDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.getTitle());
        getArticle(model.getContent());
    }


    /**
     * Views are only touched inside runnables posted through topBar, since the parsing thread must
     * not change them.
     */
    private void getArticle(String contentStr) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.parse(contentStr);
                    Elements imgList = document.getElementsByTag("img");
                    // Dropping inline style and setting width 100% with auto height makes each
                    // image span the web view while keeping its proportions.
                    for (Element img : imgList) {
                        img.removeAttr("style");
                        img.attr("width", "100%").attr("height", "auto");
                    }
                    Elements aList = document.getElementsByTag("a");
                    // Without href the link text still shows, but tapping it goes nowhere.
                    for (Element a : aList) {
                        a.removeAttr("href");
                    }
                    String finalResult = document.toString();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, finalResult, "text/html", "utf-8",
                                    null);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    // Here only the indicator is hidden; the web view stays blank and no message
                    // appears.
                    topBar.post(() -> hideLoading());
                }
            }
        }.start();
    }

    @Override
    protected int getContentViewId() {
        return com.valbevio.rxpikw.rscybw.R.layout.activity_detail;
    }
}
