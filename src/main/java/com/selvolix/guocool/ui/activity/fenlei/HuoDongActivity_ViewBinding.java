/*
 * Finds the four views HuoDongActivity uses by id and stores them in its fields; unbind sets them
 * back to null. The one-argument constructor searches the decor view, so the layout must be set
 * first. A missing id or a view of the wrong class makes the lookup throw.
 */
package com.selvolix.guocool.ui.activity.fenlei;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class HuoDongActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already released.
   */
  private HuoDongActivity target;

  public HuoDongActivity_ViewBinding(HuoDongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HuoDongActivity_ViewBinding(HuoDongActivity target, View source) {
    this.target = target;

    target.backk = Utils.findRequiredViewAsType(source, R.id.backk, "field 'backk'", ImageView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.firstLinear = Utils.findRequiredViewAsType(source, R.id.first_linear, "field 'firstLinear'", LinearLayout.class);
    target.fenleiShow = Utils.findRequiredViewAsType(source, R.id.fenlei_show, "field 'fenleiShow'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HuoDongActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backk = null;
    target.addressTv = null;
    target.firstLinear = null;
    target.fenleiShow = null;
  }
}
