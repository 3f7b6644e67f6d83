package com.valbevio.rxpikw.rscybw.ad;

import android.view.ViewGroup;

import com.valbevio.rxpikw.rscybw.base.BaseActivity;

/**
 * Ad stand-in: the ad SDK is not part of this build, so no ad is shown; a video ad reports
 * "closed" at once and the user's action goes on in adCloseCallBack().
 */
public abstract class AdActivity extends BaseActivity {

    protected void showVideoAd() {
        adCloseCallBack();
    }

    protected void showSecondPageAd_TwoBanner(ViewGroup banner1, ViewGroup banner2) {
    }

    protected void adCloseCallBack() {
    }
}
