/*
 * Links ToolFrame's grid, feed-ad container and clone button fields to views looked up by id in
 * the source view. The lookup throws if a view is absent or of another type. unbind nulls the
 * fields.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.valbevio.rxpikw.rscybw.R;

public class ToolFrame_ViewBinding implements Unbinder {
  private ToolFrame target;

  public ToolFrame_ViewBinding(ToolFrame target, View source) {
    this.target = target;

    target.funList = Utils.findRequiredViewAsType(source, R.id.funList, "field 'funList'", RecyclerView.class);
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.qibClone = Utils.findRequiredViewAsType(source, R.id.qib_clone, "field 'qibClone'", QMUIAlphaImageButton.class);
  }

  @Override
  public void unbind() {
    ToolFrame target = this.target;
    // target is nulled just below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.funList = null;
    target.flFeed = null;
    target.qibClone = null;
  }
}
