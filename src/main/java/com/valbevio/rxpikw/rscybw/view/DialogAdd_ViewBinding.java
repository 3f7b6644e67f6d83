/*
 * A Butter Knife view binding for DialogAdd. The constructor looks up eleven views in the given
 * root, gives each a debouncing click listener that forwards to DialogAdd.onClick, and keeps a
 * reference to each view so unbind can detach it. The one-argument constructor uses the dialog
 * window's decor view as root, so the content view must already be set, which happens in onCreate.
 * unbind clears the target first and throws if it is called again.
 */
package com.valbevio.rxpikw.rscybw.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevio.rxpikw.rscybw.R;

public class DialogAdd_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private DialogAdd target;

  /**
   * Each view field is kept only so unbind can remove its listener and drop the reference.
   */
  private View addCancelView;

  private View img1View;

  private View img2View;

  private View img3View;

  private View addNameView;

  private View addCountView;

  private View addTotalView;

  private View addBuyTimeView;

  private View addPassTimeView;

  private View addExpireTimeView;

  private View addView;

  @UiThread
  public DialogAdd_ViewBinding(DialogAdd target) {
    // getWindow().getDecorView() holds the inflated form only after DialogAdd.onCreate has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogAdd_ViewBinding(final DialogAdd target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.add_cancel, "method 'onClick'");
    addCancelView = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a fast
    // double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that DialogAdd.onClick can switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img1, "method 'onClick'");
    img1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img2, "method 'onClick'");
    img2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img3, "method 'onClick'");
    img3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three text fields are bound too, although DialogAdd.onClick has no case for them.
    view = Utils.findRequiredView(source, R.id.add_name, "method 'onClick'");
    addNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_count, "method 'onClick'");
    addCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_total, "method 'onClick'");
    addTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_buyTime, "method 'onClick'");
    addBuyTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_passTime, "method 'onClick'");
    addPassTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_expireTime, "method 'onClick'");
    addExpireTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add, "method 'onClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The null target doubles as the unbound flag, so a second call fails here before touching any
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold a
    // listener pointing back to the dialog.
    addCancelView.setOnClickListener(null);
    addCancelView = null;
    img1View.setOnClickListener(null);
    img1View = null;
    img2View.setOnClickListener(null);
    img2View = null;
    img3View.setOnClickListener(null);
    img3View = null;
    addNameView.setOnClickListener(null);
    addNameView = null;
    addCountView.setOnClickListener(null);
    addCountView = null;
    addTotalView.setOnClickListener(null);
    addTotalView = null;
    addBuyTimeView.setOnClickListener(null);
    addBuyTimeView = null;
    addPassTimeView.setOnClickListener(null);
    addPassTimeView = null;
    addExpireTimeView.setOnClickListener(null);
    addExpireTimeView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
