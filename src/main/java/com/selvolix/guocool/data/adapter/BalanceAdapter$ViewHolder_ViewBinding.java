/*
 * Connects a BalanceAdapter.ViewHolder's six view fields to views inside a row, following the
 * Butterknife Unbinder contract. The constructor looks each one up by id in source, and unbind
 * clears them so the row views can be released.
 */
package com.selvolix.guocool.data.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class BalanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BalanceAdapter.ViewHolder target;

  public BalanceAdapter$ViewHolder_ViewBinding(BalanceAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name appears in that error.
    target.businessNameTextView = Utils.findRequiredViewAsType(source, R.id.business_name_textView, "field 'businessNameTextView'", TextView.class);
    target.balanceLinear = Utils.findRequiredViewAsType(source, R.id.balance_linear, "field 'balanceLinear'", LinearLayout.class);
    target.goodsAllnumTextView = Utils.findRequiredViewAsType(source, R.id.goods_allnum_textView, "field 'goodsAllnumTextView'", TextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.total_textView, "field 'totalTextView'", TextView.class);
    target.decimalPointTextView = Utils.findRequiredViewAsType(source, R.id.decimal_point_textView, "field 'decimalPointTextView'", TextView.class);
    target.deliverTextView = Utils.findRequiredViewAsType(source, R.id.deliver_textView, "field 'deliverTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    BalanceAdapter.ViewHolder target = this.target;
    // Because target is cleared before the fields, a second unbind call fails here rather than
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.businessNameTextView = null;
    target.balanceLinear = null;
    target.goodsAllnumTextView = null;
    target.totalTextView = null;
    target.decimalPointTextView = null;
    target.deliverTextView = null;
  }
}
