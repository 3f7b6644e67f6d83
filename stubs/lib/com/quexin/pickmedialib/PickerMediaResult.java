/* Stand-in for pickmedialib (not served by any registry here): the outcome of one pick. */
package com.quexin.pickmedialib;

import java.util.ArrayList;

public class PickerMediaResult {

    private final int requestCode;
    private final ArrayList<MediaModel> resultData;

    PickerMediaResult(int requestCode, ArrayList<MediaModel> resultData) {
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    /** True when at least one file was picked. */
    public boolean isPicker() {
        return !resultData.isEmpty();
    }

    public ArrayList<MediaModel> getResultData() {
        return resultData;
    }

    public int getRequestCode() {
        return requestCode;
    }
}
