/*
 * Fills Bussin_rcy_fragment's moreRcy from the inflated layout and nulls it in unbind. A repeated
 * unbind throws because target is already cleared.
 */
package com.selvolix.guocool.ui.fragment.bussin_fra;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

public class Bussin_rcy_fragment_ViewBinding implements Unbinder {
    private Bussin_rcy_fragment target;

    @UiThread
    public Bussin_rcy_fragment_ViewBinding(Bussin_rcy_fragment target, View source) {
        this.target = target;

        // Throws, naming moreRcy, if the layout lacks more_rcy or that view is not a RecyclerView.
        target.moreRcy = Utils.findRequiredViewAsType(source, R.id.more_rcy, "field 'moreRcy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Bussin_rcy_fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.moreRcy = null;
    }
}
