/*
 * Binds a MallDetailActivity's title bar and detail views to its fields, and sends clicks on the
 * left title icon and the exchange view to the activity's setOnClick, which tells them apart by
 * id. Both clickable views are also kept here so unbind can detach their listeners after nulling
 * the activity's fields. unbind works once and throws on a second call.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class MallDetailActivity_ViewBinding implements Unbinder {
  private MallDetailActivity target;

  private View view2131231217;

  /**
   * Holds the exchange view for the same reason the left icon is kept: its listener is removed in
   * unbind after the activity's reference is gone.
   */
  private View view2131230943;

  public MallDetailActivity_ViewBinding(MallDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallDetailActivity_ViewBinding(final MallDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
    target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    view2131231217 = view;
    // The debouncing listener drops a click that arrives before the main thread has finished with
    // the previous one, so one quick double tap cannot run setOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.detailIv = Utils.findRequiredViewAsType(source, R.id.detail_iv, "field 'detailIv'", ImageView.class);
    target.detailName = Utils.findRequiredViewAsType(source, R.id.detail_name, "field 'detailName'", TextView.class);
    target.detialContent = Utils.findRequiredViewAsType(source, R.id.detial_content, "field 'detialContent'", TextView.class);
    target.detialJifen = Utils.findRequiredViewAsType(source, R.id.detial_jifen, "field 'detialJifen'", TextView.class);
    // Looked up first as a plain View so the same object can be cast into detialExchange and also
    // receive the listener. A missing id, or a view that is not a TextView, throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.detial_exchange, "field 'detialExchange' and method 'setOnClick'");
    target.detialExchange = Utils.castView(view, R.id.detial_exchange, "field 'detialExchange'", TextView.class);
    view2131230943 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MallDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.detailIv = null;
    target.detailName = null;
    target.detialContent = null;
    target.detialJifen = null;
    target.detialExchange = null;

    // Listeners are cleared through the views kept here, since the matching fields on the activity
    // were already set to null above.
    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131230943.setOnClickListener(null);
    view2131230943 = null;
  }
}
