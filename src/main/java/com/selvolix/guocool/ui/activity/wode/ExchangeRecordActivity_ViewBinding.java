/*
 * Fills the view fields of an ExchangeRecordActivity and routes clicks on the back icon to its
 * setOnClick; unbind reverses this. Each id is looked up under the source view with ButterKnife's
 * Utils, which throws when a required view is missing or of the wrong type. Only the back icon
 * gets a listener, so it is the only view also kept in this object. unbind clears the target
 * first, so a second call throws.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class ExchangeRecordActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; null means the binding was already cleared.
   */
  private ExchangeRecordActivity target;

  /**
   * Kept so unbind can remove the listener after the target's field is cleared.
   */
  private View ivTitleLeftView;

  @UiThread
  public ExchangeRecordActivity_ViewBinding(ExchangeRecordActivity target) {
    // Searches from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeRecordActivity_ViewBinding(final ExchangeRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    ivTitleLeftView = view;
    // Forwards the clicked view, which setOnClick matches by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    // Bound without a listener, unlike the back icon.
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.exchangeLv = Utils.findRequiredViewAsType(source, R.id.exchange_lv, "field 'exchangeLv'", ListView.class);
    target.orderContentTextView = Utils.findRequiredViewAsType(source, R.id.order_content_textView, "field 'orderContentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeRecordActivity target = this.target;
    // Guards against a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.exchangeLv = null;
    target.orderContentTextView = null;

    // The listener is removed through the view held here, since target.ivTitleLeft is already
    // null.
    ivTitleLeftView.setOnClickListener(null);
    ivTitleLeftView = null;
  }
}
