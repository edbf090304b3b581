/*
 * Wires the order-detail screen's views into the fields of an OrderDetailActivity and later clears
 * them again. The constructor looks up each view by its resource id under a root view, checks its
 * type and stores it in the matching activity field. unbind() reverses this by setting every one
 * of those fields back to null. The activity must be bound before it touches these fields, and
 * unbind() may run only once per binding.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Untils.MyListView;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills; unbind() sets it to null, and that null marks
   * the binding as already cleared.
   */
  private OrderDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the lookups below fail.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Butter Knife's Utils throws if an id is missing under source or the
   * view has the wrong class. The quoted field text is used only in that error message.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view with this id under source, checks that it is an
    // ImageView, and assigns it. An id missing from the layout fails here, while the activity is
    // being created, rather than later as a null field.
    target.backImageView = Utils.findRequiredViewAsType(source, R.id.back_imageView, "field 'backImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
    target.orderStateTextView = Utils.findRequiredViewAsType(source, R.id.order_state_textView, "field 'orderStateTextView'", TextView.class);
    target.orderTimeTextView = Utils.findRequiredViewAsType(source, R.id.order_time_textView, "field 'orderTimeTextView'", TextView.class);
    target.remindTextView = Utils.findRequiredViewAsType(source, R.id.remind_textView, "field 'remindTextView'", TextView.class);
    target.enterImageView = Utils.findRequiredViewAsType(source, R.id.enter_imageView, "field 'enterImageView'", ImageView.class);
    target.orderStateLinear = Utils.findRequiredViewAsType(source, R.id.order_state_linear, "field 'orderStateLinear'", LinearLayout.class);
    target.businessNameTextView = Utils.findRequiredViewAsType(source, R.id.business_name_textView, "field 'businessNameTextView'", TextView.class);
    target.orderDetailGoodsTableLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_goods_tableLayout, "field 'orderDetailGoodsTableLayout'", TableLayout.class);
    target.orderDetailGoodsLinearLayout = Utils.findRequiredViewAsType(source, R.id.order_detail_goods_linearLayout, "field 'orderDetailGoodsLinearLayout'", LinearLayout.class);
    target.deliveryFeeTextView = Utils.findRequiredViewAsType(source, R.id.delivery_fee_textView, "field 'deliveryFeeTextView'", TextView.class);
    target.deliveryFeePointTextView = Utils.findRequiredViewAsType(source, R.id.delivery_fee_point_textView, "field 'deliveryFeePointTextView'", TextView.class);
    target.goodsTotalTextView = Utils.findRequiredViewAsType(source, R.id.goods_total_textView, "field 'goodsTotalTextView'", TextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.total_textView, "field 'totalTextView'", TextView.class);
    target.decimalPointTextView = Utils.findRequiredViewAsType(source, R.id.decimal_point_textView, "field 'decimalPointTextView'", TextView.class);
    target.deliverTextView = Utils.findRequiredViewAsType(source, R.id.deliver_textView, "field 'deliverTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.address_textView, "field 'addressTextView'", TextView.class);
    target.orderNumberTextView = Utils.findRequiredViewAsType(source, R.id.order_number_textView, "field 'orderNumberTextView'", TextView.class);
    target.orderedTimeTextView = Utils.findRequiredViewAsType(source, R.id.ordered_time_textView, "field 'orderedTimeTextView'", TextView.class);
    target.paymentModeTextView = Utils.findRequiredViewAsType(source, R.id.payment_mode_textView, "field 'paymentModeTextView'", TextView.class);
    target.hopeTimeTextView = Utils.findRequiredViewAsType(source, R.id.hope_time_textView, "field 'hopeTimeTextView'", TextView.class);
    target.hopeTimeLinear = Utils.findRequiredViewAsType(source, R.id.hope_time_linear, "field 'hopeTimeLinear'", LinearLayout.class);
    // Typed as the app's own MyListView, so the view in the layout must be that class or a
    // subclass of it.
    target.refundListView = Utils.findRequiredViewAsType(source, R.id.refund_listView, "field 'refundListView'", MyListView.class);
    target.refundLinear = Utils.findRequiredViewAsType(source, R.id.refund_linear, "field 'refundLinear'", LinearLayout.class);
    target.seeChildTextView = Utils.findRequiredViewAsType(source, R.id.see_child_textView, "field 'seeChildTextView'", TextView.class);
    // The root scroll container is bound like any other view, under the field name main.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ScrollView.class);
    // findRequiredView does no cast, so lineView is held as a plain View and any view type under
    // this id is accepted.
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.agreeRefundTextView = Utils.findRequiredViewAsType(source, R.id.agree_refund_textView, "field 'agreeRefundTextView'", TextView.class);
    target.deliverGoodsTextView = Utils.findRequiredViewAsType(source, R.id.deliver_goods_textView, "field 'deliverGoodsTextView'", TextView.class);
    target.bottomLinear = Utils.findRequiredViewAsType(source, R.id.bottom_linear, "field 'bottomLinear'", LinearLayout.class);
    target.orderDetailRcy = Utils.findRequiredViewAsType(source, R.id.order_detail_rcy, "field 'orderDetailRcy'", RecyclerView.class);
    target.addressPeoplenameTextView = Utils.findRequiredViewAsType(source, R.id.address_peoplename_textView, "field 'addressPeoplenameTextView'", TextView.class);
    target.addressPeopletelephoneTextView = Utils.findRequiredViewAsType(source, R.id.address_peopletelephone_textView, "field 'addressPeopletelephoneTextView'", TextView.class);
    // kefudianhua is bound as a LinearLayout, and kefuTelephone below as a TextView.
    target.kefudianhua = Utils.findRequiredViewAsType(source, R.id.kefudianhua, "field 'kefudianhua'", LinearLayout.class);
    target.kefuTelephone = Utils.findRequiredViewAsType(source, R.id.kefu_telephone, "field 'kefuTelephone'", TextView.class);
    target.yueMoney = Utils.findRequiredViewAsType(source, R.id.yue_money, "field 'yueMoney'", TextView.class);
    target.vxMoney = Utils.findRequiredViewAsType(source, R.id.vx_money, "field 'vxMoney'", TextView.class);
    target.nfMoney = Utils.findRequiredViewAsType(source, R.id.nf_money, "field 'nfMoney'", TextView.class);
    target.allMoney = Utils.findRequiredViewAsType(source, R.id.all_money, "field 'allMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so the nulling below still
    // reaches the activity.
    OrderDetailActivity target = this.target;
    // A second unbind() call finds target already null and fails at once instead of running
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding keeps no reference to the activity after it
    // returns.
    this.target = null;

    // Each bound field is set to null so the activity no longer holds these views. No click
    // listeners were set by this binding, so there are none to detach.
    target.backImageView = null;
    target.titleTextView = null;
    target.searchImageView = null;
    target.searchTextView = null;
    target.orderStateTextView = null;
    target.orderTimeTextView = null;
    target.remindTextView = null;
    target.enterImageView = null;
    target.orderStateLinear = null;
    target.businessNameTextView = null;
    target.orderDetailGoodsTableLayout = null;
    target.orderDetailGoodsLinearLayout = null;
    target.deliveryFeeTextView = null;
    target.deliveryFeePointTextView = null;
    target.goodsTotalTextView = null;
    target.totalTextView = null;
    target.decimalPointTextView = null;
    target.deliverTextView = null;
    target.addressTextView = null;
    target.orderNumberTextView = null;
    target.orderedTimeTextView = null;
    target.paymentModeTextView = null;
    target.hopeTimeTextView = null;
    target.hopeTimeLinear = null;
    target.refundListView = null;
    target.refundLinear = null;
    target.seeChildTextView = null;
    target.main = null;
    target.lineView = null;
    target.agreeRefundTextView = null;
    target.deliverGoodsTextView = null;
    target.bottomLinear = null;
    target.orderDetailRcy = null;
    target.addressPeoplenameTextView = null;
    target.addressPeopletelephoneTextView = null;
    target.kefudianhua = null;
    target.kefuTelephone = null;
    target.yueMoney = null;
    target.vxMoney = null;
    target.nfMoney = null;
    target.allMoney = null;
  }
}
