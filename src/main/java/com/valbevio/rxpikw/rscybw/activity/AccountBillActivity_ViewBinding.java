/*
 * Assigns seven required views of the bill screen to fields on AccountBillActivity and clears them
 * again in unbind(); no click listeners are attached. The constructor must succeed before unbind()
 * is called, and unbind() works only once.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.aoltdqd.skfmut.R;

public class AccountBillActivity_ViewBinding implements Unbinder {
  private AccountBillActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity has set its
   * content view.
   */
  public AccountBillActivity_ViewBinding(AccountBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AccountBillActivity_ViewBinding(AccountBillActivity target, View source) {
    this.target = target;

    // topBar resolves through the jzfd.aoltdqd.skfmut R class, while the other ids use
    // com.valbevio.rxpikw.rscybw.R. Each id must exist in its own class.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.label_year = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.label_year, "field 'label_year'", TextView.class);
    target.label_month = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.label_month, "field 'label_month'", TextView.class);
    target.labelout = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.label_out, "field 'labelout'", TextView.class);
    target.labelin = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.label_in, "field 'labelin'", TextView.class);
    target.choose_date = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.choose_date, "field 'choose_date'", LinearLayout.class);
    // The field rec_day is filled from the view with id mainlist. The field name and the layout id
    // differ.
    target.rec_day = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.mainlist, "field 'rec_day'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AccountBillActivity target = this.target;
    // Calling unbind() a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.label_year = null;
    target.label_month = null;
    target.labelout = null;
    target.labelin = null;
    target.choose_date = null;
    target.rec_day = null;
  }
}
