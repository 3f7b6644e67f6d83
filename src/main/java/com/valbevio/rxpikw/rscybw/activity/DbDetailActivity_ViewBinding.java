/*
 * Looks up the top bar, web view and banner container in the activity's decor view, or in a given
 * root, and assigns them to the DbDetailActivity fields. unbind clears those fields once and
 * throws if it is called again.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.view.ProgressWebView;

import jzfd.aoltdqd.skfmut.R;

public class DbDetailActivity_ViewBinding implements Unbinder {
  private DbDetailActivity target;

  public DbDetailActivity_ViewBinding(DbDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DbDetailActivity_ViewBinding(DbDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three views.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.webView, "field 'webView'", ProgressWebView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    DbDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.webView = null;
    target.bannerView = null;
  }
}
