/*
 * Lists every saved ClockModel, ordered by hour then minute, below a clock that updates every
 * second while the screen is in front. onResume reloads the list and starts tick; onPause stops
 * it, so alarms added in ClockAddActivity appear on return. mModels and the adapter rows share
 * indexes, and the long-press delete relies on that to find which alarm to remove from LitePal and
 * cancel through ClockReceiver.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.entity.ClockModel;
import com.valbevio.rxpikw.rscybw.receiver.ClockReceiver;
import com.valbevio.rxpikw.rscybw.view.ClockListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.litepal.LitePal;

/**
 * Shows the current time and date and the saved alarms; a long press deletes an alarm and
 * cancels it.
 */
public class ClockAlarmActivity extends AdActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_clock)
    TextView tvClock;
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.clock_list)
    ClockListView clockList;
    @BindView(jzfd.aoltdqd.skfmut.R.id.topBar)
    QMUITopBarLayout topBar;

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.CHINA);
    /**
     * Replaced by each loadData call. Its order must stay the adapter's order for the long-press
     * lookup to hit the right alarm.
     */
    private List<ClockModel> mModels = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    /**
     * Shows the time now and again every second while the screen is visible.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            Date now = new Date();
            tvTime.setText(timeFormat.format(now));
            tvClock.setText(dateFormat.format(now));
            // Reposts itself on tvTime's queue; only removeCallbacks in onPause stops the loop.
            tvTime.postDelayed(this, 1000);
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_clock_alarm;
    }

    @Override
    protected void init() {
        topBar.setTitle("闹钟").setTextColor(Color.BLACK);
        topBar.addLeftImageButton(R.mipmap.feed_black_back, R.id.top_bar_right_image)
                .setOnClickListener(v -> finish());
        adapter = new ArrayAdapter<>(mContext, R.layout.item_clock);
        clockList.setAdapter(adapter);
        clockList.setOnItemLongClickListener((parent, view, position, id) -> {
            ClockModel model = mModels.get(position);
            // Deletes the row, cancels the alarm with the same id, then reloads so the list and
            // mModels match again.
            LitePal.delete(ClockModel.class, model.getId());
            ClockReceiver.cancel(mContext, model.getId());
            loadData();
            showToast("删除成功");
            return true;
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
        // Runs once right away so the time shows without a one-second wait, then keeps reposting
        // itself.
        tick.run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        tvTime.removeCallbacks(tick);
    }

    private void loadData() {
        mModels = LitePal.order("hour, minute").find(ClockModel.class);
        adapter.clear();
        for (ClockModel model : mModels) {
            // Each row reads like "07:05    每天", because %02d pads hours and minutes to two
            // digits.
            adapter.add(String.format(Locale.CHINA, "%02d:%02d    每天", model.getHour(), model.getMinute()));
        }
    }

    @OnClick(R.id.add)
    public void onClick(View view) {
        startActivity(new Intent(mContext, ClockAddActivity.class));
    }
}
