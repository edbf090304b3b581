/*
 * Binds ChongzhiActivity's seven view fields from a root view and clears them in unbind, which
 * throws if called twice.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class ChongzhiActivity_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run.
     */
    private ChongzhiActivity target;

    @UiThread
    public ChongzhiActivity_ViewBinding(ChongzhiActivity target) {
        // Uses the window's decor view as the root, covering the whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChongzhiActivity_ViewBinding(ChongzhiActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class; the quoted text
        // names the field in the error.
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.chongzhimoney = Utils.findRequiredViewAsType(source, R.id.chongzhimoney, "field 'chongzhimoney'", EditText.class);
        target.congzhibutton = Utils.findRequiredViewAsType(source, R.id.congzhibutton, "field 'congzhibutton'", Button.class);
        target.chuzhika = Utils.findRequiredViewAsType(source, R.id.chuzhika, "field 'chuzhika'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChongzhiActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails at the check above.
        this.target = null;

        target.ivTitleLeft = null;
        target.tvTitle = null;
        target.ivTitleRight = null;
        target.tvTitleRight = null;
        target.chongzhimoney = null;
        target.congzhibutton = null;
        target.chuzhika = null;
    }
}
