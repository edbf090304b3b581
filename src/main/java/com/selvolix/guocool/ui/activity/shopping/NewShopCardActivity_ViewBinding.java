/*
 * Binds the cart screen's views into the matching fields of NewShopCardActivity and clears them
 * again on unbind. The constructor looks up each id in a source view and casts the result to the
 * field's declared type: a SmartRefreshLayout header, footer and container, a RecyclerView, two
 * pull-to-refresh lists, and the checkbox, text views and layouts of the totals bar. Butter
 * Knife's required lookups throw if an id is missing or has another type, so the layout must
 * contain every view listed here. The target stays referenced until unbind, which may run only
 * once.
 */
package com.selvolix.guocool.ui.activity.shopping;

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

public class NewShopCardActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can null the same activity's fields. Unbind sets it to null to mark the
   * bindings as cleared.
   */
  private NewShopCardActivity target;

  public NewShopCardActivity_ViewBinding(NewShopCardActivity target) {
    // The decor view is the root of the whole window, so this constructor only finds the views
    // once the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public NewShopCardActivity_ViewBinding(NewShopCardActivity target, View source) {
    this.target = target;

    // The quoted field name only appears in the exception message when the id is missing or the
    // view has another type.
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.back_imageView, "field 'backImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
    // The header and footer must be the SmartRefreshLayout classic types in the layout; any other
    // view type makes this cast throw.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.rcyShop = Utils.findRequiredViewAsType(source, R.id.rcy_shop, "field 'rcyShop'", RecyclerView.class);
    target.classicsfooter = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooter'", ClassicsFooter.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.shoppingCartListView = Utils.findRequiredViewAsType(source, R.id.shopping_cart_listView, "field 'shoppingCartListView'", PullToRefreshListView.class);
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", PullToRefreshExpandableListView.class);
    target.allChooseCheckBox = Utils.findRequiredViewAsType(source, R.id.all_choose_checkBox, "field 'allChooseCheckBox'", CheckBox.class);
    target.allChooseTextView = Utils.findRequiredViewAsType(source, R.id.all_choose_textView, "field 'allChooseTextView'", TextView.class);
    target.figureOutTextView = Utils.findRequiredViewAsType(source, R.id.figure_out_textView, "field 'figureOutTextView'", TextView.class);
    target.symbolTextView = Utils.findRequiredViewAsType(source, R.id.symbol_textView, "field 'symbolTextView'", TextView.class);
    target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.total_price_textView, "field 'totalPriceTextView'", TextView.class);
    target.pricePointTextView = Utils.findRequiredViewAsType(source, R.id.price_point_textView, "field 'pricePointTextView'", TextView.class);
    target.deliverTextView = Utils.findRequiredViewAsType(source, R.id.deliver_textView, "field 'deliverTextView'", TextView.class);
    target.balanceOrDeleteTextView = Utils.findRequiredViewAsType(source, R.id.balance_or_delete_textView, "field 'balanceOrDeleteTextView'", TextView.class);
    target.existGoodsLinear = Utils.findRequiredViewAsType(source, R.id.exist_goods_linear, "field 'existGoodsLinear'", LinearLayout.class);
    target.nogoodsLinear = Utils.findRequiredViewAsType(source, R.id.nogoods_linear, "field 'nogoodsLinear'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewShopCardActivity target = this.target;
    // A second unbind call fails here instead of silently nulling fields on an activity that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views once bindings are released.
    target.backImageView = null;
    target.titleTextView = null;
    target.searchImageView = null;
    target.searchTextView = null;
    target.header = null;
    target.rcyShop = null;
    target.classicsfooter = null;
    target.refreshLayout = null;
    target.shoppingCartListView = null;
    target.expandableListView = null;
    target.allChooseCheckBox = null;
    target.allChooseTextView = null;
    target.figureOutTextView = null;
    target.symbolTextView = null;
    target.totalPriceTextView = null;
    target.pricePointTextView = null;
    target.deliverTextView = null;
    target.balanceOrDeleteTextView = null;
    target.existGoodsLinear = null;
    target.nogoodsLinear = null;
  }
}
