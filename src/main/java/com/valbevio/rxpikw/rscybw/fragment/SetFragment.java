/*
 * Settings screen whose buttons open feedback, about, personalized-ad and privacy pages, or share
 * a text invite through the system chooser. All five buttons route through viewClick, which
 * dispatches on the clicked view's id. The listeners are attached by SetFragment_ViewBinding, so
 * init has nothing to set up.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.activity.AboutActivity;
import com.valbevio.rxpikw.rscybw.activity.FeedbackActivity;
import com.valbevio.rxpikw.rscybw.activity.PrivacyActivity;
import com.valbevio.rxpikw.rscybw.activity.SetPersonalizedActivity;
import com.valbevio.rxpikw.rscybw.ad.AdFragment;

import jzfd.aoltdqd.skfmut.R;

public class SetFragment extends AdFragment {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;


    @Override
    protected int getLayoutId() {
        return com.valbevio.rxpikw.rscybw.R.layout.fragment_set;
    }

    @Override
    protected void init() {

    }

    @OnClick({com.valbevio.rxpikw.rscybw.R.id.qib_feedback, com.valbevio.rxpikw.rscybw.R.id.qib_about,
            com.valbevio.rxpikw.rscybw.R.id.qib_share, com.valbevio.rxpikw.rscybw.R.id.qib_ad_set,
            com.valbevio.rxpikw.rscybw.R.id.qib_private})
    public void viewClick(View view) {
        switch (view.getId()) {
            case com.valbevio.rxpikw.rscybw.R.id.qib_feedback:
                startActivity(new Intent(mActivity, FeedbackActivity.class));
                break;
            case com.valbevio.rxpikw.rscybw.R.id.qib_about:
                startActivity(new Intent(mActivity, AboutActivity.class));
                break;
            case com.valbevio.rxpikw.rscybw.R.id.qib_share:
                // The invite text embeds the app_name string, so the message names the app in
                // whatever locale is active.
                shareString(mActivity, "这么有趣的APP,赶快搜索" + mActivity.getString(com.valbevio.rxpikw.rscybw.R.string.app_name) + "来下载体验下吧!");
                break;
            case com.valbevio.rxpikw.rscybw.R.id.qib_ad_set:
                startActivity(new Intent(mActivity, SetPersonalizedActivity.class));
                break;
            case com.valbevio.rxpikw.rscybw.R.id.qib_private:
                PrivacyActivity.showRule(mActivity, 0);
                break;
        }
    }

    /**
     * Static, so any caller holding a Context can use it. It builds a plain-text ACTION_SEND
     * intent carrying the text and wraps it in a chooser titled with the app name, so the user
     * picks the receiving app each time.
     */
    public static void shareString(Context context, String text) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(Intent.createChooser(sharingIntent, context.getString(com.valbevio.rxpikw.rscybw.R.string.app_name)));
    }


}
