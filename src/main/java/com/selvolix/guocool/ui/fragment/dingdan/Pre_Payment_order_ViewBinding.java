/*
 * Connects Pre_Payment_order's @BindView fields to the views of its inflated layout and later
 * clears them. The constructor, reached through ButterKnife.bind in onCreateView, looks up each id
 * in source and stores the view in the matching field. unbind, called from onDestroyView, drops
 * the target and sets each of those fields to null.
 */
package com.selvolix.guocool.ui.fragment.dingdan;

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

public class Pre_Payment_order_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; set to null by unbind, which marks this binding as used.
   */
  private Pre_Payment_order target;

  @UiThread
  public Pre_Payment_order_ViewBinding(Pre_Payment_order target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, and the quoted field name
    // appears in that error.
    target.orderContentTextView = Utils.findRequiredViewAsType(source, R.id.order_content_textView, "field 'orderContentTextView'", TextView.class);
    target.noDataShow = Utils.findRequiredViewAsType(source, R.id.no_data_show, "field 'noDataShow'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.goodsOrderListView = Utils.findRequiredViewAsType(source, R.id.goods_order_listView, "field 'goodsOrderListView'", RecyclerView.class);
    target.classicsfooter = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooter'", ClassicsFooter.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    Pre_Payment_order target = this.target;
    // A second unbind throws; target is cleared before the fields, so this check catches every
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderContentTextView = null;
    target.noDataShow = null;
    target.header = null;
    target.goodsOrderListView = null;
    target.classicsfooter = null;
    target.refreshLayout = null;
  }
}
