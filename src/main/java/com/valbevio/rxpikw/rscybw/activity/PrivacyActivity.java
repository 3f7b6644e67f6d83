/*
 * Shows either the privacy policy or the user agreement in a WebView, picked by the int "type"
 * extra that showRule puts on the launching Intent. init reads that extra, sets up the WebView,
 * sets the title and starts one of two form POSTs to api/getPolicyInfo. The two requests differ
 * only in their umengid value and their fallback asset. On a reply with code 200 the WebView loads
 * a server page path; on any other code or on an error it loads a bundled HTML asset. After each
 * page finishes loading, two JavaScript functions in the page receive the company name and app
 * name from string resources.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.RxLife;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.base.BaseActivity;
import com.valbevio.rxpikw.rscybw.entity.ChannelIdConfig;
import com.valbevio.rxpikw.rscybw.entity.PolicyInfoModel;

import io.reactivex.rxjava3.observers.ResourceObserver;

import rxhttp.wrapper.param.RxHttp;

public class PrivacyActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(jzfd.aoltdqd.skfmut.R.id.topBar)
    QMUITopBarLayout topBar;
    /**
     * Values for the "type" extra; init treats every value other than ShowPolicy as the user
     * agreement, so a type of 5 also shows the agreement.
     */
    public static final int ShowPolicy = 0;
    public static final int ShowUserAgreement = 1;

    /**
     * The type travels as the "type" extra, which init reads back with ShowPolicy as the default.
     */
    public static void showRule(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_privacy;
    }


    @Override
    protected void init() {
        // An Intent without the extra opens the privacy policy.
        int type = getIntent().getIntExtra("type", ShowPolicy);
        // JavaScript has to be on for the evaluateJavascript calls below to run the page's
        // setCompany and textModify functions.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // This client is set before any URL is loaded, so it sees every finished load, whether
        // remote or asset fallback.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The resource text is placed between single quotes, so a companyname of X runs
                // setCompany('X'); the empty callbacks discard whatever the script returns.
                webView.evaluateJavascript("setCompany('" + getString(R.string.companyname) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {

                    }
                });
            }
        });
        // The title and the request both follow from type; the response later decides which page
        // is loaded.
        if (type == ShowPolicy) {
            topBar.setTitle("隐私政策");
            getPolicyInfo();
        } else {
            topBar.setTitle("用户协议");
            getUserRule();
        }
        topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    /**
     * Asks the server for the user agreement page; it differs from getPolicyInfo only in the
     * umengid value and in falling back to user_agreement.html.
     */
    private void getUserRule() {
        showLoading("加载中...");
        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "jzfd.aoltdqd.skfmut.UserRule")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        hideLoading();
                        // A code of 200 builds policy_base_url + "m/" + pageUrl, so a base B and a
                        // pageUrl P load B + "m/P"; getObj() is dereferenced without a check on
                        // this path.
                        if (policyInfoModel.getCode() == 200) {
                            webView.loadUrl(getString(R.string.policy_base_url) + "m/" + policyInfoModel.getObj().getPageUrl());
                        } else {
                            // Any code other than 200 shows the bundled agreement.
                            webView.loadUrl("file:///android_asset/user_agreement.html");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        // Network and parse failures use the same local asset as a non-200 reply.
                        webView.loadUrl("file:///android_asset/user_agreement.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        // hideLoading also runs in onNext, and onComplete follows a successful
                        // onNext, so it runs twice on success.
                        hideLoading();
                    }
                });
    }

    /**
     * Same endpoint and callbacks as getUserRule; the shorter umengid selects the privacy policy,
     * and failures fall back to privacy_policy.html.
     */
    private void getPolicyInfo() {
        showLoading("加载中...");

        RxHttp.postForm("api/getPolicyInfo")
                .add("umengid", "jzfd.aoltdqd.skfmut")
                .add("channelId", ChannelIdConfig.getValue())
                .asClass(PolicyInfoModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<PolicyInfoModel>() {
                    @Override
                    public void onNext(PolicyInfoModel policyInfoModel) {
                        System.out.println("onNext: " + policyInfoModel);
                        hideLoading();
                        if (policyInfoModel.getCode() == 200) {
                            webView.loadUrl(getString(R.string.policy_base_url) + "m/" + policyInfoModel.getObj().getPageUrl());
                        } else {
                            webView.loadUrl("file:///android_asset/privacy_policy.html");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        System.out.println("onError: " + e.getMessage());
                        webView.loadUrl("file:///android_asset/privacy_policy.html");
                    }

                    @Override
                    public void onComplete() {
                        System.out.println("onComplete");
                        hideLoading();
                    }
                });
    }

}
