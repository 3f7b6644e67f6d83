/*
 * Binds DetailActivity's top bar and web view from its decor view, or from a supplied root, and
 * clears them in unbind. The target is nulled first, so a second unbind call throws instead of
 * clearing again.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.view.ProgressWebView;

import jzfd.aoltdqd.skfmut.R;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivity_ViewBinding(DetailActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // The web view id comes from the app's own R class, while the top bar id comes from
    // jzfd.aoltdqd.skfmut.R.
    target.webView = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.webView = null;
  }
}
