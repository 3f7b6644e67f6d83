/*
 * Binds JishibenActivity's list, add button and top bar by id from a source view, which is the
 * window's decor view unless one is given. Each lookup throws if the view is missing or of the
 * wrong type, and unbind clears the three fields only once, throwing on a second call.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;

public class JishibenActivity_ViewBinding implements Unbinder {
  private JishibenActivity target;

  public JishibenActivity_ViewBinding(JishibenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JishibenActivity_ViewBinding(JishibenActivity target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", QMUIAlphaImageButton.class);
    // The top bar id comes from a different R class than the other two ids, so the layout must
    // contain that id.
    target.topBar = Utils.findRequiredViewAsType(source, jzfd.aoltdqd.skfmut.R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    JishibenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.add = null;
    target.topBar = null;
  }
}
