/*
 * Binding class that ties ArticleFragment's view fields to views found by id in source. It sends
 * both button clicks to target.onClick and undoes everything in unbind.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevio.rxpikw.rscybw.R;

public class ArticleFragment_ViewBinding implements Unbinder {
    private ArticleFragment target;

    /**
     * These references are kept so unbind can detach the listeners it set.
     */
    private View viewQibSearch;
    private View viewQibMore;

    public ArticleFragment_ViewBinding(final ArticleFragment target, View source) {
        this.target = target;

        View view;
        target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.qib_search, "method 'onClick'");
        viewQibSearch = view;
        // ButterKnife's debouncing listener wraps the click so rapid repeated taps do not each
        // reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.qib_more, "method 'onClick'");
        viewQibMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ArticleFragment target = this.target;
        // A second unbind call throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flFeed = null;
        target.rv = null;

        viewQibSearch.setOnClickListener(null);
        viewQibSearch = null;
        viewQibMore.setOnClickListener(null);
        viewQibMore = null;
    }
}
