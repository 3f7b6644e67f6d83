/*
 * Fills six display fields of AccountDetailActivity from required views and sets them to null
 * again in unbind(). Binding must precede unbinding, and a second unbind() throws.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;

public class AccountDetailActivity_ViewBinding implements Unbinder {
  private AccountDetailActivity target;

  /**
   * The decor view is the search root, so the content view must already be in place.
   */
  public AccountDetailActivity_ViewBinding(AccountDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountDetailActivity_ViewBinding(AccountDetailActivity target, View source) {
    this.target = target;

    target.imageProperty = Utils.findRequiredViewAsType(source, R.id.propertyimage, "field 'imageProperty'", ImageView.class);
    target.propertyText = Utils.findRequiredViewAsType(source, R.id.propertytext, "field 'propertyText'", TextView.class);
    target.moneytext = Utils.findRequiredViewAsType(source, R.id.moneytext, "field 'moneytext'", TextView.class);
    target.remarktext = Utils.findRequiredViewAsType(source, R.id.remarktext, "field 'remarktext'", TextView.class);
    target.datetext = Utils.findRequiredViewAsType(source, R.id.datetext, "field 'datetext'", TextView.class);
    // Unlike the other screens, the top bar here uses the lowercase id topbar from
    // com.valbevio.rxpikw.rscybw.R.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    AccountDetailActivity target = this.target;
    // The target is set to null on the first unbind(), so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageProperty = null;
    target.propertyText = null;
    target.moneytext = null;
    target.remarktext = null;
    target.datetext = null;
    target.topbar = null;
  }
}
