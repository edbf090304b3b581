/*
 * Looks up five views of an XinpinActivity by resource id and stores them in its fields, then
 * clears those fields again in unbind. No click listeners are attached, so the target is the only
 * reference this binder keeps between the two calls.
 */
package com.selvolix.guocool.ui.activity.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class XinpinActivity_ViewBinding implements Unbinder {
  private XinpinActivity target;

  public XinpinActivity_ViewBinding(XinpinActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public XinpinActivity_ViewBinding(XinpinActivity target, View source) {
    this.target = target;

    target.backk = Utils.findRequiredViewAsType(source, R.id.backk, "field 'backk'", ImageView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.firstLinear = Utils.findRequiredViewAsType(source, R.id.first_linear, "field 'firstLinear'", LinearLayout.class);
    target.fenleiShow = Utils.findRequiredViewAsType(source, R.id.fenlei_show, "field 'fenleiShow'", RecyclerView.class);
    target.wumendianid = Utils.findRequiredViewAsType(source, R.id.wumendianid, "field 'wumendianid'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    XinpinActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backk = null;
    target.addressTv = null;
    target.firstLinear = null;
    target.fenleiShow = null;
    target.wumendianid = null;
  }
}
