/*
 * Wires a JizhangFragment to its layout. The constructor looks up fourteen display-only views and
 * six clickable image views and stores each in the matching fragment field. It also sends every
 * click on the six clickable views to target.onClick with the clicked view. unbind reverses this
 * by nulling all twenty fragment fields and detaching the six listeners, and it may be called only
 * once.
 */
package com.valbevio.rxpikw.rscybw.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valbevio.rxpikw.rscybw.R;

public class JizhangFragment_ViewBinding implements Unbinder {
  private JizhangFragment target;

  /**
   * Each zdNClickView holds the same view as target.zdN. It is kept separately so unbind can still
   * detach the listener after the fragment field has been nulled.
   */
  private View zd1ClickView;

  private View zd2ClickView;

  private View zd3ClickView;

  private View zd4ClickView;

  private View zd5ClickView;

  private View zd6ClickView;

  public JizhangFragment_ViewBinding(JizhangFragment target, View source) {
    this.target = target;

    // Every lookup below is required: a missing id or a view of another class throws
    // IllegalStateException during construction, and the quoted description names the field in the
    // message.
    target.flFeed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'flFeed'", FrameLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.labelYear = Utils.findRequiredViewAsType(source, R.id.label_year, "field 'labelYear'", TextView.class);
    target.labelTime2 = Utils.findRequiredViewAsType(source, R.id.label_time2, "field 'labelTime2'", TextView.class);
    target.labelMonth = Utils.findRequiredViewAsType(source, R.id.label_month, "field 'labelMonth'", TextView.class);
    target.labelTime = Utils.findRequiredViewAsType(source, R.id.label_time, "field 'labelTime'", TextView.class);
    target.chooseDate = Utils.findRequiredViewAsType(source, R.id.choose_date, "field 'chooseDate'", LinearLayout.class);
    target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", ImageView.class);
    target.qib2 = Utils.findRequiredViewAsType(source, R.id.qib2, "field 'qib2'", ImageView.class);
    target.monthPay = Utils.findRequiredViewAsType(source, R.id.month_pay, "field 'monthPay'", TextView.class);
    target.payNum = Utils.findRequiredViewAsType(source, R.id.pay_num, "field 'payNum'", TextView.class);
    target.monthIncome = Utils.findRequiredViewAsType(source, R.id.month_income, "field 'monthIncome'", TextView.class);
    target.payIncome = Utils.findRequiredViewAsType(source, R.id.pay_income, "field 'payIncome'", TextView.class);
    target.recDay = Utils.findRequiredViewAsType(source, R.id.rec_day, "field 'recDay'", RecyclerView.class);
    // Reused for each of the six clickable views in turn; each one is copied into its own field
    // before the variable is overwritten.
    View view;
    // findRequiredView only checks that the id exists; the type check happens in the castView call
    // that follows.
    view = Utils.findRequiredView(source, R.id.zd1, "field 'zd1' and method 'onClick'");
    // castView throws if the zd1 view is not an ImageView, so changing that widget's type in the
    // layout fails here.
    target.zd1 = Utils.castView(view, R.id.zd1, "field 'zd1'", ImageView.class);
    zd1ClickView = view;
    // The debouncing listener drops further clicks until the main thread runs the re-enable posted
    // after the first, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // zd2 through zd6 repeat the same find, cast, store and listen sequence with their own ids.
    view = Utils.findRequiredView(source, R.id.zd2, "field 'zd2' and method 'onClick'");
    target.zd2 = Utils.castView(view, R.id.zd2, "field 'zd2'", ImageView.class);
    zd2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zd3, "field 'zd3' and method 'onClick'");
    target.zd3 = Utils.castView(view, R.id.zd3, "field 'zd3'", ImageView.class);
    zd3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zd4, "field 'zd4' and method 'onClick'");
    target.zd4 = Utils.castView(view, R.id.zd4, "field 'zd4'", ImageView.class);
    zd4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zd5, "field 'zd5' and method 'onClick'");
    target.zd5 = Utils.castView(view, R.id.zd5, "field 'zd5'", ImageView.class);
    zd5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zd6, "field 'zd6' and method 'onClick'");
    target.zd6 = Utils.castView(view, R.id.zd6, "field 'zd6'", ImageView.class);
    zd6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JizhangFragment target = this.target;
    // The target field doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later unbind call fails at the check above.
    this.target = null;

    // Nulling the fragment's fields drops its references to views from the layout being torn down.
    target.flFeed = null;
    target.imageView = null;
    target.labelYear = null;
    target.labelTime2 = null;
    target.labelMonth = null;
    target.labelTime = null;
    target.chooseDate = null;
    target.qib1 = null;
    target.qib2 = null;
    target.monthPay = null;
    target.payNum = null;
    target.monthIncome = null;
    target.payIncome = null;
    target.recDay = null;
    target.zd1 = null;
    target.zd2 = null;
    target.zd3 = null;
    target.zd4 = null;
    target.zd5 = null;
    target.zd6 = null;

    // Each anonymous listener captures the fragment, so removing it stops the view from keeping
    // the fragment reachable.
    zd1ClickView.setOnClickListener(null);
    zd1ClickView = null;
    zd2ClickView.setOnClickListener(null);
    zd2ClickView = null;
    zd3ClickView.setOnClickListener(null);
    zd3ClickView = null;
    zd4ClickView.setOnClickListener(null);
    zd4ClickView = null;
    zd5ClickView.setOnClickListener(null);
    zd5ClickView = null;
    zd6ClickView.setOnClickListener(null);
    zd6ClickView = null;
  }
}
