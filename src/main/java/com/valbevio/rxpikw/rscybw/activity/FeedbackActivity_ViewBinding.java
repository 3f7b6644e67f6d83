/*
 * Wires FeedbackActivity's views by hand. The constructor finds each view by id in a source view,
 * casts it into the activity's fields, and routes clicks on the picture view and the submit button
 * to onViewClick. unbind reverses this by clearing the fields and the listeners, and each binding
 * can be unbound only once.
 */
package com.valbevio.rxpikw.rscybw.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.valbevio.rxpikw.rscybw.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept so unbind can detach the click listener; the activity's own qivChoice field is cleared
   * separately.
   */
  private View qivChoiceView;

  /**
   * The submit button has no field in the activity, so unbind reaches it only through this
   * reference.
   */
  private View btnSubmitView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The window's decor view is the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or a view of another type, throws, and the quoted text names the member in
    // the message.
    target.editDes = Utils.findRequiredViewAsType(source, R.id.edit_des, "field 'editDes'", EditText.class);
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.qiv_choice, "field 'qivChoice' and method 'onViewClick'");
    target.qivChoice = Utils.castView(view, R.id.qiv_choice, "field 'qivChoice'", QMUIRadiusImageView2.class);
    qivChoiceView = view;
    // The debouncing listener drops a repeat click that arrives before the next frame, so a quick
    // double tap does not call onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.qibBack = Utils.findRequiredViewAsType(source, R.id.qib_back, "field 'qibBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind fails here before it can reach the view references, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editDes = null;
    target.editPhone = null;
    target.qivChoice = null;
    target.qibBack = null;

    qivChoiceView.setOnClickListener(null);
    qivChoiceView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
