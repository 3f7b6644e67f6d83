/*
 * Binds the types screen's RecyclerView and top bar fields from the layout, and nulls them on
 * unbind. The one-argument constructor searches from the window's decor view. A missing id or a
 * wrong type throws while binding, and a second unbind throws.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;

public class TypesActivity_ViewBinding implements Unbinder {
  private TypesActivity target;

  @UiThread
  public TypesActivity_ViewBinding(TypesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TypesActivity_ViewBinding(TypesActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, jzfd.aoltdqd.skfmut.R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TypesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.topBar = null;
  }
}
