/*
 * Binds OrderSuccessActivity's image and text views and connects its two buttons to setOnClick.
 * Each button is found untyped first, then cast, and given a DebouncingOnClickListener that
 * suppresses rapid repeat clicks before forwarding the clicked view. The button views are also
 * kept here so that unbind can detach their listeners as well as null the activity's fields.
 */
package com.selvolix.guocool.ui.activity.shopping;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class OrderSuccessActivity_ViewBinding implements Unbinder {
  private OrderSuccessActivity target;

  /**
   * Kept because each listener's anonymous class captures the target. Unbind must clear these
   * listeners to release the activity.
   */
  private View seeOrderClickView;
  private View continueShoppingClickView;

  public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderSuccessActivity_ViewBinding(final OrderSuccessActivity target, View source) {
    this.target = target;

    target.tagImageView = Utils.findRequiredViewAsType(source, R.id.tag_imageView, "field 'tagImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.content_textView, "field 'contentTextView'", TextView.class);
    View view;
    // The view is needed as a plain View both for the field cast and for attaching the listener.
    // The message names the method too, for when the id is missing.
    view = Utils.findRequiredView(source, R.id.see_order_textView, "field 'seeOrderTextView' and method 'setOnClick'");
    target.seeOrderTextView = Utils.castView(view, R.id.see_order_textView, "field 'seeOrderTextView'", TextView.class);
    seeOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, since setOnClick chooses its branch by the view's id.
        target.setOnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.continue_shopping_textView, "field 'continueShoppingTextView' and method 'setOnClick'");
    target.continueShoppingTextView = Utils.castView(view, R.id.continue_shopping_textView, "field 'continueShoppingTextView'", TextView.class);
    continueShoppingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OrderSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagImageView = null;
    target.titleTextView = null;
    target.contentTextView = null;
    target.seeOrderTextView = null;
    target.continueShoppingTextView = null;

    // Removing the listener drops the captured target reference held by the still-living view.
    seeOrderClickView.setOnClickListener(null);
    seeOrderClickView = null;
    continueShoppingClickView.setOnClickListener(null);
    continueShoppingClickView = null;
  }
}
