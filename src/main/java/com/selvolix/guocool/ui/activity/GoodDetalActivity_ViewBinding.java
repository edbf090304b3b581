/*
 * Looks up the product detail screen's views by resource id in a root view and assigns each to a
 * field of a GoodDetalActivity, then nulls those same fields when unbind is called. All lookups
 * happen once, in the constructor, so the layout must already be in place when the binding is
 * created. Each field is written directly, so every bound field must be visible to this class from
 * within the same package. The binding keeps its target only until the first unbind, and a second
 * unbind throws.
 */
package com.selvolix.guocool.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Untils.TextViewHengxian;

public class GoodDetalActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; nulled on the first unbind, which also marks the binding as
   * spent.
   */
  private GoodDetalActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this is called or the required lookups fail.
   */
  public GoodDetalActivity_ViewBinding(GoodDetalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view whose subtree holds every id listed below; a missing id or a view
   * of the wrong class makes the lookup throw, stopping construction partway with earlier fields
   * already set.
   */
  public GoodDetalActivity_ViewBinding(GoodDetalActivity target, View source) {
    this.target = target;

    // The quoted field description is only used to build the error message when this lookup fails.
    target.goodsDetailsViewpager = Utils.findRequiredViewAsType(source, R.id.home_xbanner, "field 'goodsDetailsViewpager'", XBanner.class);
    target.viewpagerRelative = Utils.findRequiredViewAsType(source, R.id.viewpager_relative, "field 'viewpagerRelative'", RelativeLayout.class);
    target.goodsDetailsName = Utils.findRequiredViewAsType(source, R.id.goods_details_name, "field 'goodsDetailsName'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsDetialsAddCart = Utils.findRequiredViewAsType(source, R.id.goods_detials_add_cart, "field 'goodsDetialsAddCart'", TextView.class);
    target.goodsMinus = Utils.findRequiredViewAsType(source, R.id.goods_minus, "field 'goodsMinus'", ImageView.class);
    target.goodsNumber = Utils.findRequiredViewAsType(source, R.id.goods_number, "field 'goodsNumber'", TextView.class);
    target.goodsAdd = Utils.findRequiredViewAsType(source, R.id.goods_add, "field 'goodsAdd'", Button.class);
    target.goodsAddMinus = Utils.findRequiredViewAsType(source, R.id.goods_add_minus, "field 'goodsAddMinus'", LinearLayout.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", RecyclerView.class);
    target.goodsGuigeLinear = Utils.findRequiredViewAsType(source, R.id.goods_guige_linear, "field 'goodsGuigeLinear'", LinearLayout.class);
    target.goodsContent = Utils.findRequiredViewAsType(source, R.id.goods_content, "field 'goodsContent'", TextView.class);
    target.goodsDetailsPrice = Utils.findRequiredViewAsType(source, R.id.goods_details_price, "field 'goodsDetailsPrice'", TextView.class);
    target.lackMoneyTextView = Utils.findRequiredViewAsType(source, R.id.lack_money_textView, "field 'lackMoneyTextView'", TextView.class);
    target.productSettlement = Utils.findRequiredViewAsType(source, R.id.product_settlement, "field 'productSettlement'", TextView.class);
    target.productRelate = Utils.findRequiredViewAsType(source, R.id.product_relate, "field 'productRelate'", RelativeLayout.class);
    target.cartImageView = Utils.findRequiredViewAsType(source, R.id.cart_imageView, "field 'cartImageView'", ImageView.class);
    target.productRelate1 = Utils.findRequiredViewAsType(source, R.id.product_relate1, "field 'productRelate1'", RelativeLayout.class);
    target.backk = Utils.findRequiredViewAsType(source, R.id.backk, "field 'backk'", ImageView.class);
    target.goodsDetailFreight = Utils.findRequiredViewAsType(source, R.id.goods_detail_freight, "field 'goodsDetailFreight'", TextView.class);
    target.zhibiao = Utils.findRequiredViewAsType(source, R.id.zhibiao, "field 'zhibiao'", ImageView.class);
    target.bussinImg = Utils.findRequiredViewAsType(source, R.id.bussin_img, "field 'bussinImg'", ImageView.class);
    target.bussinName = Utils.findRequiredViewAsType(source, R.id.bussin_name, "field 'bussinName'", TextView.class);
    target.numTextView = Utils.findRequiredViewAsType(source, R.id.num_textView, "field 'numTextView'", TextView.class);
    target.bussinMore = Utils.findRequiredViewAsType(source, R.id.bussin_more, "field 'bussinMore'", TextView.class);
    target.bussinDetail = Utils.findRequiredViewAsType(source, R.id.bussin_detail, "field 'bussinDetail'", TextView.class);
    // The five star fields take their views from single-letter ids in the order written here;
    // changing one of those layout ids means changing its matching line.
    target.starValueOne = Utils.findRequiredViewAsType(source, R.id.f, "field 'starValueOne'", TextView.class);
    target.starValueTwo = Utils.findRequiredViewAsType(source, R.id.d, "field 'starValueTwo'", TextView.class);
    target.starValueThree = Utils.findRequiredViewAsType(source, R.id.c, "field 'starValueThree'", TextView.class);
    target.starValueFour = Utils.findRequiredViewAsType(source, R.id.h, "field 'starValueFour'", TextView.class);
    target.starValueFive = Utils.findRequiredViewAsType(source, R.id.p, "field 'starValueFive'", TextView.class);
    target.gooddetalPay = Utils.findRequiredViewAsType(source, R.id.gooddetal_pay, "field 'gooddetalPay'", Button.class);
    // The view with this id must be a TextViewHengxian (or subclass) in the layout, since the
    // lookup casts to that class.
    target.goodsMprice = Utils.findRequiredViewAsType(source, R.id.goods_mprice, "field 'goodsMprice'", TextViewHengxian.class);
    target.ra = Utils.findRequiredViewAsType(source, R.id.ra, "field 'ra'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling the member before clearing means any later unbind sees null
    // and throws instead of clearing twice.
    GoodDetalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here so the activity holds no view references
    // after unbind; a field added to one list must be added to the other.
    target.goodsDetailsViewpager = null;
    target.viewpagerRelative = null;
    target.goodsDetailsName = null;
    target.goodsPrice = null;
    target.goodsDetialsAddCart = null;
    target.goodsMinus = null;
    target.goodsNumber = null;
    target.goodsAdd = null;
    target.goodsAddMinus = null;
    target.grid = null;
    target.goodsGuigeLinear = null;
    target.goodsContent = null;
    target.goodsDetailsPrice = null;
    target.lackMoneyTextView = null;
    target.productSettlement = null;
    target.productRelate = null;
    target.cartImageView = null;
    target.productRelate1 = null;
    target.backk = null;
    target.goodsDetailFreight = null;
    target.zhibiao = null;
    target.bussinImg = null;
    target.bussinName = null;
    target.numTextView = null;
    target.bussinMore = null;
    target.bussinDetail = null;
    target.starValueOne = null;
    target.starValueTwo = null;
    target.starValueThree = null;
    target.starValueFour = null;
    target.starValueFive = null;
    target.gooddetalPay = null;
    target.goodsMprice = null;
    target.ra = null;
  }
}
