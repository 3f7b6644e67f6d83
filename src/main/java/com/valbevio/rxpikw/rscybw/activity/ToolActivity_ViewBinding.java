/*
 * Binds the tool screen's list, back button and start button fields from the layout, and nulls
 * them on unbind. The one-argument constructor uses the window's decor view as the search root. A
 * missing id or a wrong view type throws during binding.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.valbevio.rxpikw.rscybw.R;

public class ToolActivity_ViewBinding implements Unbinder {
  private ToolActivity target;

  @UiThread
  public ToolActivity_ViewBinding(ToolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolActivity_ViewBinding(ToolActivity target, View source) {
    this.target = target;

    target.funList = Utils.findRequiredViewAsType(source, R.id.funList, "field 'funList'", RecyclerView.class);
    target.qibBack = Utils.findRequiredViewAsType(source, R.id.qib_back, "field 'qibBack'", QMUIAlphaImageButton.class);
    target.qibStart = Utils.findRequiredViewAsType(source, jzfd.aoltdqd.skfmut.R.id.qib_start, "field 'qibStart'", QMUIAlphaImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.funList = null;
    target.qibBack = null;
    target.qibStart = null;
  }
}
