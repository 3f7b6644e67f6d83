/*
 * Binds NoteActivity's top bar and note list to their layout views, using the window's decor view
 * when no root is given, and nulls both on unbind.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.aoltdqd.skfmut.R;

public class NoteActivity_ViewBinding implements Unbinder {
  private NoteActivity target;

  public NoteActivity_ViewBinding(NoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoteActivity_ViewBinding(NoteActivity target, View source) {
    this.target = target;

    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // list1 is looked up under the app's own R id while topBar uses the imported R; if either is
    // missing, construction throws.
    target.list1 = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.list1, "field 'list1'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.list1 = null;
  }
}
