/*
 * Connects the account-entry screen's views to fields on AccountActivity and sends clicks on
 * nineteen views to one shared AccountActivity.onClick, which tells them apart by the clicked
 * View. The constructor looks up every view, stores it on the activity or in a private field, and
 * attaches a debouncing listener. unbind() later clears the activity's fields and detaches every
 * listener. unbind() must run once, after construction; a second call throws. All ids come from
 * com.valbevio.rxpikw.rscybw.R except topBar, which uses jzfd.aoltdqd.skfmut.R.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.valbevio.rxpikw.rscybw.R;

public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind() sets it to null and uses that to refuse a second
   * call.
   */
  private AccountActivity target;

  /**
   * Each of these View fields keeps a clicked view so unbind() can remove its listener. For the
   * digit, point, OK, Del and qib_bill views, these fields are the only references, because the
   * activity gets no field for them.
   */
  private View viewBtnDate;

  private View viewBtnPayMode;

  private View viewTvIn;

  private View viewTvOut;

  private View viewBtnNum0;

  private View viewBtnNum1;

  private View viewBtnNum2;

  private View viewBtnNum3;

  private View viewBtnNum4;

  private View viewBtnNum5;

  private View viewBtnNum6;

  private View viewBtnNum7;

  private View viewBtnNum8;

  private View viewBtnNum9;

  private View viewBtnPoint;

  private View viewBtnOK;

  private View viewBtnDel;

  private View viewQibBill;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs. Otherwise the required lookups fail.
   */
  public AccountActivity_ViewBinding(AccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each view is looked up, cast where needed, stored, then given its listener. A missing id or a
   * wrong widget type throws here, before any later view is bound.
   */
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message if R.id.btnDate is not found under
    // source.
    view = Utils.findRequiredView(source, R.id.btnDate, "field 'btnDate' and method 'onClick'");
    target.btnDate = Utils.castView(view, R.id.btnDate, "field 'btnDate'", Button.class);
    viewBtnDate = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler need no saved reference, so they are found and cast in one call.
    target.ivShow = Utils.findRequiredViewAsType(source, R.id.ivShow, "field 'ivShow'", ImageView.class);
    target.moneyShow = Utils.findRequiredViewAsType(source, R.id.moneyShow, "field 'moneyShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnPayMode, "field 'btnPayMode' and method 'onClick'");
    target.btnPayMode = Utils.castView(view, R.id.btnPayMode, "field 'btnPayMode'", Button.class);
    viewBtnPayMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mViewPagerGrid = Utils.findRequiredViewAsType(source, R.id.keepAccountViewpage, "field 'mViewPagerGrid'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_in, "field 'tvIn' and method 'onClick'");
    target.tvIn = Utils.castView(view, R.id.tv_in, "field 'tvIn'", TextView.class);
    viewTvIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_out, "field 'tvOut' and method 'onClick'");
    target.tvOut = Utils.castView(view, R.id.tv_out, "field 'tvOut'", TextView.class);
    viewTvOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.tvShow, "field 'tvShow'", TextView.class);
    // This id resolves through a different R class from the surrounding ids. The topBar id must
    // exist in jzfd.aoltdqd.skfmut.R.
    target.topBar = Utils.findRequiredViewAsType(source, jzfd.aoltdqd.skfmut.R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
    // From here on, the views only route clicks; none is stored on the activity, so onClick must
    // identify them by view id.
    view = Utils.findRequiredView(source, R.id.btnNum0, "method 'onClick'");
    viewBtnNum0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum1, "method 'onClick'");
    viewBtnNum1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum2, "method 'onClick'");
    viewBtnNum2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum3, "method 'onClick'");
    viewBtnNum3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum4, "method 'onClick'");
    viewBtnNum4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum5, "method 'onClick'");
    viewBtnNum5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum6, "method 'onClick'");
    viewBtnNum6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum7, "method 'onClick'");
    viewBtnNum7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum8, "method 'onClick'");
    viewBtnNum8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNum9, "method 'onClick'");
    viewBtnNum9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnPoint, "method 'onClick'");
    viewBtnPoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOK, "method 'onClick'");
    viewBtnOK = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDel, "method 'onClick'");
    viewBtnDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last click binding. Any view added here also needs its listener cleared in unbind(), or the
    // listener keeps a reference to the activity.
    view = Utils.findRequiredView(source, R.id.qib_bill, "method 'onClick'");
    viewQibBill = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the activity's view fields can
    // still be cleared below.
    AccountActivity target = this.target;
    // A second unbind() lands here, because the line below has already cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields the constructor assigned on the activity are cleared. The click-only views never
    // had activity fields.
    target.btnDate = null;
    target.ivShow = null;
    target.moneyShow = null;
    target.btnPayMode = null;
    target.mViewPagerGrid = null;
    target.tvIn = null;
    target.tvOut = null;
    target.tvShow = null;
    target.topBar = null;

    // Setting each listener to null drops the anonymous listener, which holds the activity through
    // the final target parameter.
    viewBtnDate.setOnClickListener(null);
    viewBtnDate = null;
    viewBtnPayMode.setOnClickListener(null);
    viewBtnPayMode = null;
    viewTvIn.setOnClickListener(null);
    viewTvIn = null;
    viewTvOut.setOnClickListener(null);
    viewTvOut = null;
    viewBtnNum0.setOnClickListener(null);
    viewBtnNum0 = null;
    viewBtnNum1.setOnClickListener(null);
    viewBtnNum1 = null;
    viewBtnNum2.setOnClickListener(null);
    viewBtnNum2 = null;
    viewBtnNum3.setOnClickListener(null);
    viewBtnNum3 = null;
    viewBtnNum4.setOnClickListener(null);
    viewBtnNum4 = null;
    viewBtnNum5.setOnClickListener(null);
    viewBtnNum5 = null;
    viewBtnNum6.setOnClickListener(null);
    viewBtnNum6 = null;
    viewBtnNum7.setOnClickListener(null);
    viewBtnNum7 = null;
    viewBtnNum8.setOnClickListener(null);
    viewBtnNum8 = null;
    viewBtnNum9.setOnClickListener(null);
    viewBtnNum9 = null;
    viewBtnPoint.setOnClickListener(null);
    viewBtnPoint = null;
    viewBtnOK.setOnClickListener(null);
    viewBtnOK = null;
    viewBtnDel.setOnClickListener(null);
    viewBtnDel = null;
    viewQibBill.setOnClickListener(null);
    viewQibBill = null;
  }
}
