/*
 * Binding class that ties CalenderFragment's five view fields to views found by id in source, and
 * sets them back to null in unbind.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.necer.calendar.Miui10Calendar;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.valbevio.rxpikw.rscybw.R;

public class CalenderFragment_ViewBinding implements Unbinder {
    private CalenderFragment target;

    public CalenderFragment_ViewBinding(CalenderFragment target, View source) {
        this.target = target;

        target.miui10Calendar = Utils.findRequiredViewAsType(source, R.id.miui10Calendar, "field 'miui10Calendar'", Miui10Calendar.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.qibAdd = Utils.findRequiredViewAsType(source, R.id.qib_add, "field 'qibAdd'", QMUIAlphaImageButton.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        CalenderFragment target = this.target;
        // A second unbind call throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views after they are unbound.
        target.miui10Calendar = null;
        target.tvDate = null;
        target.qibAdd = null;
        target.rv = null;
        target.flFeed = null;
    }
}
