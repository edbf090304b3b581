/*
 * Binds views from an inflated layout onto the fields of a Fra_my fragment, and sends clicks on
 * twelve clickable containers to the fragment's single onViewClicked handler. The constructor
 * looks up each view by resource id under source and casts it to the widget type it should have.
 * It then stores the view in the target's field, and for each clickable view it also keeps a
 * private reference and attaches a debouncing listener. unbind reverses this once. It nulls the
 * target's fields, detaches the listeners through the private references, and throws if it is
 * called a second time.
 */
package com.selvolix.guocool.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

/**
 * Implements the Unbinder contract, so the owner can release every binding made here with one
 * unbind call.
 */
public class Fra_my_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind; unbind sets it to null, and a null here is how
   * a repeat unbind is detected.
   */
  private Fra_my target;

  /**
   * These twelve fields hold the clickable views. unbind nulls the target's matching fields before
   * it removes the listeners, so only these references can reach the views at that point.
   */
  private View fourthRelateView;
  private View fourthAddressRelateView;
  private View fourthInvoiceRelateView;
  private View fourthCollectRelateView;
  private View fourthSetRelateView;
  private View myQianbaoView;
  private View fourthDingdanRelateView;
  private View myKajuanView;
  private View prePaymentView;
  private View generationDeliveryView;
  private View substitutingGoodsView;
  private View refundView;

  /**
   * source must be the root view that holds every id listed here. findRequiredView throws if an id
   * is absent, castView throws if the view has the wrong type, and the quoted text names the field
   * in that error. If a lookup fails partway, the fields assigned before it keep their values.
   */
  public Fra_my_ViewBinding(final Fra_my target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view, so one View object can be cast into the
    // target field and also kept for listener removal.
    View view;
    target.fourthIv = Utils.findRequiredViewAsType(source, R.id.fourth_iv, "field 'fourthIv'", ImageView.class);
    target.fourthCompany = Utils.findRequiredViewAsType(source, R.id.fourth_company, "field 'fourthCompany'", TextView.class);
    target.fourthName = Utils.findRequiredViewAsType(source, R.id.fourth_name, "field 'fourthName'", TextView.class);
    target.fourthPhone = Utils.findRequiredViewAsType(source, R.id.fourth_phone, "field 'fourthPhone'", TextView.class);
    // Clickable views are fetched uncast first, because the raw View is needed both for
    // setOnClickListener and for the private field.
    view = Utils.findRequiredView(source, R.id.fourth_relate, "field 'fourthRelate' and method 'onViewClicked'");
    target.fourthRelate = Utils.castView(view, R.id.fourth_relate, "field 'fourthRelate'", RelativeLayout.class);
    fourthRelateView = view;
    // The anonymous listener captures target, so the view holds a reference to the fragment until
    // unbind clears the listener. DebouncingOnClickListener drops a repeat tap that comes before
    // the earlier click has been let through, so onViewClicked is not called twice for one quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view on, so the one shared handler can tell the twelve sources apart,
        // for example by id.
        target.onViewClicked(clickedView);
      }
    });
    // The same pattern as the first row: the icon and text are plain lookups, and only the
    // enclosing RelativeLayout gets a click binding.
    target.fourthAddressIv = Utils.findRequiredViewAsType(source, R.id.fourth_address_iv, "field 'fourthAddressIv'", ImageView.class);
    target.fourthAddress = Utils.findRequiredViewAsType(source, R.id.fourth_address, "field 'fourthAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_address_relate, "field 'fourthAddressRelate' and method 'onViewClicked'");
    target.fourthAddressRelate = Utils.castView(view, R.id.fourth_address_relate, "field 'fourthAddressRelate'", RelativeLayout.class);
    fourthAddressRelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fourthInvoiceIv = Utils.findRequiredViewAsType(source, R.id.fourth_invoice_iv, "field 'fourthInvoiceIv'", ImageView.class);
    target.fourthInvoice = Utils.findRequiredViewAsType(source, R.id.fourth_invoice, "field 'fourthInvoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fourth_invoice_relate, "field 'fourthInvoiceRelate' and method 'onViewClicked'");
    target.fourthInvoiceRelate = Utils.castView(view, R.id.fourth_invoice_relate, "field 'fourthInvoiceRelate'", RelativeLayout.class);
    fourthInvoiceRelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fourthCollectIv = Utils.findRequiredViewAsType(source, R.id.fourth_collect_iv, "field 'fourthCollectIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fourth_collect_relate, "field 'fourthCollectRelate' and method 'onViewClicked'");
    target.fourthCollectRelate = Utils.castView(view, R.id.fourth_collect_relate, "field 'fourthCollectRelate'", RelativeLayout.class);
    fourthCollectRelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.fourthSetIv = Utils.findRequiredViewAsType(source, R.id.fourth_set_iv, "field 'fourthSetIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fourth_set_relate, "field 'fourthSetRelate' and method 'onViewClicked'");
    target.fourthSetRelate = Utils.castView(view, R.id.fourth_set_relate, "field 'fourthSetRelate'", RelativeLayout.class);
    fourthSetRelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // fourthBumen is display-only and gets no listener.
    target.fourthBumen = Utils.findRequiredViewAsType(source, R.id.fourth_bumen, "field 'fourthBumen'", TextView.class);
    // myQianbao is cast to LinearLayout, not RelativeLayout. The layout must declare the same type
    // under this id, or castView throws.
    view = Utils.findRequiredView(source, R.id.my_qianbao, "field 'myQianbao' and method 'onViewClicked'");
    target.myQianbao = Utils.castView(view, R.id.my_qianbao, "field 'myQianbao'", LinearLayout.class);
    myQianbaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fourth_dingdan_relate, "field 'fourthDingdanRelate' and method 'onViewClicked'");
    target.fourthDingdanRelate = Utils.castView(view, R.id.fourth_dingdan_relate, "field 'fourthDingdanRelate'", LinearLayout.class);
    fourthDingdanRelateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These four views (a list, a button and two text views) are only looked up. Clicks on wxpay
    // are not routed through this binding.
    target.paydescriptionRcy = Utils.findRequiredViewAsType(source, R.id.paydescription_rcy, "field 'paydescriptionRcy'", RecyclerView.class);
    target.wxpay = Utils.findRequiredViewAsType(source, R.id.wxpay, "field 'wxpay'", Button.class);
    target.yuenum = Utils.findRequiredViewAsType(source, R.id.yuenum, "field 'yuenum'", TextView.class);
    target.kajuannum = Utils.findRequiredViewAsType(source, R.id.kajuannum, "field 'kajuannum'", TextView.class);
    // From here to refund, each clickable container is a LinearLayout, and each follows the same
    // find, cast, keep and listen steps.
    view = Utils.findRequiredView(source, R.id.my_kajuan, "field 'myKajuan' and method 'onViewClicked'");
    target.myKajuan = Utils.castView(view, R.id.my_kajuan, "field 'myKajuan'", LinearLayout.class);
    myKajuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_payment, "field 'prePayment' and method 'onViewClicked'");
    target.prePayment = Utils.castView(view, R.id.pre_payment, "field 'prePayment'", LinearLayout.class);
    prePaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.generation_delivery, "field 'generationDelivery' and method 'onViewClicked'");
    target.generationDelivery = Utils.castView(view, R.id.generation_delivery, "field 'generationDelivery'", LinearLayout.class);
    generationDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.substituting_goods, "field 'substitutingGoods' and method 'onViewClicked'");
    target.substitutingGoods = Utils.castView(view, R.id.substituting_goods, "field 'substitutingGoods'", LinearLayout.class);
    substitutingGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.refund, "field 'refund' and method 'onViewClicked'");
    target.refund = Utils.castView(view, R.id.refund, "field 'refund'", LinearLayout.class);
    refundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The last two display-only text views. After this line the target has a value in every field
    // that unbind later clears.
    target.fourthMendian = Utils.findRequiredViewAsType(source, R.id.fourth_mendian, "field 'fourthMendian'", TextView.class);
    target.tongshiJoin = Utils.findRequiredViewAsType(source, R.id.tongshi_join, "field 'tongshiJoin'", TextView.class);
  }

  /**
   * Must be called at most once per binding, after construction.
   */
  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before any cleanup, so a second call reaches
    // the guard and throws instead of repeating the work.
    Fra_my target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-nine view fields on the fragment, so it no longer holds the view tree. Any
    // fragment code that reads these fields after unbind gets null.
    target.fourthIv = null;
    target.fourthCompany = null;
    target.fourthName = null;
    target.fourthPhone = null;
    target.fourthRelate = null;
    target.fourthAddressIv = null;
    target.fourthAddress = null;
    target.fourthAddressRelate = null;
    target.fourthInvoiceIv = null;
    target.fourthInvoice = null;
    target.fourthInvoiceRelate = null;
    target.fourthCollectIv = null;
    target.fourthCollectRelate = null;
    target.fourthSetIv = null;
    target.fourthSetRelate = null;
    target.fourthBumen = null;
    target.myQianbao = null;
    target.fourthDingdanRelate = null;
    target.paydescriptionRcy = null;
    target.wxpay = null;
    target.yuenum = null;
    target.kajuannum = null;
    target.myKajuan = null;
    target.prePayment = null;
    target.generationDelivery = null;
    target.substitutingGoods = null;
    target.refund = null;
    target.fourthMendian = null;
    target.tongshiJoin = null;

    // Setting the listener to null releases the anonymous listener, which in turn drops the view's
    // reference to the captured fragment. Nulling the private field afterwards lets the binding
    // itself release the view.
    fourthRelateView.setOnClickListener(null);
    fourthRelateView = null;
    fourthAddressRelateView.setOnClickListener(null);
    fourthAddressRelateView = null;
    fourthInvoiceRelateView.setOnClickListener(null);
    fourthInvoiceRelateView = null;
    fourthCollectRelateView.setOnClickListener(null);
    fourthCollectRelateView = null;
    fourthSetRelateView.setOnClickListener(null);
    fourthSetRelateView = null;
    myQianbaoView.setOnClickListener(null);
    myQianbaoView = null;
    fourthDingdanRelateView.setOnClickListener(null);
    fourthDingdanRelateView = null;
    myKajuanView.setOnClickListener(null);
    myKajuanView = null;
    prePaymentView.setOnClickListener(null);
    prePaymentView = null;
    generationDeliveryView.setOnClickListener(null);
    generationDeliveryView = null;
    substitutingGoodsView.setOnClickListener(null);
    substitutingGoodsView = null;
    // refund is the last of the twelve. After this, the binding holds no views and no target, and
    // calling unbind again throws IllegalStateException.
    refundView.setOnClickListener(null);
    refundView = null;
  }
}
