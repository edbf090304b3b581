/*
 * Wires up ReceivingAddressActivity: seven views are found under the given root and stored in the
 * activity's fields. The back arrow and the add-address view both forward clicks to
 * target.setOnClick, which switches on the view id. Those two views are also kept here, so unbind
 * can remove their listeners as well as null the activity's fields.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class ReceivingAddressActivity_ViewBinding implements Unbinder {
    private ReceivingAddressActivity target;

    /**
     * Kept only so unbind can detach the click listener set in the constructor.
     */
    private View ivTitleLeftView;
    private View addressAddView;

    @UiThread
    public ReceivingAddressActivity_ViewBinding(ReceivingAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReceivingAddressActivity_ViewBinding(final ReceivingAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the view is stored here so it can be used
        // both for the cast and for attaching the listener.
        view = Utils.findRequiredView(source, R.id.iv_title_left, "field 'ivTitleLeft' and method 'setOnClick'");
        target.ivTitleLeft = Utils.castView(view, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        ivTitleLeftView = view;
        // DebouncingOnClickListener drops a click that comes before the re-enable it posts after
        // the previous click, so rapid taps call setOnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        // Bound as a ListView, so the layout must keep address_lv as a ListView or binding fails.
        target.addressLv = Utils.findRequiredViewAsType(source, R.id.address_lv, "field 'addressLv'", ListView.class);
        view = Utils.findRequiredView(source, R.id.address_add, "field 'addressAdd' and method 'setOnClick'");
        target.addressAdd = Utils.castView(view, R.id.address_add, "field 'addressAdd'", TextView.class);
        addressAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setOnClick(p0);
            }
        });
        target.addRcy = Utils.findRequiredViewAsType(source, R.id.add_rcy, "field 'addRcy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceivingAddressActivity target = this.target;
        // Guards against a second unbind, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleLeft = null;
        target.tvTitle = null;
        target.ivTitleRight = null;
        target.tvTitleRight = null;
        target.addressLv = null;
        target.addressAdd = null;
        target.addRcy = null;

        // Removing the listener drops the anonymous class's reference to the activity; the kept
        // views are nulled afterwards.
        ivTitleLeftView.setOnClickListener(null);
        ivTitleLeftView = null;
        addressAddView.setOnClickListener(null);
        addressAddView = null;
    }
}
