/*
 * Binds OrderStateActivity's five view fields and routes clicks on the back image to its
 * setOnClick method. unbind() nulls those fields, detaches that listener and fails if it is called
 * a second time.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class OrderStateActivity_ViewBinding implements Unbinder {
  private OrderStateActivity target;

  /**
   * Keeps the back image view so unbind() can remove the click listener set on it.
   */
  private View view2131230820;

  public OrderStateActivity_ViewBinding(OrderStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderStateActivity_ViewBinding(final OrderStateActivity target, View source) {
    this.target = target;

    View view;
    // The back image is found once as a plain View, then cast to ImageView for the field and kept
    // for its listener.
    view = Utils.findRequiredView(source, R.id.back_imageView, "field 'backImageView' and method 'setOnClick'");
    target.backImageView = Utils.castView(view, R.id.back_imageView, "field 'backImageView'", ImageView.class);
    view2131230820 = view;
    // DebouncingOnClickListener passes only doClick on to setOnClick and ignores taps that come
    // too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
    target.stateLinear = Utils.findRequiredViewAsType(source, R.id.state_linear, "field 'stateLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.titleTextView = null;
    target.searchImageView = null;
    target.searchTextView = null;
    target.stateLinear = null;

    // Removing the listener ends the listener's hold on the activity before the reference to the
    // view itself is dropped.
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
  }
}
