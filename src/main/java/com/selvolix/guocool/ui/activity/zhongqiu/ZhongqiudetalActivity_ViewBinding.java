/*
 * Assigns each of ZhongqiudetalActivity's twenty-six bound view fields from its layout id, and
 * sets all of them back to null on unbind. The activity must therefore use these fields only
 * between binding and unbind.
 */
package com.selvolix.guocool.ui.activity.zhongqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Untils.RadarView;

public class ZhongqiudetalActivity_ViewBinding implements Unbinder {
  private ZhongqiudetalActivity target;

  @UiThread
  public ZhongqiudetalActivity_ViewBinding(ZhongqiudetalActivity target) {
    // Uses the decor view as the search root, which contains the content view once setContentView
    // has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhongqiudetalActivity_ViewBinding(ZhongqiudetalActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class, so the layout
    // must contain all twenty-six ids. The quoted text names the field in that error.
    target.zqDetalRcy = Utils.findRequiredViewAsType(source, R.id.zq_detal_rcy, "field 'zqDetalRcy'", RecyclerView.class);
    // XBanner and RadarView are checked against their classes just as the platform widgets are, so
    // the layout must declare those classes or subclasses of them.
    target.homeXbanner = Utils.findRequiredViewAsType(source, R.id.home_xbanner, "field 'homeXbanner'", XBanner.class);
    target.viewpagerRelative = Utils.findRequiredViewAsType(source, R.id.viewpager_relative, "field 'viewpagerRelative'", RelativeLayout.class);
    target.goodsDetailsName = Utils.findRequiredViewAsType(source, R.id.goods_details_name, "field 'goodsDetailsName'", TextView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.productSettlement = Utils.findRequiredViewAsType(source, R.id.product_settlement, "field 'productSettlement'", TextView.class);
    target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", RecyclerView.class);
    target.goodsGuigeLinear = Utils.findRequiredViewAsType(source, R.id.goods_guige_linear, "field 'goodsGuigeLinear'", LinearLayout.class);
    // zhibiao is typed as RadarView, so the activity's click listener on it relies on this lookup
    // having succeeded.
    target.zhibiao = Utils.findRequiredViewAsType(source, R.id.zhibiao, "field 'zhibiao'", RadarView.class);
    target.goodsContent = Utils.findRequiredViewAsType(source, R.id.goods_content, "field 'goodsContent'", TextView.class);
    target.goodsMinus = Utils.findRequiredViewAsType(source, R.id.goods_minus, "field 'goodsMinus'", ImageView.class);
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
    target.backk = Utils.findRequiredViewAsType(source, R.id.backk, "field 'backk'", ImageView.class);
    // The field zqGood is looked up by the id za_good, whose spelling differs from the field's
    // name. A search by field name will not find this id, so both must be kept in step by hand.
    target.zqGood = Utils.findRequiredViewAsType(source, R.id.za_good, "field 'zqGood'", RadioButton.class);
    target.zqDetal = Utils.findRequiredViewAsType(source, R.id.zq_detal, "field 'zqDetal'", RadioButton.class);
    target.zqGoodRcy = Utils.findRequiredViewAsType(source, R.id.zq_good_rcy, "field 'zqGoodRcy'", LinearLayout.class);
    target.goDingzhi = Utils.findRequiredViewAsType(source, R.id.go_dingzhi, "field 'goDingzhi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhongqiudetalActivity target = this.target;
    // Calling unbind twice throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, and that is what the guard above tests on any later call.
    this.target = null;

    // Nulling every field drops the activity's references to its views, so code that runs after
    // unbind must not use them.
    target.zqDetalRcy = null;
    target.homeXbanner = null;
    target.viewpagerRelative = null;
    target.goodsDetailsName = null;
    target.goodsPrice = null;
    target.productSettlement = null;
    target.grid = null;
    target.goodsGuigeLinear = null;
    target.zhibiao = null;
    target.goodsContent = null;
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
    target.zqGood = null;
    target.zqDetal = null;
    target.zqGoodRcy = null;
    target.goDingzhi = null;
  }
}
