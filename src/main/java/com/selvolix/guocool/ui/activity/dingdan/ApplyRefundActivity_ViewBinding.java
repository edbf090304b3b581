/*
 * Connects the activity's view fields to the inflated layout and clears them again on unbind. The
 * constructor finds each view by id under source, using the decor view when given only the
 * activity. The back, reason-row, add-picture and confirm views also receive a
 * DebouncingOnClickListener that forwards to setOnClick, and they are kept so unbind can detach
 * those listeners. unbind nulls every field, and a second call throws.
 */
package com.selvolix.guocool.ui.activity.dingdan;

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

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a repeated unbind is detected.
   */
  private ApplyRefundActivity target;

  /**
   * This field and the three below hold the clickable views so unbind can remove their listeners.
   */
  private View view2131230820;

  private View view2131231473;

  private View view2131230779;

  private View view2131230902;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, so each of these views must
    // exist.
    view = Utils.findRequiredView(source, R.id.back_imageView, "field 'backImageView' and method 'setOnClick'");
    target.backImageView = Utils.castView(view, R.id.back_imageView, "field 'backImageView'", ImageView.class);
    view2131230820 = view;
    // Forwards to setOnClick, which switches on the view id, after dropping rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    // Views without click handling are only looked up and cast.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
    target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
    target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
    target.maxMoneyTextView = Utils.findRequiredViewAsType(source, R.id.max_money_textView, "field 'maxMoneyTextView'", TextView.class);
    target.refuneMoneyEditText = Utils.findRequiredViewAsType(source, R.id.refune_money_editText, "field 'refuneMoneyEditText'", EditText.class);
    target.refuneReasonTextView = Utils.findRequiredViewAsType(source, R.id.refune_reason_textView, "field 'refuneReasonTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refune_reason_relative, "field 'refuneReasonRelative' and method 'setOnClick'");
    target.refuneReasonRelative = Utils.castView(view, R.id.refune_reason_relative, "field 'refuneReasonRelative'", RelativeLayout.class);
    view2131231473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.refundExplainEditText = Utils.findRequiredViewAsType(source, R.id.refund_explain_editText, "field 'refundExplainEditText'", EditText.class);
    target.addPicLinear = Utils.findRequiredViewAsType(source, R.id.add_pic_linear, "field 'addPicLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_pic_imageView, "field 'addPicImageView' and method 'setOnClick'");
    target.addPicImageView = Utils.castView(view, R.id.add_pic_imageView, "field 'addPicImageView'", ImageView.class);
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_textView, "field 'confirmTextView' and method 'setOnClick'");
    target.confirmTextView = Utils.castView(view, R.id.confirm_textView, "field 'confirmTextView'", TextView.class);
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // Guards against clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageView = null;
    target.titleTextView = null;
    target.searchImageView = null;
    target.searchTextView = null;
    target.maxMoneyTextView = null;
    target.refuneMoneyEditText = null;
    target.refuneReasonTextView = null;
    target.refuneReasonRelative = null;
    target.refundExplainEditText = null;
    target.addPicLinear = null;
    target.addPicImageView = null;
    target.confirmTextView = null;

    // Detaches the listeners so the views no longer call into the activity.
    view2131230820.setOnClickListener(null);
    view2131230820 = null;
    view2131231473.setOnClickListener(null);
    view2131231473 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
  }
}
