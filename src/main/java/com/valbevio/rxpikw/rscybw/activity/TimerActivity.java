/*
 * Runs a countdown timer screen: a wheel time picker sets hours, minutes and seconds, and
 * start/pause and reset buttons drive an Android CountDownTimer. Every button click first shows a
 * video ad. The click's view id is kept in clickViewId and acted on only in adCloseCallBack, once
 * the ad closes. The picked duration lives in mHour/mMinute/mSecond, and totalTime holds the
 * milliseconds the next start counts from. Pausing saves the shown time as a LogModel and posts a
 * RefreshEvent.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.gzuliyujiang.wheelpicker.TimePicker;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;
import com.valbevio.rxpikw.rscybw.ad.AdActivity;
import com.valbevio.rxpikw.rscybw.adapter.LogAdapter;
import com.valbevio.rxpikw.rscybw.entity.LogModel;
import com.valbevio.rxpikw.rscybw.entity.event.RefreshEvent;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimerActivity extends AdActivity {

    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.showTime)
    TextView showTime;
    @BindView(R.id.tv_set)
    TextView tvSet;
    @BindView(jzfd.aoltdqd.skfmut.R.id.qib_start)
    QMUIAlphaImageButton qibStart;
    @BindView(jzfd.aoltdqd.skfmut.R.id.topBar)
    QMUITopBarLayout topBar;
    private TimePicker picker;
    private TimeWheelLayout wheelLayout;
    private LogAdapter logAdapter;
    /**
     * The default duration is 0 h 10 min 0 s, which matches the 600 * 1000 ms that init puts in
     * totalTime.
     */
    private int mHour = 0, mMinute = 10, mSecond = 0;
    /**
     * Milliseconds for the next start; e.g. a pick of 1 h 2 min 3 s gives (3600 + 120 + 3) * 1000
     * = 3,723,000.
     */
    private int totalTime;
    private String mSetText, mTimeText;
    /**
     * True from start until pause, reset or the end of the count; the pause branch relies on countDownTimer being
     * non-null whenever this is true.
     */
    private boolean isRun;//正在以及开始了，在点击暂定了
    private CountDownTimer countDownTimer;
    /**
     * View id of the click that is waiting for the ad to close; -1 means none is pending.
     */
    private int clickViewId = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_timer;
    }

    @Override
    protected void init() {
        topBar.setTitle("倒计时");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        picker = new TimePicker(mActivity);
        picker.getWheelLayout().setTimeMode(1);
        wheelLayout = new TimeWheelLayout(mActivity);
        String total = String.format(Locale.CHINA, "%02d 时 %02d 分 %02d 秒", mHour, mMinute, mSecond);
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", mHour, mMinute, mSecond);
        tvSet.setText(total);
        showTime.setText(time);
        // 600 s * 1000 = 10 minutes in ms, the same as the default fields used for the labels
        // above.
        totalTime = 600 * 1000;
        Typeface typeface = Typeface.createFromAsset(mActivity.getAssets(), "fonts/fonts08.ttf");
        showTime.setTypeface(typeface);
        tvSet.setTypeface(typeface);

        //列表
        list1.setLayoutManager(new LinearLayoutManager(mContext));
        logAdapter = new LogAdapter();
        list1.setAdapter(logAdapter);
        // Installs the picker listener; onResume and refresh install it again.
        initData();
    }

    @OnClick({jzfd.aoltdqd.skfmut.R.id.qib_start, R.id.qib_reset, R.id.tv_set})
    public void onClick(View view) {
        // Only records the view; the actual start, pause, reset or picker happens after the ad
        // closes.
        clickViewId = view.getId();
        showVideoAd();
    }

    @Override
    protected void adCloseCallBack() {
        super.adCloseCallBack();
        // Runs on the UI thread via the view queue; clickViewId is read there and reset to -1 so a
        // later ad close with no click does nothing.
        topBar.post(() -> {
            switch (clickViewId){
                case jzfd.aoltdqd.skfmut.R.id.qib_start:
                    if (!isRun) {
                        qibStart.setImageResource(R.mipmap.countdown_btn_pause);
                        // Each start builds a new timer from totalTime, ticking every second. Each tick
                        // keeps the time left there, so a start after a pause goes on from it.
                        countDownTimer = new CountDownTimer(totalTime, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Worked example: 3,723,456 ms gives second 3723, minute 62, hour
                                // 1; the modulo steps then leave minute 2 and second 3, shown as
                                // "01:02:03".
                                long second = millisUntilFinished / 1000;
                                long minute = second / 60;
                                long hour = minute / 60;
                                minute = minute % 60;
                                second = second % 60;
                                //设置文本显示的时间
                                String text = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
                                showTime.setText(text);
                                // Keeps the remaining time, so a later start resumes from the last
                                // tick rather than the full duration.
                                totalTime = (int) millisUntilFinished;
                            }

                            @Override
                            public void onFinish() {
                                showTime.setText("00:00:00");
                                qibStart.setImageResource(R.mipmap.countdown_btn_start);
                                isRun = false;
                                // Restores the full picked duration so the next start runs the
                                // whole countdown again.
                                totalTime = (mHour * 60 * 60 + mMinute * 60 + mSecond) * 1000;
                            }
                        };
                        countDownTimer.start();
                        isRun = true;
                    } else {
                        // Pause path: the time currently shown is saved as a log entry before the
                        // timer is cancelled.
                        LogModel log = new LogModel();
                        log.setTitle(showTime.getText().toString());
                        log.save();
                        qibStart.setImageResource(R.mipmap.countdown_btn_start);
                        countDownTimer.cancel();
                        isRun = false;
                        // Receivers of RefreshEvent reload; this activity's refresh reinstalls the
                        // picker listener.
                        EventBus.getDefault().post(new RefreshEvent());
                    }
                    break;
                case R.id.qib_reset:
                    // The display is zeroed even when no timer was ever created. In that case
                    // totalTime is left as is, and the next start counts from it.
                    showTime.setText("00:00:00");
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        qibStart.setImageResource(R.mipmap.countdown_btn_start);
                        isRun = false;
                        totalTime = (mHour * 60 * 60 + mMinute * 60 + mSecond) * 1000;
                    }
                    break;
                case R.id.tv_set:
                    // The chosen time arrives later through the listener set in initData.
                    picker.show();
                    break;
            }
            // Cleared after every branch so a later ad close without a click does nothing.
            clickViewId = -1;
        });
    }

    private void initData() {
        // A new pick updates the labels and totalTime but does not change a timer that is already
        // running. That timer keeps its own start value until the next start builds a new one.
        picker.setOnTimePickedListener((hour, minute, second) -> {

            mTimeText = String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
            mSetText = String.format(Locale.CHINA, "%02d 时 %02d 分 %02d秒", hour, minute, second);
            mHour = hour;mMinute = minute;mSecond = second;
            showTime.setText(mTimeText);
            tvSet.setText(mSetText);
            totalTime = (mHour * 60 * 60 + mMinute * 60 + mSecond) * 1000;
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reinstalls the listener each time the screen comes back to the foreground.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent event) {
        initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseActivity.onCreate has bound the views already; this binds them a second time.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks and onFinish from updating views after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
