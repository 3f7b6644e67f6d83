/*
 * A ListView that measures itself at the full height of all its rows and writes that height into
 * its layout params, so it can sit inside a scrolling parent without scrolling on its own.
 */
package com.valbevio.rxpikw.rscybw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ClockListView extends ListView {
    public ClockListView(Context context) {
        super(context);
    }

    public ClockListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClockListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * MeasureSpec keeps the mode in the top two bits, so shifting MAX_VALUE right by two keeps the
     * size within range. getLayoutParams() must be non-null here, which holds once the view has a
     * parent.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with an unbounded height so the list shows all rows inside a scrolling parent
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
        getLayoutParams().height = getMeasuredHeight();
    }
}
