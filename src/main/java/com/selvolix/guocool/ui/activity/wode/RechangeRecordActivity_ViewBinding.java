/*
 * Wires up RechangeRecordActivity: six views are found under the given root and stored in the
 * activity's fields. Only the back arrow gets a listener, which forwards clicks to
 * target.setOnClick. That view is kept here, so unbind can detach its listener after nulling the
 * fields.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class RechangeRecordActivity_ViewBinding implements Unbinder {
    private RechangeRecordActivity target;

    /**
     * Kept only so unbind can remove the listener set on the back arrow.
     */
    private View ivTitleLeftView;

    @UiThread
    public RechangeRecordActivity_ViewBinding(RechangeRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechangeRecordActivity_ViewBinding(final RechangeRecordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView = view;
        // The debouncing listener drops a repeat click that comes before it re-enables itself, so
        // finish is called once per burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.rechangeHint = Utils.findRequiredViewAsType(source, R.id.rechange_hint, "field 'rechangeHint'", TextView.class);
        // Must stay a RecyclerView in the layout, since initListView sets a layout manager and
        // adapter on it.
        target.rechangeLv = Utils.findRequiredViewAsType(source, R.id.rechange_lv, "field 'rechangeLv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechangeRecordActivity target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvTitle = null;
        target.ivTitleRight = null;
        target.tvTitleRight = null;
        target.rechangeHint = null;
        target.rechangeLv = null;

        // Detaching the listener releases the anonymous class's hold on the activity.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
    }
}
