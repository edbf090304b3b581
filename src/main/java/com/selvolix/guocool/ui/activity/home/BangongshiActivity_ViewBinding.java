/*
 * Finds the five views that BangongshiActivity marks with @BindView and assigns them to its
 * fields, then sets those fields back to null in unbind. The one-argument constructor searches
 * from the window's decor view, so setContentView must have run first. A missing id or a wrong
 * view class makes the lookup throw. A second unbind throws IllegalStateException because target
 * is already null.
 */
package com.selvolix.guocool.ui.activity.home;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class BangongshiActivity_ViewBinding implements Unbinder {
  private BangongshiActivity target;

  @UiThread
  public BangongshiActivity_ViewBinding(BangongshiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BangongshiActivity_ViewBinding(BangongshiActivity target, View source) {
    this.target = target;

    target.backk = Utils.findRequiredViewAsType(source, R.id.backk, "field 'backk'", ImageView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.firstLinear = Utils.findRequiredViewAsType(source, R.id.first_linear, "field 'firstLinear'", LinearLayout.class);
    // The grid must be a RecyclerView, and wumendianid must be a LinearLayout, or the lookup
    // fails.
    target.fenleiShow = Utils.findRequiredViewAsType(source, R.id.fenlei_show, "field 'fenleiShow'", RecyclerView.class);
    target.wumendianid = Utils.findRequiredViewAsType(source, R.id.wumendianid, "field 'wumendianid'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BangongshiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so the binding no longer holds the activity and a repeated call is caught by
    // the check above.
    this.target = null;

    target.backk = null;
    target.addressTv = null;
    target.firstLinear = null;
    target.fenleiShow = null;
    target.wumendianid = null;
  }
}
