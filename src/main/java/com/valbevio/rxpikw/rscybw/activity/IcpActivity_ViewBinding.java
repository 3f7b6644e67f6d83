/*
 * Binds IcpActivity's top bar and web view by id from a source view, which is the window's decor
 * view by default. unbind clears both fields again and throws if it is called twice.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.view.ProgressWebView;

import jzfd.aoltdqd.skfmut.R;

public class IcpActivity_ViewBinding implements Unbinder {
  private IcpActivity target;

  public IcpActivity_ViewBinding(IcpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IcpActivity_ViewBinding(IcpActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // The web view id is taken from the app's own R class by full name, while the top bar id comes
    // from the imported one.
    target.webView = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.webView, "field 'webView'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    IcpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.webView = null;
  }
}
