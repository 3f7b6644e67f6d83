/*
 * Binding class that ties BaiKeFragment's five view fields to views found by id in source, and
 * sets them back to null in unbind.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.valbevio.rxpikw.rscybw.R;

public class BaiKeFragment_ViewBinding implements Unbinder {
    private BaiKeFragment target;

    public BaiKeFragment_ViewBinding(BaiKeFragment target, View source) {
        this.target = target;

        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.checkList = Utils.findRequiredViewAsType(source, R.id.checkList, "field 'checkList'", RecyclerView.class);
        target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
        target.qibSearch = Utils.findRequiredViewAsType(source, R.id.qib_search, "field 'qibSearch'", QMUIAlphaImageButton.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BaiKeFragment target = this.target;
        // A second unbind call throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views after they are unbound.
        target.flFeed = null;
        target.checkList = null;
        target.search = null;
        target.qibSearch = null;
        target.rv = null;
    }
}
