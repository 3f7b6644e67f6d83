/* Stand-in for AndroidPicker WheelPicker's TimePicker (not served by any registry here):
   an AlertDialog around a TimeWheelLayout that reports the picked time on confirm. */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.ViewGroup;

import com.github.gzuliyujiang.wheelpicker.contract.OnTimePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

public class TimePicker {
    private final Activity activity;
    private final TimeWheelLayout wheelLayout;
    private OnTimePickedListener onTimePickedListener;

    public TimePicker(Activity activity) {
        this.activity = activity;
        wheelLayout = new TimeWheelLayout(activity);
    }

    public TimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnTimePickedListener(OnTimePickedListener listener) {
        onTimePickedListener = listener;
    }

    /** Shows the wheels in a dialog; "确定" hands the selected time to the listener. */
    public void show() {
        if (wheelLayout.getParent() != null) {
            ((ViewGroup) wheelLayout.getParent()).removeView(wheelLayout);
        }
        new AlertDialog.Builder(activity)
                .setView(wheelLayout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    onTimePickedListener.onTimePicked(wheelLayout.getSelectedHour(),
                            wheelLayout.getSelectedMinute(), wheelLayout.getSelectedSecond());
                })
                .show();
    }
}
