/*
 * Connects `CameraThermalActivity`'s texture view and empty view fields to views found by id under
 * a root view, by default the window's decor view. It routes clicks on the explanation and back
 * views to the activity's `onClick` through debouncing listeners. The two clicked views are kept
 * so that `unbind` can detach their listeners as well as null the fields. `unbind` works once; a
 * second call throws.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.TextureView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIEmptyView;
import com.valbevio.rxpikw.rscybw.R;

public class CameraThermalActivity_ViewBinding implements Unbinder {
  private CameraThermalActivity target;

  /**
   * Kept only so `unbind` can remove the click listener; `backView` serves the same purpose.
   */
  private View explanationView;

  private View backView;

  public CameraThermalActivity_ViewBinding(CameraThermalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CameraThermalActivity_ViewBinding(final CameraThermalActivity target, View source) {
    this.target = target;

    View view;
    target.mTextureView = Utils.findRequiredViewAsType(source, R.id.textureView, "field 'mTextureView'", TextureView.class);
    target.emptyPickerMedia = Utils.findRequiredViewAsType(source, jzfd.aoltdqd.skfmut.R.id.empty_picker_media, "field 'emptyPickerMedia'", QMUIEmptyView.class);
    view = Utils.findRequiredView(source, R.id.explanation, "method 'onClick'");
    explanationView = view;
    // The debouncing listener drops rapid repeat clicks before calling `onClick`, so a double tap
    // on back does not call `finish` twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CameraThermalActivity target = this.target;
    // `target` is nulled before the fields and listeners are cleared, so a repeated call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextureView = null;
    target.emptyPickerMedia = null;

    // Listeners are detached so the released activity is no longer reachable from these views.
    explanationView.setOnClickListener(null);
    explanationView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
