/*
 * Connects `ClockAddActivity`'s top bar and banner container to views found by id under a root
 * view, by default the window's decor view. `unbind` nulls both fields and throws if called a
 * second time.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;

public class ClockAddActivity_ViewBinding implements Unbinder {
  private ClockAddActivity target;

  public ClockAddActivity_ViewBinding(ClockAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClockAddActivity_ViewBinding(ClockAddActivity target, View source) {
    this.target = target;

    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    // The banner id comes from the `jzfd.aoltdqd.skfmut` R class, unlike the top bar's id.
    target.bannerView = Utils.findRequiredViewAsType(source, jzfd.aoltdqd.skfmut.R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ClockAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;
    target.bannerView = null;
  }
}
