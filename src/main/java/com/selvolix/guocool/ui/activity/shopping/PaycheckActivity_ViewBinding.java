/*
 * Binds PaycheckActivity's twelve views (header bar, balance display, payment list, checkboxes,
 * confirm button and WeChat row) by required lookup and cast, and nulls them on unbind. No click
 * bindings are made here, since PaycheckActivity attaches its listeners in onCreate after binding.
 * A missing id or wrong view type throws during construction, and a second unbind throws.
 */
package com.selvolix.guocool.ui.activity.shopping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class PaycheckActivity_ViewBinding implements Unbinder {
  private PaycheckActivity target;

  public PaycheckActivity_ViewBinding(PaycheckActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PaycheckActivity_ViewBinding(PaycheckActivity target, View source) {
    this.target = target;

    target.backImageView = Utils.findRequiredViewAsType(source, R.id.back_imageView, "field 'backImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
    target.displayBalanceTextView = Utils.findRequiredViewAsType(source, R.id.display_balance_textView, "field 'displayBalanceTextView'", TextView.class);
    target.displayBalanceLinear = Utils.findRequiredViewAsType(source, R.id.display_balance_linear, "field 'displayBalanceLinear'", LinearLayout.class);
    // Only bound here. Its layout manager and adapter are set later, when the card list response
    // arrives.
    target.paycheck = Utils.findRequiredViewAsType(source, R.id.paycheck, "field 'paycheck'", RecyclerView.class);
    target.checkb = Utils.findRequiredViewAsType(source, R.id.checkb, "field 'checkb'", CheckBox.class);
    target.checkok = Utils.findRequiredViewAsType(source, R.id.checkok, "field 'checkok'", Button.class);
    target.weixinCheckb = Utils.findRequiredViewAsType(source, R.id.weixin_checkb, "field 'weixinCheckb'", CheckBox.class);
    target.weixinzhifu = Utils.findRequiredViewAsType(source, R.id.weixinzhifu, "field 'weixinzhifu'", RelativeLayout.class);
    // The WeChat handler returns this view's text as the chosen method's name.
    target.wxname = Utils.findRequiredViewAsType(source, R.id.wxname, "field 'wxname'", TextView.class);
  }

  @Override
  public void unbind() {
    PaycheckActivity target = this.target;
    // Guards against a second unbind after the target was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity keeps no references to its views.
    target.backImageView = null;
    target.titleTextView = null;
    target.searchImageView = null;
    target.searchTextView = null;
    target.displayBalanceTextView = null;
    target.displayBalanceLinear = null;
    target.paycheck = null;
    target.checkb = null;
    target.checkok = null;
    target.weixinCheckb = null;
    target.weixinzhifu = null;
    target.wxname = null;
  }
}
