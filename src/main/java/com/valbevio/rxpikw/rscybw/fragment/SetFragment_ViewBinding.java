/*
 * Binds SetFragment's top bar and attaches a debounced click listener to each of the five setting
 * buttons, all forwarding to viewClick. The button views are kept in fields only so unbind can
 * detach their listeners and drop the references. unbind nulls target first, so calling it twice
 * throws.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.aoltdqd.skfmut.R;

public class SetFragment_ViewBinding implements Unbinder {
  private SetFragment target;

  /**
   * Held so unbind can remove the listener; the four view fields below serve the same purpose.
   */
  private View qibFeedbackView;

  private View qibAboutView;

  private View qibShareView;

  private View qibAdSetView;

  private View qibPrivateView;

  public SetFragment_ViewBinding(final SetFragment target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // findRequiredView throws if the layout lacks this id, and the description names the method
    // that needed the view.
    view = Utils.findRequiredView(source, com.valbevio.rxpikw.rscybw.R.id.qib_feedback, "method 'viewClick'");
    qibFeedbackView = view;
    // DebouncingOnClickListener ignores repeat clicks delivered in quick succession, so a double
    // tap starts one activity rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valbevio.rxpikw.rscybw.R.id.qib_about, "method 'viewClick'");
    qibAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valbevio.rxpikw.rscybw.R.id.qib_share, "method 'viewClick'");
    qibShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valbevio.rxpikw.rscybw.R.id.qib_ad_set, "method 'viewClick'");
    qibAdSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, com.valbevio.rxpikw.rscybw.R.id.qib_private, "method 'viewClick'");
    qibPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;

    // Listeners are removed before the references are dropped, so the views no longer call into a
    // fragment that has been unbound.
    qibFeedbackView.setOnClickListener(null);
    qibFeedbackView = null;
    qibAboutView.setOnClickListener(null);
    qibAboutView = null;
    qibShareView.setOnClickListener(null);
    qibShareView = null;
    qibAdSetView.setOnClickListener(null);
    qibAdSetView = null;
    qibPrivateView.setOnClickListener(null);
    qibPrivateView = null;
  }
}
