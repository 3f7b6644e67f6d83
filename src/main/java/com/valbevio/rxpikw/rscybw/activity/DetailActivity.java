/*
 * Shows an article stored as an HTML asset in a web view. showDetail passes an ArticleModel as a
 * Serializable extra; init sets the title, reads the file at model.filePath through
 * Util.getStringFromAssets and hands the text to getArticle. getArticle cleans the HTML on a
 * worker thread and posts the result back to the UI thread. On failure it hides the loading
 * indicator and shows an error tip asking the user to retry.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.entity.ArticleModel;
import com.valbevio.rxpikw.rscybw.util.Util;
import com.valbevio.rxpikw.rscybw.view.ProgressWebView;

import jzfd.aoltdqd.skfmut.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class DetailActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(com.valbevio.rxpikw.rscybw.R.id.webView)
    ProgressWebView webView;

    public static void showDetail(Context context, ArticleModel model) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);
    }

    @Override
    protected void init() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ArticleModel model = (ArticleModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);
        // The asset is read here on the UI thread; only the parsing moves to the worker thread.
        getArticle(Util.getStringFromAssets(model.filePath));
    }


    private void getArticle(String html) {
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document document = Jsoup.parse(html);
                    Elements imgList = document.getElementsByTag("img");
                    // Images are stretched to full width with auto height, and links below lose
                    // their href, so pictures fit the screen and taps lead nowhere.
                    for (Element img : imgList) {
                        img.removeAttr("style");
                        img.attr("width", "100%").attr("height", "auto");
                    }
                    Elements aList = document.getElementsByTag("a");
                    for (Element a : aList) {
                        a.removeAttr("href");
                    }
                    // Elements with class reply-read are dropped from the page entirely before it
                    // is serialized.
                    Elements readList = document.getElementsByClass("reply-read");
                    if (readList != null) {
                        readList.remove();
                    }
                    String finalResult = document.html();
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            webView.loadDataWithBaseURL(null, finalResult, "text/html", "utf-8", null);
                        }
                    });

                } catch (Exception e) {
                    // Any exception during parsing lands here; the indicator is hidden and the
                    // error tip is shown with the top bar passed as its view.
                    topBar.post(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            showErrorTip(topBar, "加载失败，请重试！");
                        }
                    });
                }
            }
        }.start();
    }

    @Override
    protected int getContentViewId() {
        return com.valbevio.rxpikw.rscybw.R.layout.activity_detail;
    }
}
