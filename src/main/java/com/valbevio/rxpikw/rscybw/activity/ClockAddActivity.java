/*
 * Adds a daily alarm. The top bar's 保存 reads the 24-hour TimePicker and stores the hour and minute
 * as a ClockModel. It then passes the saved row's id and the time to ClockReceiver.schedule and
 * closes the screen. ClockAlarmActivity reloads its list on resume, so the new alarm appears on
 * return.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TimePicker;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.entity.ClockModel;
import com.valbevio.rxpikw.rscybw.receiver.ClockReceiver;

/**
 * Picks a time, saves it as a daily alarm and schedules its next occurrence.
 */
public class ClockAddActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(jzfd.aoltdqd.skfmut.R.id.bannerView)
    FrameLayout bannerView;
    private TimePicker timePicker;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_clock_add;
    }

    @Override
    protected void init() {
        topbar.setTitle("添加闹钟").setTextColor(Color.BLACK);
        topbar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener(v -> finish());
        topbar.addRightTextButton("保存", R.id.top_bar_right_text).setOnClickListener(v -> save());
        timePicker = findViewById(R.id.clock_time_picker);
        timePicker.setIs24HourView(true);
    }

    private void save() {
        ClockModel model = new ClockModel();
        model.setHour(timePicker.getCurrentHour());
        model.setMinute(timePicker.getCurrentMinute());
        // Saving first gives the model its database id, which schedule then receives together with
        // the time.
        model.save();
        ClockReceiver.schedule(mContext, model.getId(), model.getHour(), model.getMinute());
        showToast("闹钟已设置");
        finish();
    }
}
