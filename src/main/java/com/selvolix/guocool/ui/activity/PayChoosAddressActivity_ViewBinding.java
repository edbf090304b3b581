/*
 * Looks up each view that PayChoosAddressActivity marks with @BindView and stores it in the
 * matching field, then clears those fields again on unbind.
 */
package com.selvolix.guocool.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

/**
 * Holds the activity only from construction until unbind.
 */
public class PayChoosAddressActivity_ViewBinding implements Unbinder {
  private PayChoosAddressActivity target;

  @UiThread
  public PayChoosAddressActivity_ViewBinding(PayChoosAddressActivity target) {
    // The one-argument form searches the window's decor view, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayChoosAddressActivity_ViewBinding(PayChoosAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the layout or
    // the view has another type. A layout mismatch therefore shows up at bind time.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.addressLv = Utils.findRequiredViewAsType(source, R.id.address_lv, "field 'addressLv'", ListView.class);
    target.addRcy = Utils.findRequiredViewAsType(source, R.id.add_rcy, "field 'addRcy'", RecyclerView.class);
    target.addressAdd = Utils.findRequiredViewAsType(source, R.id.address_add, "field 'addressAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayChoosAddressActivity target = this.target;
    // A second unbind is treated as an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected while the activity object still
    // exists.
    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.addressLv = null;
    target.addRcy = null;
    target.addressAdd = null;
  }
}
