/*
 * Wraps the phone-clone screen in its own activity, with a back-button top bar and CloneFragment
 * placed in fl_container.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.graphics.Color;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.fragment.CloneFragment;

/**
 * Phone clone opened from the tools: shows CloneFragment.
 */
public class CloneActivity extends AdActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_clone;
    }

    @Override
    protected void init() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle("手机克隆").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener((v) -> finish());
        // A new CloneFragment is created each time this activity initializes, separate from the
        // instance MainActivity keeps for its tab.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, new CloneFragment())
                .commit();
    }
}
