/*
 * Looks up the ten views FaPiaoDetailActivity declares, stores them in its fields and clears them
 * again on unbind. Construction from the activity alone searches its window decor view, so
 * setContentView must already have run.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class FaPiaoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the single allowed unbind.
   */
  private FaPiaoDetailActivity target;

  @UiThread
  public FaPiaoDetailActivity_ViewBinding(FaPiaoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaPiaoDetailActivity_ViewBinding(FaPiaoDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if its id is absent under source
    // or the view has another class. The first failure stops binding, leaving the later fields
    // unset.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.invoiceType = Utils.findRequiredViewAsType(source, R.id.invoice_type, "field 'invoiceType'", TextView.class);
    target.invoiceTypeRalate = Utils.findRequiredViewAsType(source, R.id.invoice_type_ralate, "field 'invoiceTypeRalate'", RelativeLayout.class);
    target.invoiceContentRelate = Utils.findRequiredViewAsType(source, R.id.invoice_content_relate, "field 'invoiceContentRelate'", RelativeLayout.class);
    target.taitou = Utils.findRequiredViewAsType(source, R.id.taitou, "field 'taitou'", TextView.class);
    target.invoiceHeadUp = Utils.findRequiredViewAsType(source, R.id.invoice_head_up, "field 'invoiceHeadUp'", EditText.class);
    target.youxiang = Utils.findRequiredViewAsType(source, R.id.youxiang, "field 'youxiang'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaPiaoDetailActivity target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields are reset to null after the target reference is dropped.
    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.invoiceType = null;
    target.invoiceTypeRalate = null;
    target.invoiceContentRelate = null;
    target.taitou = null;
    target.invoiceHeadUp = null;
    target.youxiang = null;
  }
}
