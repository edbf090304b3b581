/*
 * Wires an InvoiceTypeActivity's title-bar views and its two check boxes into the activity's
 * fields, and sends clicks on the left title icon to the activity's setOnClick. The constructor
 * resolves every view from a source view. unbind later nulls those fields and detaches the click
 * listener, and it can run only once.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class InvoiceTypeActivity_ViewBinding implements Unbinder {
  private InvoiceTypeActivity target;

  /**
   * Keeps the clickable left icon so unbind can still remove its listener after the activity's own
   * field has been set to null.
   */
  private View view2131231217;

  public InvoiceTypeActivity_ViewBinding(InvoiceTypeActivity target) {
    // With no explicit root, the lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceTypeActivity_ViewBinding(final InvoiceTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field and method if the layout has
    // no such id, so a layout mismatch fails while binding rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.typeCommon = Utils.findRequiredViewAsType(source, R.id.type_common, "field 'typeCommon'", CheckBox.class);
    target.typeAddedValueTax = Utils.findRequiredViewAsType(source, R.id.type_added_value_tax, "field 'typeAddedValueTax'", CheckBox.class);
  }

  @Override
  public void unbind() {
    InvoiceTypeActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.typeCommon = null;
    target.typeAddedValueTax = null;

    view2131231217.setOnClickListener(null);
    view2131231217 = null;
  }
}
