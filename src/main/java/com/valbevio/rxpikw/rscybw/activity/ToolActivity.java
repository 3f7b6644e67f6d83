/*
 * Shows tool icons in a three-column grid where tapping an item marks it and records its position.
 * The start button copies that position into clickFun and shows a video ad. When the ad closes,
 * adCloseCallBack opens the activity that matches clickFun and resets it to -1.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.adapter.ChoiceAdapter;
import com.valbevio.rxpikw.rscybw.decoration.GridSpaceItemDecoration;

import java.util.Arrays;

public class ToolActivity extends AdActivity {

    @BindView(R.id.funList)
    RecyclerView funList;
    @BindView(R.id.qib_back)
    QMUIAlphaImageButton qibBack;
    @BindView(jzfd.aoltdqd.skfmut.R.id.qib_start)
    QMUIAlphaImageButton qibStart;

    private ChoiceAdapter choiceAdapter;
    /**
     * Index waiting for the ad to close; -1 means nothing is pending.
     */
    private int clickFun = -1;
    /**
     * Starts at 0, so pressing start without picking an item opens the case-0 activity.
     */
    private int pos = 0;
    /**
     * The adapter gets these seven icons, so the list positions run from 0 to 6.
     */
    private Integer[] icons = {R.mipmap.tool_fun01, R.mipmap.tool_fun02, R.mipmap.tool_fun03,
            R.mipmap.tool_fun04, R.mipmap.tool_fun05, R.mipmap.tool_fun06, R.mipmap.tool_fun07};

    @Override
    protected int getContentViewId() {
        return R.layout.activity_tool;
    }

    @Override
    protected void init() {
        qibBack.setOnClickListener(view -> finish());
        //功能列表
        funList.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The 3 given to the decoration matches the layout's span count, and both gaps are 18 dp
        // converted to pixels.
        funList.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 18), QMUIDisplayHelper.dp2px(mContext, 18)));
        choiceAdapter = new ChoiceAdapter(Arrays.asList(icons));
        funList.setAdapter(choiceAdapter);
        choiceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Moves the check mark to the tapped item; pos is the value that start will use.
            choiceAdapter.updateCheckPosition(position);
            pos = position;
        });
        //启动
        qibStart.setOnClickListener(v -> {
            // Takes the selection at click time, so changing it while the ad shows does not change
            // which screen opens.
            clickFun = pos;
            showVideoAd();
        });
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Posted to the list's queue, so the launch runs on the UI thread after the ad-close
        // callback returns.
        funList.post(() -> {
            switch (clickFun) {
                case 0:
                    startActivity(new Intent(mActivity, CompassActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(mActivity, WeatherActivity.class));
                    break;
                case 2:
                    startActivity(new Intent(mActivity, GradienterActivity.class));
                    break;
                case 3:
                    startActivity(new Intent(mActivity, CalculatorActivity.class));
                    break;
                case 4:
                    startActivity(new Intent(mActivity, TempActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(mActivity, TimerActivity.class));
                    break;
                case 6:
                    startActivity(new Intent(mActivity, FlashlightActivity.class));
                    break;
                case 7:
                    startActivity(new Intent(mActivity, NoteActivity.class));
                    break;
                case 8:
                    startActivity(new Intent(mActivity, CameraThermalActivity.class));
                    break;
                case 9:
                    startActivity(new Intent(mActivity, ClockAlarmActivity.class));
                    break;
            }
            // Reset so that an ad closing without a start press launches nothing.
            clickFun = -1;
        });

    }


}
