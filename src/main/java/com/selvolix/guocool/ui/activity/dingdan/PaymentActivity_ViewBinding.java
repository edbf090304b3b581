/*
 * Connects PaymentActivity's view fields to the views in its layout and routes clicks on the back
 * and pay views to setOnClick. The constructor looks up each view by id, casts it to the field's
 * type and stores it on the activity. It keeps the two clickable views so that unbind can remove
 * their listeners. After unbind the activity's view fields are null, and unbind may run only once.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  private View backImageViewView;
  private View paymentTextViewView;

  public PaymentActivity_ViewBinding(PaymentActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and uses this description in the error to name
    // the field and method.
    view = Utils.findRequiredView(source, R.id.back_imageView, "field 'backImageView' and method 'setOnClick'");
    target.backImageView = Utils.castView(view, R.id.back_imageView, "field 'backImageView'", ImageView.class);
    backImageViewView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, then passes the clicked view to the
    // activity's shared setOnClick switch, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
    target.balanceCheckBox = Utils.findRequiredViewAsType(source, R.id.balance_checkBox, "field 'balanceCheckBox'", CheckBox.class);
    target.usableMoneyTextView = Utils.findRequiredViewAsType(source, R.id.usable_money_textView, "field 'usableMoneyTextView'", TextView.class);
    target.usablePointTextView = Utils.findRequiredViewAsType(source, R.id.usable_point_textView, "field 'usablePointTextView'", TextView.class);
    // lineView is only shown or hidden, so it is kept as a plain View and needs no cast.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.monthlyCheckBox = Utils.findRequiredViewAsType(source, R.id.monthly_checkBox, "field 'monthlyCheckBox'", CheckBox.class);
    target.monthlyLinear = Utils.findRequiredViewAsType(source, R.id.monthly_linear, "field 'monthlyLinear'", LinearLayout.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.total_textView, "field 'totalTextView'", TextView.class);
    target.decimalPointTextView = Utils.findRequiredViewAsType(source, R.id.decimal_point_textView, "field 'decimalPointTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.payment_textView, "field 'paymentTextView' and method 'setOnClick'");
    target.paymentTextView = Utils.castView(view, R.id.payment_textView, "field 'paymentTextView'", TextView.class);
    paymentTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
  }

  @Override public void unbind() {
    PaymentActivity target = this.target;
    // target is cleared first, so a second unbind throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.titleTextView = null;
    target.searchImageView = null;
    target.searchTextView = null;
    target.balanceCheckBox = null;
    target.usableMoneyTextView = null;
    target.usablePointTextView = null;
    target.lineView = null;
    target.monthlyCheckBox = null;
    target.monthlyLinear = null;
    target.totalTextView = null;
    target.decimalPointTextView = null;
    target.paymentTextView = null;

    // Removing the listeners drops their references to the activity.
    backImageViewView.setOnClickListener(null);
    backImageViewView = null;
    paymentTextViewView.setOnClickListener(null);
    paymentTextViewView = null;
  }
}
