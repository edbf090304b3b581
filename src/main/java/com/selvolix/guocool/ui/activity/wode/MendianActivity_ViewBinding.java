/*
 * Finds the title-bar views and the mendian_rcy RecyclerView in a MendianActivity's layout and
 * stores them in the activity's fields, and unbind sets those fields back to null. The
 * one-argument constructor searches from the window's decor view, so it works only after the
 * content view is set.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class MendianActivity_ViewBinding implements Unbinder {
    private MendianActivity target;

    @UiThread
    public MendianActivity_ViewBinding(MendianActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MendianActivity_ViewBinding(MendianActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, when the id is missing or the view is of another
        // type, so binding fails fast on a mismatched layout.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.mendianRcy = Utils.findRequiredViewAsType(source, R.id.mendian_rcy, "field 'mendianRcy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MendianActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind throw at the check above.
        this.target = null;

        target.ivTitleLeft = null;
        target.tvTitle = null;
        target.ivTitleRight = null;
        target.tvTitleRight = null;
        target.mendianRcy = null;
    }
}
