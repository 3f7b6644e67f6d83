/*
 * Connects a CloneFragment to the views in its inflated layout. The constructor looks up the feed
 * container and four clickable views in source. Every click on those four goes to target.onClick
 * with the clicked view, so the fragment must tell them apart by that argument. The four views are
 * kept in fields only so unbind can later detach their listeners.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevio.rxpikw.rscybw.R;

public class CloneFragment_ViewBinding implements Unbinder {
  private CloneFragment target;

  private View qibNewView;

  private View qibOldView;

  private View ivOldView;

  private View ivNewView;

  public CloneFragment_ViewBinding(CloneFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the field from the description
    // string, if the id is missing or the view is not a FrameLayout.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    View view;
    // This id and the next come from the R class of package jzfd.aoltdqd.skfmut, not this app's R,
    // but both are still searched for inside source.
    view = Utils.findRequiredView(source, jzfd.aoltdqd.skfmut.R.id.qib_new, "method 'onClick'");
    qibNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, jzfd.aoltdqd.skfmut.R.id.qib_old, "method 'onClick'");
    qibOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_old, "method 'onClick'");
    ivOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new, "method 'onClick'");
    ivNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CloneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so a repeated unbind fails at the check above.
    this.target = null;

    target.flFeed = null;

    qibNewView.setOnClickListener(null);
    qibNewView = null;
    qibOldView.setOnClickListener(null);
    qibOldView = null;
    ivOldView.setOnClickListener(null);
    ivOldView = null;
    ivNewView.setOnClickListener(null);
    ivNewView = null;
  }
}
