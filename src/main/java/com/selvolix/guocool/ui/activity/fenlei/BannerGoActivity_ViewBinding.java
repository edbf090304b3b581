/*
 * Binds eight views of BannerGoActivity's layout to its fields by ID, with no click handling. The
 * constructor fills the fields, and unbind nulls them and refuses a second call.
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

public class BannerGoActivity_ViewBinding implements Unbinder {
  private BannerGoActivity target;

  /**
   * Searches the whole window, so this must run after the activity's content is set.
   */
  public BannerGoActivity_ViewBinding(BannerGoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BannerGoActivity_ViewBinding(BannerGoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from source or the view has a different type, so a
    // layout change breaks binding at once.
    target.fenleiShow = Utils.findRequiredViewAsType(source, R.id.fenlei_show, "field 'fenleiShow'", RecyclerView.class);
    target.backk = Utils.findRequiredViewAsType(source, R.id.backk, "field 'backk'", ImageView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.firstLinear = Utils.findRequiredViewAsType(source, R.id.first_linear, "field 'firstLinear'", LinearLayout.class);
    target.comprehensive = Utils.findRequiredViewAsType(source, R.id.comprehensive, "field 'comprehensive'", TextView.class);
    target.salesvolume = Utils.findRequiredViewAsType(source, R.id.salesvolume, "field 'salesvolume'", TextView.class);
    target.priceupdown = Utils.findRequiredViewAsType(source, R.id.priceupdown, "field 'priceupdown'", TextView.class);
    target.wumendianid = Utils.findRequiredViewAsType(source, R.id.wumendianid, "field 'wumendianid'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BannerGoActivity target = this.target;
    // Guards against a repeat unbind; target is cleared before the fields so the binding cannot be
    // reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fenleiShow = null;
    target.backk = null;
    target.addressTv = null;
    target.firstLinear = null;
    target.comprehensive = null;
    target.salesvolume = null;
    target.priceupdown = null;
    target.wumendianid = null;
  }
}
