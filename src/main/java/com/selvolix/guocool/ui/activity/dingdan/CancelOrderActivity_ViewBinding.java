/*
 * Connects CancelOrderActivity's view fields to the views in its layout and routes clicks on eight
 * of them to setOnClick; unbind undoes all of it. The one-argument constructor searches the
 * activity's window decor view. The two-argument constructor looks up each view by id, throws if a
 * view is missing or has the wrong type, and wraps clicks in a DebouncingOnClickListener. The view
 * fields keep the eight clickable views so unbind can detach their listeners after clearing the
 * activity's fields.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it and uses that to reject a second call.
   */
  private CancelOrderActivity target;

  /**
   * Each of the eight view fields holds one clickable view so unbind can remove its listener
   * later.
   */
  private View view2131230820;

  private View view2131231296;

  private View view2131231297;

  private View view2131231375;

  private View view2131231376;

  private View view2131231372;

  private View view2131231373;

  private View view2131231635;

  @UiThread
  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    // Searches the whole window, so it has to run after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelOrderActivity_ViewBinding(final CancelOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent and castView throws when the view is not an
    // ImageView; the description string names the field in that error.
    view = Utils.findRequiredView(source, R.id.back_imageView, "field 'backImageView' and method 'setOnClick'");
    target.backImageView = Utils.castView(view, R.id.back_imageView, "field 'backImageView'", ImageView.class);
    view2131230820 = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, then
    // passes the view to setOnClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    // These three views are bound as fields only, with no click handler.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.modify_order_checkBox, "field 'modifyOrderCheckBox' and method 'setOnClick'");
    target.modifyOrderCheckBox = Utils.castView(view, R.id.modify_order_checkBox, "field 'modifyOrderCheckBox'", CheckBox.class);
    view2131231296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    // The row layouts get the same handler as their checkboxes, which is how a row tap selects its
    // reason.
    view = Utils.findRequiredView(source, R.id.modify_order_linear, "field 'modifyOrderLinear' and method 'setOnClick'");
    target.modifyOrderLinear = Utils.castView(view, R.id.modify_order_linear, "field 'modifyOrderLinear'", LinearLayout.class);
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_of_stock_checkBox, "field 'outOfStockCheckBox' and method 'setOnClick'");
    target.outOfStockCheckBox = Utils.castView(view, R.id.out_of_stock_checkBox, "field 'outOfStockCheckBox'", CheckBox.class);
    view2131231375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_of_stock_linear, "field 'outOfStockLinear' and method 'setOnClick'");
    target.outOfStockLinear = Utils.castView(view, R.id.out_of_stock_linear, "field 'outOfStockLinear'", LinearLayout.class);
    view2131231376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_reason_checkBox, "field 'otherReasonCheckBox' and method 'setOnClick'");
    target.otherReasonCheckBox = Utils.castView(view, R.id.other_reason_checkBox, "field 'otherReasonCheckBox'", CheckBox.class);
    view2131231372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_reason_linear, "field 'otherReasonLinear' and method 'setOnClick'");
    target.otherReasonLinear = Utils.castView(view, R.id.other_reason_linear, "field 'otherReasonLinear'", LinearLayout.class);
    view2131231373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
    // The description box is only read at submit and confirm time, so it has no listener.
    target.reasonEditText = Utils.findRequiredViewAsType(source, R.id.reason_editText, "field 'reasonEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submit_textView, "field 'submitTextView' and method 'setOnClick'");
    target.submitTextView = Utils.castView(view, R.id.submit_textView, "field 'submitTextView'", TextView.class);
    view2131231635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setOnClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelOrderActivity target = this.target;
    // A second unbind throws here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.backImageView = null;
    target.titleTextView = null;
    target.searchImageView = null;
    target.searchTextView = null;
    target.modifyOrderCheckBox = null;
    target.modifyOrderLinear = null;
    target.outOfStockCheckBox = null;
    target.outOfStockLinear = null;
    target.otherReasonCheckBox = null;
    target.otherReasonLinear = null;
    target.reasonEditText = null;
    target.submitTextView = null;

    // Each listener is removed before its field is nulled, because afterwards the view can no
    // longer be reached from here.
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131231296.setOnClickListener(null);
    view2131231296 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131231375.setOnClickListener(null);
    view2131231375 = null;
    view2131231376.setOnClickListener(null);
    view2131231376 = null;
    view2131231372.setOnClickListener(null);
    view2131231372 = null;
    view2131231373.setOnClickListener(null);
    view2131231373 = null;
    view2131231635.setOnClickListener(null);
    view2131231635 = null;
  }
}
