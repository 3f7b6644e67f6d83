/*
 * Binds the timer screen's fields and wires clicks on tv_set, qib_start and qib_reset to
 * TimerActivity.onClick through ButterKnife's debouncing listener. The three clickable views are
 * kept in fields so that unbind can detach their listeners. Unbinding nulls the activity's fields
 * and may be done only once.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;

public class TimerActivity_ViewBinding implements Unbinder {
  private TimerActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View tvSetView;
  private View qibStartView;
  private View qibResetView;

  @UiThread
  public TimerActivity_ViewBinding(TimerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimerActivity_ViewBinding(final TimerActivity target, View source) {
    this.target = target;

    View view;
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.showTime = Utils.findRequiredViewAsType(source, R.id.showTime, "field 'showTime'", TextView.class);
    // The view is looked up untyped first, so the same reference can be cast into the field and
    // also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_set, "field 'tvSet' and method 'onClick'");
    target.tvSet = Utils.castView(view, R.id.tv_set, "field 'tvSet'", TextView.class);
    tvSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, jzfd.aoltdqd.skfmut.R.id.qib_start, "field 'qibStart' and method 'onClick'");
    target.qibStart = Utils.castView(view, jzfd.aoltdqd.skfmut.R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
    qibStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.topBar = Utils.findRequiredViewAsType(source, jzfd.aoltdqd.skfmut.R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // qib_reset has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.qib_reset, "method 'onClick'");
    qibResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimerActivity target = this.target;
    // A second unbind throws here because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list1 = null;
    target.showTime = null;
    target.tvSet = null;
    target.qibStart = null;
    target.topBar = null;

    // Removing the listeners stops these views from calling onClick on an activity whose fields
    // are now null.
    tvSetView.setOnClickListener(null);
    tvSetView = null;
    qibStartView.setOnClickListener(null);
    qibStartView = null;
    qibResetView.setOnClickListener(null);
    qibResetView = null;
  }
}
