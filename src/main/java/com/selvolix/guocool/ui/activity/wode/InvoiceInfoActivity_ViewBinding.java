/*
 * Links InvoiceInfoActivity to its layout. It finds each required view by id in the given root
 * view and casts it to the field's type. Four clickable views get a DebouncingOnClickListener that
 * forwards to target.setOnClick. unbind clears every field and listener so the views no longer
 * point back to the activity. unbind can be called once; a second call throws.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

/**
 * Holds the target between construction and unbind. The four view fields keep the clickable views
 * so their listeners can be removed later.
 */
public class InvoiceInfoActivity_ViewBinding implements Unbinder {
  private InvoiceInfoActivity target;

  private View view7f0801f1;

  private View view7f0801f2;

  private View view7f0801aa;

  private View view7f08019e;

  @UiThread
  public InvoiceInfoActivity_ViewBinding(InvoiceInfoActivity target) {
    // The one-argument form uses the activity's decor view as the root in which every id is looked
    // up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceInfoActivity_ViewBinding(final InvoiceInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout.
    // That description names both the field and the click method that depend on this view.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view7f0801f1 = view;
    // The debouncing listener drops clicks that come too close together; each accepted click is
    // passed to setOnClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    // Views without click handling are found and cast in one call and are not stored in this
    // class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_right, "field 'ivTitleRight' and method 'setOnClick'");
    target.ivTitleRight = Utils.castView(view, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    view7f0801f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.invoiceType = Utils.findRequiredViewAsType(source, R.id.invoice_type, "field 'invoiceType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invoice_type_ralate, "field 'invoiceTypeRalate' and method 'setOnClick'");
    target.invoiceTypeRalate = Utils.castView(view, R.id.invoice_type_ralate, "field 'invoiceTypeRalate'", RelativeLayout.class);
    view7f0801aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.invoiceContent = Utils.findRequiredViewAsType(source, R.id.invoice_content, "field 'invoiceContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invoice_content_relate, "field 'invoiceContentRelate' and method 'setOnClick'");
    target.invoiceContentRelate = Utils.castView(view, R.id.invoice_content_relate, "field 'invoiceContentRelate'", RelativeLayout.class);
    view7f08019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.taitou = Utils.findRequiredViewAsType(source, R.id.taitou, "field 'taitou'", TextView.class);
    target.invoiceHeadUp = Utils.findRequiredViewAsType(source, R.id.invoice_head_up, "field 'invoiceHeadUp'", EditText.class);
    target.nashuiren = Utils.findRequiredViewAsType(source, R.id.nashuiren, "field 'nashuiren'", TextView.class);
    target.invoiceImsi = Utils.findRequiredViewAsType(source, R.id.invoice_imsi, "field 'invoiceImsi'", EditText.class);
    target.dizhi = Utils.findRequiredViewAsType(source, R.id.dizhi, "field 'dizhi'", TextView.class);
    target.invoiceAddress = Utils.findRequiredViewAsType(source, R.id.invoice_address, "field 'invoiceAddress'", EditText.class);
    target.dianhua = Utils.findRequiredViewAsType(source, R.id.dianhua, "field 'dianhua'", TextView.class);
    target.invoicePhone = Utils.findRequiredViewAsType(source, R.id.invoice_phone, "field 'invoicePhone'", EditText.class);
    target.kaihuhang = Utils.findRequiredViewAsType(source, R.id.kaihuhang, "field 'kaihuhang'", TextView.class);
    target.invoiceDeposit = Utils.findRequiredViewAsType(source, R.id.invoice_deposit, "field 'invoiceDeposit'", EditText.class);
    target.zhanghao = Utils.findRequiredViewAsType(source, R.id.zhanghao, "field 'zhanghao'", TextView.class);
    target.invoiceAccount = Utils.findRequiredViewAsType(source, R.id.invoice_account, "field 'invoiceAccount'", EditText.class);
    target.invoiceLinear = Utils.findRequiredViewAsType(source, R.id.invoice_linear, "field 'invoiceLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceInfoActivity target = this.target;
    // The target reference doubles as the bound flag: null means unbind has already run, so a
    // second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.invoiceType = null;
    target.invoiceTypeRalate = null;
    target.invoiceContent = null;
    target.invoiceContentRelate = null;
    target.taitou = null;
    target.invoiceHeadUp = null;
    target.nashuiren = null;
    target.invoiceImsi = null;
    target.dizhi = null;
    target.invoiceAddress = null;
    target.dianhua = null;
    target.invoicePhone = null;
    target.kaihuhang = null;
    target.invoiceDeposit = null;
    target.zhanghao = null;
    target.invoiceAccount = null;
    target.invoiceLinear = null;

    // Detaching the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    view7f0801f1.setOnClickListener(null);
    view7f0801f1 = null;
    view7f0801f2.setOnClickListener(null);
    view7f0801f2 = null;
    view7f0801aa.setOnClickListener(null);
    view7f0801aa = null;
    view7f08019e.setOnClickListener(null);
    view7f08019e = null;
  }
}
