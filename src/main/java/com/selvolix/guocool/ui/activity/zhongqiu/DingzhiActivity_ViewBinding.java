/*
 * Connects DingzhiActivity's view fields to the views of its layout and later releases them. The
 * constructor looks up each id under a root view, checks its type and assigns it to the matching
 * field. unbind nulls the same fields and clears the target, so the release can happen only once.
 * The layout must contain every listed id with the listed view type, so renaming an id or changing
 * a view's class needs the same change here and in the activity's @BindView annotations.
 */
package com.selvolix.guocool.ui.activity.zhongqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.selvolix.guocool.R;

public class DingzhiActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private DingzhiActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set;
   * DingzhiActivity binds right after setContentView.
   */
  @UiThread
  public DingzhiActivity_ViewBinding(DingzhiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread, as the annotation states; views are searched below source, so any
   * view outside that subtree fails the lookup.
   */
  @UiThread
  public DingzhiActivity_ViewBinding(DingzhiActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // another class, and the quoted field name goes into that message to point at the failing
    // field.
    target.zqDetalRcy = Utils.findRequiredViewAsType(source, R.id.zq_detal_rcy, "field 'zqDetalRcy'", RecyclerView.class);
    target.homeXbanner = Utils.findRequiredViewAsType(source, R.id.home_xbanner, "field 'homeXbanner'", XBanner.class);
    target.viewpagerRelative = Utils.findRequiredViewAsType(source, R.id.viewpager_relative, "field 'viewpagerRelative'", RelativeLayout.class);
    target.goodsDetailsName = Utils.findRequiredViewAsType(source, R.id.goods_details_name, "field 'goodsDetailsName'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.productSettlement = Utils.findRequiredViewAsType(source, R.id.product_settlement, "field 'productSettlement'", TextView.class);
    target.goodMinus = Utils.findRequiredViewAsType(source, R.id.good_minus, "field 'goodMinus'", ImageView.class);
    target.goodNumber = Utils.findRequiredViewAsType(source, R.id.good_number, "field 'goodNumber'", TextView.class);
    target.goodAdd = Utils.findRequiredViewAsType(source, R.id.good_add, "field 'goodAdd'", ImageView.class);
    target.goodAddMinus = Utils.findRequiredViewAsType(source, R.id.good_add_minus, "field 'goodAddMinus'", LinearLayout.class);
    target.goodsZongPrice = Utils.findRequiredViewAsType(source, R.id.goods_zong_price, "field 'goodsZongPrice'", TextView.class);
    target.goodsDate = Utils.findRequiredViewAsType(source, R.id.goods_date, "field 'goodsDate'", TextView.class);
    // grid gets its layout manager and attribute adapter in DingzhiActivity's response handler, so
    // it has to stay a RecyclerView.
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", RecyclerView.class);
    target.goDingzhi = Utils.findRequiredViewAsType(source, R.id.go_dingzhi, "field 'goDingzhi'", CheckBox.class);
    target.goodsGuigeLinear = Utils.findRequiredViewAsType(source, R.id.goods_guige_linear, "field 'goodsGuigeLinear'", LinearLayout.class);
    target.zqGoodRcy = Utils.findRequiredViewAsType(source, R.id.zq_good_rcy, "field 'zqGoodRcy'", LinearLayout.class);
    target.goodsMinus = Utils.findRequiredViewAsType(source, R.id.goods_minus, "field 'goodsMinus'", ImageView.class);
    // goodsNumber receives the tapped attribute's count, so its id must resolve to a TextView.
    target.goodsNumber = Utils.findRequiredViewAsType(source, R.id.goods_number, "field 'goodsNumber'", TextView.class);
    target.goodsAdd = Utils.findRequiredViewAsType(source, R.id.goods_add, "field 'goodsAdd'", ImageView.class);
    target.goodsAddMinus = Utils.findRequiredViewAsType(source, R.id.goods_add_minus, "field 'goodsAddMinus'", LinearLayout.class);
    target.goodsDetailsPrice = Utils.findRequiredViewAsType(source, R.id.goods_details_price, "field 'goodsDetailsPrice'", TextView.class);
    target.goodsDetailFreight = Utils.findRequiredViewAsType(source, R.id.goods_detail_freight, "field 'goodsDetailFreight'", TextView.class);
    target.lackMoneyTextView = Utils.findRequiredViewAsType(source, R.id.lack_money_textView, "field 'lackMoneyTextView'", TextView.class);
    target.goodsDetialsAddCart = Utils.findRequiredViewAsType(source, R.id.goods_detials_add_cart, "field 'goodsDetialsAddCart'", TextView.class);
    target.cartImageView = Utils.findRequiredViewAsType(source, R.id.cart_imageView, "field 'cartImageView'", ImageView.class);
    target.productRelate = Utils.findRequiredViewAsType(source, R.id.product_relate, "field 'productRelate'", RelativeLayout.class);
    target.productRelate1 = Utils.findRequiredViewAsType(source, R.id.product_relate1, "field 'productRelate1'", RelativeLayout.class);
    // backk gets the finish listener in alldianji right after binding.
    target.backk = Utils.findRequiredViewAsType(source, R.id.backk, "field 'backk'", ImageView.class);
    target.zqDetal = Utils.findRequiredViewAsType(source, R.id.zq_detal, "field 'zqDetal'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DingzhiActivity target = this.target;
    // A second unbind finds target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw at the check above.
    this.target = null;

    // Each bound field goes back to null, so code that reads a field after unbind gets null.
    target.zqDetalRcy = null;
    target.homeXbanner = null;
    target.viewpagerRelative = null;
    target.goodsDetailsName = null;
    target.goodsPrice = null;
    target.productSettlement = null;
    target.goodMinus = null;
    target.goodNumber = null;
    target.goodAdd = null;
    target.goodAddMinus = null;
    target.goodsZongPrice = null;
    target.goodsDate = null;
    target.grid = null;
    target.goDingzhi = null;
    target.goodsGuigeLinear = null;
    target.zqGoodRcy = null;
    target.goodsMinus = null;
    target.goodsNumber = null;
    target.goodsAdd = null;
    target.goodsAddMinus = null;
    target.goodsDetailsPrice = null;
    target.goodsDetailFreight = null;
    target.lackMoneyTextView = null;
    target.goodsDetialsAddCart = null;
    target.cartImageView = null;
    target.productRelate = null;
    target.productRelate1 = null;
    target.backk = null;
    target.zqDetal = null;
  }
}
