/* Stand-in for pickmedialib (not served by any registry here): what to pick (pictures, audio or
 * video, how many) and the request code handed back with the result. */
package com.quexin.pickmedialib;

public class PickerMediaParameter {

    int flag;
    int max = 1;
    int requestCode;

    public PickerMediaParameter picture() {
        flag = 0;
        return this;
    }

    public PickerMediaParameter audio() {
        flag = 1;
        return this;
    }

    public PickerMediaParameter video() {
        flag = 2;
        return this;
    }

    /** Up to this many files (more than one lets the picker select several). */
    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
