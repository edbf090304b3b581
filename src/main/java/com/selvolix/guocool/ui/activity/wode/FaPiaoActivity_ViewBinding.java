/*
 * Connects each view field of FaPiaoActivity to the view with the matching id, and later releases
 * those references. The one-argument constructor searches the activity's window decor view; the
 * two-argument one searches any given root and assigns twenty fields in turn. unbind nulls the
 * same twenty fields and drops the stored activity, so it can run only once per binding.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.selvolix.guocool.R;

public class FaPiaoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private FaPiaoActivity target;

  @UiThread
  public FaPiaoActivity_ViewBinding(FaPiaoActivity target) {
    // Searches the decor view, so the activity's content view must already be set when this
    // binding is built, as onCreate does by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaPiaoActivity_ViewBinding(FaPiaoActivity target, View source) {
    // Stored first so that unbind can reach the activity later.
    this.target = target;

    // findRequiredViewAsType looks the id up under source. It fails with an exception mentioning
    // the quoted field name if the view is missing or not of the given class, so every id listed
    // here must exist in the layout.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.rcyShop = Utils.findRequiredViewAsType(source, R.id.rcy_shop, "field 'rcyShop'", RecyclerView.class);
    target.classicsfooter = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooter'", ClassicsFooter.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shoppingCartListView = Utils.findRequiredViewAsType(source, R.id.shopping_cart_listView, "field 'shoppingCartListView'", PullToRefreshListView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", PullToRefreshExpandableListView.class);
    target.allChooseCheckBox = Utils.findRequiredViewAsType(source, R.id.all_choose_checkBox, "field 'allChooseCheckBox'", CheckBox.class);
    target.allChooseTextView = Utils.findRequiredViewAsType(source, R.id.all_choose_textView, "field 'allChooseTextView'", TextView.class);
    target.dingdanPum = Utils.findRequiredViewAsType(source, R.id.dingdan_pum, "field 'dingdanPum'", TextView.class);
    target.figureOutTextView = Utils.findRequiredViewAsType(source, R.id.figure_out_textView, "field 'figureOutTextView'", TextView.class);
    target.symbolTextView = Utils.findRequiredViewAsType(source, R.id.symbol_textView, "field 'symbolTextView'", TextView.class);
    target.pricePointTextView = Utils.findRequiredViewAsType(source, R.id.price_point_textView, "field 'pricePointTextView'", TextView.class);
    target.deliverTextView = Utils.findRequiredViewAsType(source, R.id.deliver_textView, "field 'deliverTextView'", TextView.class);
    target.balanceOrDeleteTextView = Utils.findRequiredViewAsType(source, R.id.balance_or_delete_textView, "field 'balanceOrDeleteTextView'", TextView.class);
    target.existGoodsLinear = Utils.findRequiredViewAsType(source, R.id.exist_goods_linear, "field 'existGoodsLinear'", LinearLayout.class);
    target.nogoodsLinear = Utils.findRequiredViewAsType(source, R.id.nogoods_linear, "field 'nogoodsLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaPiaoActivity target = this.target;
    // Throws IllegalStateException on a second call, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the activity.
    this.target = null;

    // Nulls every bound field so the activity no longer holds its views; any later use of these
    // fields by the activity would hit null.
    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.header = null;
    target.rcyShop = null;
    target.classicsfooter = null;
    target.refreshLayout = null;
    target.shoppingCartListView = null;
    target.expandableListView = null;
    target.allChooseCheckBox = null;
    target.allChooseTextView = null;
    target.dingdanPum = null;
    target.figureOutTextView = null;
    target.symbolTextView = null;
    target.pricePointTextView = null;
    target.deliverTextView = null;
    target.balanceOrDeleteTextView = null;
    target.existGoodsLinear = null;
    target.nogoodsLinear = null;
  }
}
