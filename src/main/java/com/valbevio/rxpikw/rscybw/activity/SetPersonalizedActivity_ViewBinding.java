/*
 * Wires SetPersonalizedActivity's topBar and qibPersonalizedAd fields and routes clicks on the
 * toggle to viewClick, following ButterKnife's Unbinder pattern. The constructor finds each view
 * under the given root and attaches a debouncing click listener. unbind nulls the fields and
 * detaches that listener.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.aoltdqd.skfmut.R;

public class SetPersonalizedActivity_ViewBinding implements Unbinder {
  private SetPersonalizedActivity target;

  /**
   * The toggle view is kept here so that unbind can remove its click listener.
   */
  private View qibPersonalizedAdView;

  @UiThread
  public SetPersonalizedActivity_ViewBinding(SetPersonalizedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPersonalizedActivity_ViewBinding(final SetPersonalizedActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    View view;
    // The view is found once and serves both the field and the click binding; the description
    // string appears in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, com.valbevio.rxpikw.rscybw.R.id.qib_personalized_ad, "field 'qibPersonalizedAd' and method 'viewClick'");
    target.qibPersonalizedAd = Utils.castView(view, com.valbevio.rxpikw.rscybw.R.id.qib_personalized_ad, "field 'qibPersonalizedAd'", ImageView.class);
    qibPersonalizedAdView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the first one has
    // been dispatched, so one rapid double tap cannot flip the setting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPersonalizedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.qibPersonalizedAd = null;

    // Removing the listener drops the view's last reference to the activity through this binding.
    qibPersonalizedAdView.setOnClickListener(null);
    qibPersonalizedAdView = null;
  }
}
