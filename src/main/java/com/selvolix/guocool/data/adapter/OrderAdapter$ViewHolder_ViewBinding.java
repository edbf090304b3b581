/*
 * Binds the nineteen views of an order list item to the fields of OrderAdapter.ViewHolder, and
 * later clears them. The constructor looks up each view id under the given root view and stores
 * the typed result in the holder. unbind then drops the holder reference and nulls every field, so
 * the two must run in that order and unbind may run only once. Once unbind has run, the holder's
 * view fields hold null until the holder is bound again.
 */
package com.selvolix.guocool.data.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It becomes null once unbind has run, and that is how a
   * second unbind is detected.
   */
  private OrderAdapter.ViewHolder target;

  @UiThread
  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the id is missing under source
    // or the view is not of the given class. A layout lacking any one of these ids therefore
    // cannot be bound at all.
    target.businessNameTextView = Utils.findRequiredViewAsType(source, R.id.business_name_textView, "field 'businessNameTextView'", TextView.class);
    target.promptImageView = Utils.findRequiredViewAsType(source, R.id.prompt_imageView, "field 'promptImageView'", ImageView.class);
    target.stateTextView = Utils.findRequiredViewAsType(source, R.id.state_textView, "field 'stateTextView'", TextView.class);
    target.orderLinear = Utils.findRequiredViewAsType(source, R.id.order_linear, "field 'orderLinear'", LinearLayout.class);
    target.isAgreeRefundTextView = Utils.findRequiredViewAsType(source, R.id.isAgree_refund_textView, "field 'isAgreeRefundTextView'", TextView.class);
    target.refundUnitTextView = Utils.findRequiredViewAsType(source, R.id.refund_unit_textView, "field 'refundUnitTextView'", TextView.class);
    target.refundTotalTextView = Utils.findRequiredViewAsType(source, R.id.refund_total_textView, "field 'refundTotalTextView'", TextView.class);
    target.refundDecimalPointTextView = Utils.findRequiredViewAsType(source, R.id.refund_decimal_point_textView, "field 'refundDecimalPointTextView'", TextView.class);
    target.businessRefundLinear = Utils.findRequiredViewAsType(source, R.id.business_refund_linear, "field 'businessRefundLinear'", LinearLayout.class);
    target.goodsTotalTextView = Utils.findRequiredViewAsType(source, R.id.goods_total_textView, "field 'goodsTotalTextView'", TextView.class);
    target.unitTextView = Utils.findRequiredViewAsType(source, R.id.unit_textView, "field 'unitTextView'", TextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.total_textView, "field 'totalTextView'", TextView.class);
    target.decimalPointTextView = Utils.findRequiredViewAsType(source, R.id.decimal_point_textView, "field 'decimalPointTextView'", TextView.class);
    target.deliverTextView = Utils.findRequiredViewAsType(source, R.id.deliver_textView, "field 'deliverTextView'", TextView.class);
    target.cancelTextView = Utils.findRequiredViewAsType(source, R.id.cancel_textView, "field 'cancelTextView'", TextView.class);
    target.tousu = Utils.findRequiredViewAsType(source, R.id.tousu, "field 'tousu'", TextView.class);
    target.confirmTextView = Utils.findRequiredViewAsType(source, R.id.confirm_textView, "field 'confirmTextView'", TextView.class);
    target.buttonLinear = Utils.findRequiredViewAsType(source, R.id.button_linear, "field 'buttonLinear'", LinearLayout.class);
    // The field name differs from its id, so the quoted description uses the field name that would
    // appear in a failure message.
    target.getOrdercy = Utils.findRequiredViewAsType(source, R.id.goods_order_rcy, "field 'getOrdercy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer holds the holder whatever happens
    // below.
    this.target = null;

    // Nulling each field lets the item views be collected even if the holder itself stays
    // reachable.
    target.businessNameTextView = null;
    target.promptImageView = null;
    target.stateTextView = null;
    target.orderLinear = null;
    target.isAgreeRefundTextView = null;
    target.refundUnitTextView = null;
    target.refundTotalTextView = null;
    target.refundDecimalPointTextView = null;
    target.businessRefundLinear = null;
    target.goodsTotalTextView = null;
    target.unitTextView = null;
    target.totalTextView = null;
    target.decimalPointTextView = null;
    target.deliverTextView = null;
    target.cancelTextView = null;
    target.tousu = null;
    target.confirmTextView = null;
    target.buttonLinear = null;
    target.getOrdercy = null;
  }
}
