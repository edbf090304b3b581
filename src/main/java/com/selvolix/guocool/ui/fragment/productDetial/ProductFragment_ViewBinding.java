/*
 * Connects a ProductFragment to the views of its inflated layout. The constructor looks up eleven
 * required views by id and stores each in a field of the fragment. It also hooks two of them, the
 * settlement text and the cart image, to the fragment's setOnClick. unbind reverses this by
 * clearing every field and both listeners, and it may run only once per binding.
 */
package com.selvolix.guocool.ui.fragment.productDetial;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;
import com.selvolix.guocool.data.adapter.PinnedHeaderListView;

public class ProductFragment_ViewBinding implements Unbinder {
  private ProductFragment target;

  /**
   * Held so unbind can detach the settlement view's click listener; by then the matching fragment
   * field has already been nulled and cannot be used for that.
   */
  private View view7f090231;

  private View view7f0900c2;

  public ProductFragment_ViewBinding(final ProductFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted description if the layout has no view with that id or the
    // view has another type. A layout change therefore shows up when the fragment binds rather
    // than later as a null field.
    target.leftListview = Utils.findRequiredViewAsType(source, R.id.left_listview, "field 'leftListview'", ListView.class);
    target.pinnlist = Utils.findRequiredViewAsType(source, R.id.pinnlist, "field 'pinnlist'", PinnedHeaderListView.class);
    target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    target.productFreight = Utils.findRequiredViewAsType(source, R.id.product_freight, "field 'productFreight'", TextView.class);
    target.lackMoneyTextView = Utils.findRequiredViewAsType(source, R.id.lack_money_textView, "field 'lackMoneyTextView'", TextView.class);
    // Looked up as a plain View first, so the same object can be both cast into the typed field
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.product_settlement, "field 'productSettlement' and method 'setOnClick'");
    target.productSettlement = Utils.castView(view, R.id.product_settlement, "field 'productSettlement'", TextView.class);
    view7f090231 = view;
    // The debouncing listener ignores rapid repeat clicks and passes the clicked view on. The
    // settlement view here and the cart image below share one handler, and the argument tells it
    // which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.productRelate = Utils.findRequiredViewAsType(source, R.id.product_relate, "field 'productRelate'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.cart_imageView, "field 'cartImageView' and method 'setOnClick'");
    target.cartImageView = Utils.castView(view, R.id.cart_imageView, "field 'cartImageView'", ImageView.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.productAccountTv = Utils.findRequiredViewAsType(source, R.id.product_account_tv, "field 'productAccountTv'", TextView.class);
    target.productFragment = Utils.findRequiredViewAsType(source, R.id.product_fragment, "field 'productFragment'", FrameLayout.class);
    target.productRelate1 = Utils.findRequiredViewAsType(source, R.id.product_relate1, "field 'productRelate1'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductFragment target = this.target;
    // Clearing target before the fields makes a second call to unbind fail here instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftListview = null;
    target.pinnlist = null;
    target.productPrice = null;
    target.productFreight = null;
    target.lackMoneyTextView = null;
    target.productSettlement = null;
    target.productRelate = null;
    target.cartImageView = null;
    target.productAccountTv = null;
    target.productFragment = null;
    target.productRelate1 = null;

    // Removing the listeners drops the anonymous classes that capture the fragment, so these views
    // no longer keep it reachable.
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
  }
}
