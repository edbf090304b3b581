/*
 * Connects the fragment's view fields to the inflated layout. The constructor finds each of six
 * ids in the source view and stores the view, cast to the field's type, and unbind clears them
 * all. findRequiredViewAsType throws when an id is missing or the view has another type, so the
 * layout must contain every id. unbind may run only once per binding.
 */
package com.selvolix.guocool.ui.fragment.dingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.selvolix.guocool.R;

public class Substituting_Goods_order_ViewBinding implements Unbinder {
  private Substituting_Goods_order target;

  @UiThread
  public Substituting_Goods_order_ViewBinding(Substituting_Goods_order target, View source) {
    this.target = target;

    target.orderContentTextView = Utils.findRequiredViewAsType(source, R.id.order_content_textView, "field 'orderContentTextView'", TextView.class);
    target.noDataShow = Utils.findRequiredViewAsType(source, R.id.no_data_show, "field 'noDataShow'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.goodsOrderListView = Utils.findRequiredViewAsType(source, R.id.goods_order_listView, "field 'goodsOrderListView'", RecyclerView.class);
    target.classicsfooter = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooter'", ClassicsFooter.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Substituting_Goods_order target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's reply callbacks see null views and skip their UI updates.
    target.orderContentTextView = null;
    target.noDataShow = null;
    target.header = null;
    target.goodsOrderListView = null;
    target.classicsfooter = null;
    target.refreshLayout = null;
  }
}
