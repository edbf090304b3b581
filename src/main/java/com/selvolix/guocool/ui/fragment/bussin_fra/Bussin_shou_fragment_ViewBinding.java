/*
 * Fills Bussin_shou_fragment's image list and description fields from the inflated layout and
 * nulls them in unbind. A second unbind throws because target is already cleared.
 */
package com.selvolix.guocool.ui.fragment.bussin_fra;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class Bussin_shou_fragment_ViewBinding implements Unbinder {
    private Bussin_shou_fragment target;

    @UiThread
    public Bussin_shou_fragment_ViewBinding(Bussin_shou_fragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if its id is missing from source or the
        // view has a different type.
        target.jianjieImg = Utils.findRequiredViewAsType(source, R.id.jianjie_img, "field 'jianjieImg'", RecyclerView.class);
        target.storDetial = Utils.findRequiredViewAsType(source, R.id.stor_detial, "field 'storDetial'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Bussin_shou_fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jianjieImg = null;
        target.storDetial = null;
    }
}
