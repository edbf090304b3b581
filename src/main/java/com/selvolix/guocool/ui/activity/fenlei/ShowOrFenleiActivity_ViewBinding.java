/*
 * Looks up ten views by resource id and stores them in the matching fields of a
 * ShowOrFenleiActivity, then clears those fields again in unbind. The one-argument constructor
 * searches from the activity window's decor view, and the two-argument one searches from any root
 * view the caller gives. Each lookup throws if the id is absent or the view is not of the
 * requested class, so the layout must contain all ten views. A binding can be unbound once; a
 * second unbind throws.
 */
package com.selvolix.guocool.ui.activity.fenlei;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class ShowOrFenleiActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private ShowOrFenleiActivity target;

  @UiThread
  public ShowOrFenleiActivity_ViewBinding(ShowOrFenleiActivity target) {
    // The decor view is the window's top view, so the content layout must already be set for its
    // views to be found beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowOrFenleiActivity_ViewBinding(ShowOrFenleiActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the id is missing or the view has a
    // different class.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.iconHRcy = Utils.findRequiredViewAsType(source, R.id.icon_h_rcy, "field 'iconHRcy'", RecyclerView.class);
    target.iconVRcy = Utils.findRequiredViewAsType(source, R.id.icon_v_rcy, "field 'iconVRcy'", RecyclerView.class);
    target.comprehensive = Utils.findRequiredViewAsType(source, R.id.comprehensive, "field 'comprehensive'", TextView.class);
    target.salesvolume = Utils.findRequiredViewAsType(source, R.id.salesvolume, "field 'salesvolume'", TextView.class);
    target.priceupdown = Utils.findRequiredViewAsType(source, R.id.priceupdown, "field 'priceupdown'", TextView.class);
    target.wumendianid = Utils.findRequiredViewAsType(source, R.id.wumendianid, "field 'wumendianid'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShowOrFenleiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops referring to the activity, even though the
    // fields are nulled afterwards.
    this.target = null;

    target.ivTitleLeft = null;
    target.tvTitle = null;
    target.ivTitleRight = null;
    target.tvTitleRight = null;
    target.iconHRcy = null;
    target.iconVRcy = null;
    target.comprehensive = null;
    target.salesvolume = null;
    target.priceupdown = null;
    target.wumendianid = null;
  }
}
