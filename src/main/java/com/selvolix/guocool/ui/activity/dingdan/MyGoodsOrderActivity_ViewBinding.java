/*
 * Connects MyGoodsOrderActivity's view fields to its layout and routes clicks on its five order
 * filter rows to the activity's setOnClick. Those rows are all, payment, send out, take over and
 * return. Each row has a label TextView, a plain indicator View and a clickable LinearLayout. Only
 * the LinearLayouts get listeners, so setOnClick must tell the five apart by view id. A title bar,
 * an order content label and a PullToRefreshListView are bound too. The constructor runs once and
 * fills every field and listener; unbind reverses this, and the views it holds keep the listeners
 * removable.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.selvolix.guocool.R;

public class MyGoodsOrderActivity_ViewBinding implements Unbinder {
  private MyGoodsOrderActivity target;

  /**
   * Holds the "all" row until unbind so that its listener can be removed.
   */
  private View view2131230803;

  /**
   * Holds the payment row, for the same reason.
   */
  private View view2131231392;

  /**
   * Holds the send out row.
   */
  private View view2131231546;

  /**
   * Holds the take over row.
   */
  private View view2131231646;

  /**
   * Holds the return row.
   */
  private View view2131231479;

  @UiThread
  public MyGoodsOrderActivity_ViewBinding(MyGoodsOrderActivity target) {
    // The decor view only contains the layout once setContentView has run, so this constructor
    // needs that to have happened first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyGoodsOrderActivity_ViewBinding(final MyGoodsOrderActivity target, View source) {
    this.target = target;

    View view;
    // Unlike the evaluation screen, this binding gives the back image no click listener.
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.back_imageView, "field 'backImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
    target.allTextView = Utils.findRequiredViewAsType(source, R.id.all_textView, "field 'allTextView'", TextView.class);
    // The indicator views are bound as plain View with no cast, so the layout may use any View
    // subclass for them.
    target.allView = Utils.findRequiredView(source, R.id.all_view, "field 'allView'");
    // The row is first found as a View so that it can both fill the field and take the listener.
    view = Utils.findRequiredView(source, R.id.all_linear, "field 'allLinear' and method 'setOnClick'");
    target.allLinear = Utils.castView(view, R.id.all_linear, "field 'allLinear'", LinearLayout.class);
    view2131230803 = view;
    // All five rows share one pattern: a debouncing listener that passes the clicked view on to
    // target.setOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.paymentTextView = Utils.findRequiredViewAsType(source, R.id.payment_textView, "field 'paymentTextView'", TextView.class);
    target.paymentView = Utils.findRequiredView(source, R.id.payment_view, "field 'paymentView'");
    view = Utils.findRequiredView(source, R.id.payment_linear, "field 'paymentLinear' and method 'setOnClick'");
    target.paymentLinear = Utils.castView(view, R.id.payment_linear, "field 'paymentLinear'", LinearLayout.class);
    view2131231392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.sendOutTextView = Utils.findRequiredViewAsType(source, R.id.send_out_textView, "field 'sendOutTextView'", TextView.class);
    target.sendOutView = Utils.findRequiredView(source, R.id.send_out_view, "field 'sendOutView'");
    view = Utils.findRequiredView(source, R.id.send_out_linear, "field 'sendOutLinear' and method 'setOnClick'");
    target.sendOutLinear = Utils.castView(view, R.id.send_out_linear, "field 'sendOutLinear'", LinearLayout.class);
    view2131231546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.takeOverTextView = Utils.findRequiredViewAsType(source, R.id.take_over_textView, "field 'takeOverTextView'", TextView.class);
    target.takeOverView = Utils.findRequiredView(source, R.id.take_over_view, "field 'takeOverView'");
    view = Utils.findRequiredView(source, R.id.take_over_linear, "field 'takeOverLinear' and method 'setOnClick'");
    target.takeOverLinear = Utils.castView(view, R.id.take_over_linear, "field 'takeOverLinear'", LinearLayout.class);
    view2131231646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.returnTextView = Utils.findRequiredViewAsType(source, R.id.return_textView, "field 'returnTextView'", TextView.class);
    target.returnView = Utils.findRequiredView(source, R.id.return_view, "field 'returnView'");
    view = Utils.findRequiredView(source, R.id.return_linear, "field 'returnLinear' and method 'setOnClick'");
    target.returnLinear = Utils.castView(view, R.id.return_linear, "field 'returnLinear'", LinearLayout.class);
    view2131231479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.orderContentTextView = Utils.findRequiredViewAsType(source, R.id.order_content_textView, "field 'orderContentTextView'", TextView.class);
    // The cast fails if the layout's goods_order_listView is not a PullToRefreshListView.
    target.goodsOrderListView = Utils.findRequiredViewAsType(source, R.id.goods_order_listView, "field 'goodsOrderListView'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGoodsOrderActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, including the views that have no listener.
    target.backImageView = null;
    target.titleTextView = null;
    target.searchImageView = null;
    target.searchTextView = null;
    target.allTextView = null;
    target.allView = null;
    target.allLinear = null;
    target.paymentTextView = null;
    target.paymentView = null;
    target.paymentLinear = null;
    target.sendOutTextView = null;
    target.sendOutView = null;
    target.sendOutLinear = null;
    target.takeOverTextView = null;
    target.takeOverView = null;
    target.takeOverLinear = null;
    target.returnTextView = null;
    target.returnView = null;
    target.returnLinear = null;
    target.orderContentTextView = null;
    target.goodsOrderListView = null;

    // Each of the five rows loses its listener before its reference is dropped, so the views no
    // longer point back to the activity.
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131231392.setOnClickListener(null);
    view2131231392 = null;
    view2131231546.setOnClickListener(null);
    view2131231546 = null;
    view2131231646.setOnClickListener(null);
    view2131231646 = null;
    view2131231479.setOnClickListener(null);
    view2131231479 = null;
  }
}
