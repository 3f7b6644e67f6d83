/*
 * Sets up a fixed about screen: init puts a black title on the top bar, adds a back button that
 * closes the activity, and shows the version label. Taps on the agreement, privacy and ICP views
 * all go to one onClick handler. The annotated fields are filled in by AboutActivity_ViewBinding.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.base.BaseActivity;

import jzfd.aoltdqd.skfmut.R;

public class AboutActivity extends BaseActivity {

    @BindView(com.valbevio.rxpikw.rscybw.R.id.version)
    TextView version;
    @BindView(com.valbevio.rxpikw.rscybw.R.id.tv)
    TextView tv;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;

    @Override
    protected int getContentViewId() {
        return com.valbevio.rxpikw.rscybw.R.layout.activity_about;
    }

    @Override
    protected void init() {

        // setTitle returns the title view, so the black colour applies only to the title text.
        topBar.setTitle("关于我们").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(com.valbevio.rxpikw.rscybw.R.mipmap.feed_black_back,
                com.valbevio.rxpikw.rscybw.R.id.top_bar_right_image).setOnClickListener((v) -> {
            finish();
        });

        // This is a literal string, so it does not follow the app's build version.
        version.setText("V1.0.0");
    }


    @OnClick({com.valbevio.rxpikw.rscybw.R.id.qib_user, com.valbevio.rxpikw.rscybw.R.id.qib_private,
            com.valbevio.rxpikw.rscybw.R.id.tv_icp, com.valbevio.rxpikw.rscybw.R.id.tv})
    public void onClick(View view) {
        // qib_user passes 1 and qib_private passes 0 to PrivacyActivity.showRule. tv_icp falls
        // through to the tv case, so both open IcpActivity.
        switch (view.getId()) {
            case com.valbevio.rxpikw.rscybw.R.id.qib_user:
                PrivacyActivity.showRule(mActivity, 1);
                break;
            case com.valbevio.rxpikw.rscybw.R.id.qib_private:
                PrivacyActivity.showRule(mActivity, 0);
                break;
            case com.valbevio.rxpikw.rscybw.R.id.tv_icp:
            case com.valbevio.rxpikw.rscybw.R.id.tv:
                startActivity(new Intent(mContext, IcpActivity.class));
                break;
        }
    }
}
