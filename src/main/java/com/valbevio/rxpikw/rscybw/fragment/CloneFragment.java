/*
 * Fragment with two pairs of buttons, new and old, that each set clickFun and then show a video
 * ad. When the ad closes, fragmentAdClose reads the shared ThisUtils transfer state to decide
 * which screen to open. For old, it resumes TransmissionActivity if both sendModels and
 * sendAddress are non-empty, shows a toast while receiveStatus is 1, and otherwise opens
 * OldActivity. For new, it shows a toast while sending is under way and otherwise opens
 * NewActivity.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.activity.NewActivity;
import com.valbevio.rxpikw.rscybw.activity.OldActivity;
import com.valbevio.rxpikw.rscybw.activity.TransmissionActivity;
import com.valbevio.rxpikw.rscybw.ad.AdFragment;
import com.valbevio.rxpikw.rscybw.util.ThisUtils;

public class CloneFragment extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout flFeed;
    private int clickFun = -1;

    @Override
    protected void init() {
        showFeedAd(flFeed);
    }

    @OnClick({R.id.iv_new, R.id.iv_old, R.id.qib_new, R.id.qib_old})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_new:
            // The image and the button for each option share one code: 1 means new and 2 means
            // old.
            case R.id.qib_new:
                clickFun = 1;
                break;
            case R.id.iv_old:
            case R.id.qib_old:
                clickFun = 2;
                break;
        }
        // The ad is shown for every handled click; the choice takes effect only in
        // fragmentAdClose.
        showVideoAd();
    }

    @Override
    protected void fragmentAdClose() {
        if (clickFun == 2) {
            // A transfer counts as active only when both sendModels and sendAddress are non-empty.
            if (!ThisUtils.sendModels.isEmpty() && !ThisUtils.sendAddress.isEmpty()) {
                startActivity(new Intent(mActivity, TransmissionActivity.class));
            } else {
                if (ThisUtils.receiveStatus == 1) {
                    Toast.makeText(mActivity, "正在接收中，请稍后...", Toast.LENGTH_SHORT).show();
                } else {
                    startActivity(new Intent(mActivity, OldActivity.class));
                }
            }
        } else if (clickFun == 1) {
            if (!ThisUtils.sendModels.isEmpty() && !ThisUtils.sendAddress.isEmpty()) {
                Toast.makeText(mActivity, "正在发送中，请稍后...", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(mActivity, NewActivity.class));
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_clone;
    }
}
