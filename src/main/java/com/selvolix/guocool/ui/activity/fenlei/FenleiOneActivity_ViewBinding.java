/*
 * Connects the activity's view fields to the views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and the two-argument one takes any
 * root view. Each lookup fails if the id is missing or the view has another type. unbind nulls
 * every field and may run only once.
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

public class FenleiOneActivity_ViewBinding implements Unbinder {
    private FenleiOneActivity target;

    public FenleiOneActivity_ViewBinding(FenleiOneActivity target) {
        // Searches from the window's decor view, so setContentView must already have run, as it
        // does in onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public FenleiOneActivity_ViewBinding(FenleiOneActivity target, View source) {
        this.target = target;

        // The quoted field name goes into the exception message when the id is absent or the view
        // is not of the given class.
        target.fenleiShow = Utils.findRequiredViewAsType(source, R.id.fenlei_show, "field 'fenleiShow'", RecyclerView.class);
        target.backk = Utils.findRequiredViewAsType(source, R.id.backk, "field 'backk'", ImageView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        target.firstLinear = Utils.findRequiredViewAsType(source, R.id.first_linear, "field 'firstLinear'", LinearLayout.class);
        target.comprehensive = Utils.findRequiredViewAsType(source, R.id.comprehensive, "field 'comprehensive'", TextView.class);
        target.salesvolume = Utils.findRequiredViewAsType(source, R.id.salesvolume, "field 'salesvolume'", TextView.class);
        target.priceupdown = Utils.findRequiredViewAsType(source, R.id.priceupdown, "field 'priceupdown'", TextView.class);
        target.wumendianid = Utils.findRequiredViewAsType(source, R.id.wumendianid, "field 'wumendianid'", LinearLayout.class);
        target.shijiBanner = Utils.findRequiredViewAsType(source, R.id.shiji_banner, "field 'shijiBanner'", ImageView.class);
    }

    @Override
    public void unbind() {
        FenleiOneActivity target = this.target;
        // A second unbind throws here, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.fenleiShow = null;
        target.backk = null;
        target.addressTv = null;
        target.firstLinear = null;
        target.comprehensive = null;
        target.salesvolume = null;
        target.priceupdown = null;
        target.wumendianid = null;
        target.shijiBanner = null;
    }
}
