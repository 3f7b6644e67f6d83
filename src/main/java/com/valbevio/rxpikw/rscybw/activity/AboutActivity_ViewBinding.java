/*
 * Connects AboutActivity to its layout. The constructor looks up each view under a root view and
 * stores it in the activity's fields. Four views get a debouncing listener that forwards to
 * AboutActivity.onClick. The binding keeps its own references to those views so that unbind can
 * detach their listeners, then null them.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import jzfd.aoltdqd.skfmut.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;
  private View tvView;
  private View qibUserView;
  private View qibPrivateView;
  private View tvIcpView;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // With only an activity given, the window's decor view is the root that the lookups search.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(AboutActivity target, View source) {
    this.target = target;

    // These lookups throw if the id is missing or the view has the wrong type, so a layout change
    // fails here rather than at first use.
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    target.version = Utils.findRequiredViewAsType(source, com.valbevio.rxpikw.rscybw.R.id.version, "field 'version'", TextView.class);
    View view;
    // tv is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, com.valbevio.rxpikw.rscybw.R.id.tv, "field 'tv' and method 'onClick'");
    target.tv = Utils.castView(view, com.valbevio.rxpikw.rscybw.R.id.tv, "field 'tv'", TextView.class);
    tvView = view;
    // The debouncing listener drops repeat taps until the main thread has handled the previous
    // one, so a double tap does not start IcpActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // qib_user, qib_private and tv_icp only take clicks, and no activity field holds them.
    view = Utils.findRequiredView(source, com.valbevio.rxpikw.rscybw.R.id.qib_user, "method 'onClick'");
    qibUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.valbevio.rxpikw.rscybw.R.id.qib_private, "method 'onClick'");
    qibPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.valbevio.rxpikw.rscybw.R.id.tv_icp, "method 'onClick'");
    tvIcpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBar = null;
    target.version = null;
    target.tv = null;

    // Removing the listeners drops their references to target, so these views no longer keep the
    // activity reachable.
    tvView.setOnClickListener(null);
    tvView = null;
    qibUserView.setOnClickListener(null);
    qibUserView = null;
    qibPrivateView.setOnClickListener(null);
    qibPrivateView = null;
    tvIcpView.setOnClickListener(null);
    tvIcpView = null;
  }
}
