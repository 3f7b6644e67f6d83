/*
 * Connects MemoEditActivity's view fields to the views in its layout and releases them again. The
 * single-argument constructor searches the window's decor view. Each lookup fetches a view by id,
 * checks its type and assigns it to the matching field, and unbind nulls those fields so the
 * activity stops holding them.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.aoltdqd.skfmut.R;

public class MemoEditActivity_ViewBinding implements Unbinder {
  private MemoEditActivity target;

  public MemoEditActivity_ViewBinding(MemoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MemoEditActivity_ViewBinding(MemoEditActivity target, View source) {
    this.target = target;

    // topBar is resolved through the R class imported here, and the five text fields through
    // com.valbevio.rxpikw.rscybw.R. A missing id or a view of another type makes the lookup throw,
    // with the field named in the message.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.etTitle = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.et_title, "field 'etTitle'", EditText.class);
    target.etPlace = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.et_place, "field 'etPlace'", EditText.class);
    target.etTime = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.et_time, "field 'etTime'", EditText.class);
    target.etMan = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.et_man, "field 'etMan'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.et_content, "field 'etContent'", EditText.class);
  }

  @Override
  public void unbind() {
    MemoEditActivity target = this.target;
    // target is cleared before the fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.etTitle = null;
    target.etPlace = null;
    target.etTime = null;
    target.etMan = null;
    target.etContent = null;
  }
}
