/*
 * Binds NoteEditActivity's top bar, banner container, two text inputs, time label and picture view
 * to layout views and releases them on unbind. Without an explicit root, the window's decor view
 * is searched.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.aoltdqd.skfmut.R;

public class NoteEditActivity_ViewBinding implements Unbinder {
  private NoteEditActivity target;

  public NoteEditActivity_ViewBinding(NoteEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteEditActivity_ViewBinding(NoteEditActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // The text, time and picture views use ids from the app's own R, while topBar and bannerView
    // use the imported R. Each lookup throws if the id is missing or the view has another type.
    target.et_title = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.title, "field 'et_title'", EditText.class);
    target.et_content = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.content, "field 'et_content'", EditText.class);
    target.time = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.time, "field 'time'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.add, "field 'add'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    NoteEditActivity target = this.target;
    // Clearing target first makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.et_title = null;
    target.et_content = null;
    target.time = null;
    target.add = null;
    target.bannerView = null;
  }
}
