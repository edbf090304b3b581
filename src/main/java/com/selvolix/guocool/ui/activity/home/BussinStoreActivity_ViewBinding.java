/*
 * Looks up the eleven views a BussinStoreActivity reads and stores them into its fields, then
 * nulls them all again in unbind. No listeners are attached here; the activity installs its own
 * click handlers after binding. Each lookup throws if its id is missing or the view has another
 * type.
 */
package com.selvolix.guocool.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class BussinStoreActivity_ViewBinding implements Unbinder {
  private BussinStoreActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public BussinStoreActivity_ViewBinding(BussinStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are only assigned here. Views such as storDetial and jianjieImg are found but filled
   * elsewhere, if at all.
   */
  public BussinStoreActivity_ViewBinding(BussinStoreActivity target, View source) {
    this.target = target;

    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.storImg = Utils.findRequiredViewAsType(source, R.id.stor_img, "field 'storImg'", ImageView.class);
    target.storName = Utils.findRequiredViewAsType(source, R.id.stor_name, "field 'storName'", TextView.class);
    target.storDetial = Utils.findRequiredViewAsType(source, R.id.stor_detial, "field 'storDetial'", TextView.class);
    target.jianjieImg = Utils.findRequiredViewAsType(source, R.id.jianjie_img, "field 'jianjieImg'", RecyclerView.class);
    target.bussinFly = Utils.findRequiredViewAsType(source, R.id.bussin_fly, "field 'bussinFly'", FrameLayout.class);
    target.shopListBussin = Utils.findRequiredViewAsType(source, R.id.shop_list_bussin, "field 'shopListBussin'", TextView.class);
    target.bussinStyle = Utils.findRequiredViewAsType(source, R.id.bussin_style, "field 'bussinStyle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw before any field is touched.
    BussinStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.storImg = null;
    target.storName = null;
    target.storDetial = null;
    target.jianjieImg = null;
    target.bussinFly = null;
    target.shopListBussin = null;
    target.bussinStyle = null;
  }
}
