/*
 * Binds ShowPhoneActivity's title and topBar fields to views under a root view when constructed,
 * and nulls them in unbind, following ButterKnife's Unbinder pattern.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;

public class ShowPhoneActivity_ViewBinding implements Unbinder {
  private ShowPhoneActivity target;

  @UiThread
  public ShowPhoneActivity_ViewBinding(ShowPhoneActivity target) {
    // The decor view is used as the search root when the caller gives none.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowPhoneActivity_ViewBinding(ShowPhoneActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or is not of the expected type, so the layout must contain
    // both views.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topBar = Utils.findRequiredViewAsType(source, jzfd.aoltdqd.skfmut.R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowPhoneActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.topBar = null;
  }
}
