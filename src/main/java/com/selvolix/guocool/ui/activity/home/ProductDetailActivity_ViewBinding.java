/*
 * Binds ProductDetailActivity's annotated view fields and its click handler to the inflated
 * layout. The one-argument constructor uses the window's decor view as the root and passes it to
 * the two-argument one. That constructor looks up each id, casts the view to its field's type, and
 * for the back icon and the collect row also attaches a listener that forwards to setOnClick.
 * unbind reverses this: it nulls every field, detaches both listeners and throws if called a
 * second time.
 */
package com.selvolix.guocool.ui.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Untils.SlidingTabLayout;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null to mark the bindings as cleared.
   */
  private ProductDetailActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view2131231217;

  private View view2131230940;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the whole window as the search root, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails with an exception whose message names the field and the handler method it
    // was needed for.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view2131231217 = view;
    // The debouncing listener drops clicks that come in quick succession before forwarding to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    // Finds the view and checks it against the field's type in one step.
    target.detailCollect = Utils.findRequiredViewAsType(source, R.id.detail_collect, "field 'detailCollect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.detail_linear, "field 'detailLinear' and method 'setOnClick'");
    target.detailLinear = Utils.castView(view, R.id.detail_linear, "field 'detailLinear'", LinearLayout.class);
    view2131230940 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setOnClick(clicked);
      }
    });
    target.itemSearchIg = Utils.findRequiredViewAsType(source, R.id.item_search_ig, "field 'itemSearchIg'", ImageView.class);
    target.itemRecordSelf = Utils.findRequiredViewAsType(source, R.id.item_record_self, "field 'itemRecordSelf'", TextView.class);
    target.itemSearchFragment = Utils.findRequiredViewAsType(source, R.id.item_search_fragment, "field 'itemSearchFragment'", FrameLayout.class);
    target.itemRecordName = Utils.findRequiredViewAsType(source, R.id.item_record_name, "field 'itemRecordName'", TextView.class);
    target.itemDinnerStar1 = Utils.findRequiredViewAsType(source, R.id.item_dinner_star1, "field 'itemDinnerStar1'", ImageView.class);
    target.itemDinnerStar2 = Utils.findRequiredViewAsType(source, R.id.item_dinner_star2, "field 'itemDinnerStar2'", ImageView.class);
    target.itemDinnerStar3 = Utils.findRequiredViewAsType(source, R.id.item_dinner_star3, "field 'itemDinnerStar3'", ImageView.class);
    target.itemDinnerStar4 = Utils.findRequiredViewAsType(source, R.id.item_dinner_star4, "field 'itemDinnerStar4'", ImageView.class);
    target.itemDinnerStar5 = Utils.findRequiredViewAsType(source, R.id.item_dinner_star5, "field 'itemDinnerStar5'", ImageView.class);
    target.itemRecordNumber = Utils.findRequiredViewAsType(source, R.id.item_record_number, "field 'itemRecordNumber'", TextView.class);
    target.itemRecordStartPrice = Utils.findRequiredViewAsType(source, R.id.item_record_Start_price, "field 'itemRecordStartPrice'", TextView.class);
    target.itemRecordShipPrice = Utils.findRequiredViewAsType(source, R.id.item_record_ship_price, "field 'itemRecordShipPrice'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    target.itemGroupIstance = Utils.findRequiredViewAsType(source, R.id.item_group_istance, "field 'itemGroupIstance'", TextView.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.pagerProductDetail = Utils.findRequiredViewAsType(source, R.id.pager_product_detail, "field 'pagerProductDetail'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // A second unbind is rejected instead of running with a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field writes below, so the cleared state is recorded first.
    this.target = null;

    target.ivTitleLeft = null;
    target.detailCollect = null;
    target.detailLinear = null;
    target.itemSearchIg = null;
    target.itemRecordSelf = null;
    target.itemSearchFragment = null;
    target.itemRecordName = null;
    target.itemDinnerStar1 = null;
    target.itemDinnerStar2 = null;
    target.itemDinnerStar3 = null;
    target.itemDinnerStar4 = null;
    target.itemDinnerStar5 = null;
    target.itemRecordNumber = null;
    target.itemRecordStartPrice = null;
    target.itemRecordShipPrice = null;
    target.linearLayout = null;
    target.itemGroupIstance = null;
    target.slidingTabLayout = null;
    target.pagerProductDetail = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131230940.setOnClickListener(null);
    view2131230940 = null;
  }
}
