/* Stand-in for AndroidPicker WheelPicker's time callback (not served by any registry here). */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimePickedListener {
    /** Called with the picked time when the user confirms the dialog. */
    void onTimePicked(int hour, int minute, int second);
}
