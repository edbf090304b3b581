/*
 * Binds the order fragment's six view fields to views in its inflated layout, and clears them
 * again. The constructor looks up each id in the source view and stores the result on the target.
 * unbind nulls the same fields and may be called only once per binding.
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

public class All_order_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private All_order target;

  @UiThread
  public All_order_ViewBinding(All_order target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or the view has
    // another type. A layout mismatch therefore fails at bind time.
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
    All_order target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the fragment's pending network callbacks see goodsOrderListView as
    // null and return early.
    target.orderContentTextView = null;
    target.noDataShow = null;
    target.header = null;
    target.goodsOrderListView = null;
    target.classicsfooter = null;
    target.refreshLayout = null;
  }
}
