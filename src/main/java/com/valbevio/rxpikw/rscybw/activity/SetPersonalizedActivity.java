/*
 * Settings screen with one image toggle for the notice state that TTAdManagerHolder stores. init
 * draws the toggle's icon from the current stored state. Each click flips the icon and writes the
 * opposite state back through updateNotice.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.ad.TTAdManagerHolder;

public class SetPersonalizedActivity extends AdActivity {

    @BindView(jzfd.aoltdqd.skfmut.R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_personalized_ad)
    ImageView qibPersonalizedAd;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_set_personalized;
    }

    @Override
    protected void init() {
        topBar.setTitle("设置").setTextColor(Color.BLACK);
        // The left button reuses the top_bar_right_image id; tapping it closes the screen.
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener((v) -> finish());
        // The icon starts from the stored state, so reopening the screen shows the last saved
        // choice.
        if (TTAdManagerHolder.getNoticeState()) {
            qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_close);
        }
    }

    /**
     * The stored state is read again on each click, so true becomes false and then true on
     * successive taps.
     */
    @OnClick(R.id.qib_personalized_ad)
    public void viewClick(View v) {
        if (v.getId() == R.id.qib_personalized_ad) {
            if (TTAdManagerHolder.getNoticeState()) {
                qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_close);
                TTAdManagerHolder.updateNotice(false);
            } else {
                qibPersonalizedAd.setImageResource(R.mipmap.icon_set_notice_open);
                TTAdManagerHolder.updateNotice(true);
            }
        }
    }
}
