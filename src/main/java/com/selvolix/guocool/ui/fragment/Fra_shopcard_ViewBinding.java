/*
 * Wires the view fields of a Fra_shopcard fragment to views found by id in an inflated layout, and
 * later releases them. The constructor resolves every field in one pass through ButterKnife's
 * Utils.findRequiredViewAsType, so the layout must contain all of these ids. unbind() reverses
 * that work, nulls every field, and may run only once per binding.
 */
package com.selvolix.guocool.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.selvolix.guocool.R;

/**
 * Acts as the Unbinder for one fragment instance and keeps that fragment only until unbind() is
 * called.
 */
public class Fra_shopcard_ViewBinding implements Unbinder{
    /**
     * Non-null while the binding is live; unbind() sets it to null and later checks it to detect a
     * repeated call.
     */
    private Fra_shopcard target;
    /**
     * source should be the root of the fragment's inflated layout. Each lookup throws if an id is
     * absent or its view cannot be cast to the requested class, and the quoted string names the
     * field in that error. A failure partway leaves the fields assigned before it already set.
     */
    public Fra_shopcard_ViewBinding(Fra_shopcard target, View source) {
        this.target = target;
        target.backImageView = Utils.findRequiredViewAsType(source, R.id.back_imageView, "field 'backImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
        target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
        target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
        target.rcyShop = Utils.findRequiredViewAsType(source, R.id.rcy_shop, "field 'rcyShop'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.allChooseCheckBox = Utils.findRequiredViewAsType(source, R.id.all_choose_checkBox, "field 'allChooseCheckBox'", CheckBox.class);
        target.allChooseTextView = Utils.findRequiredViewAsType(source, R.id.all_choose_textView, "field 'allChooseTextView'", TextView.class);
        target.figureOutTextView = Utils.findRequiredViewAsType(source, R.id.figure_out_textView, "field 'figureOutTextView'", TextView.class);
        target.symbolTextView = Utils.findRequiredViewAsType(source, R.id.symbol_textView, "field 'symbolTextView'", TextView.class);
        target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.total_price_textView, "field 'totalPriceTextView'", TextView.class);
        target.pricePointTextView = Utils.findRequiredViewAsType(source, R.id.price_point_textView, "field 'pricePointTextView'", TextView.class);
        target.deliverTextView = Utils.findRequiredViewAsType(source, R.id.deliver_textView, "field 'deliverTextView'", TextView.class);
        target.balanceOrDeleteTextView = Utils.findRequiredViewAsType(source, R.id.balance_or_delete_textView, "field 'balanceOrDeleteTextView'", TextView.class);
        target.nogoodsLinear = Utils.findRequiredViewAsType(source, R.id.nogoods_linear, "field 'nogoodsLinear'", LinearLayout.class);
        target.existGoodsLinear = Utils.findRequiredViewAsType(source, R.id.exist_goods_linear, "field 'existGoodsLinear'", LinearLayout.class);
        target.hehe = Utils.findRequiredViewAsType(source, R.id.hehe, "field 'hehe'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the reference into a local so the fields can still be cleared after this.target
        // is nulled below.
        Fra_shopcard target = this.target;
        // A second unbind() on the same binding fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Setting each field to null drops the fragment's hold on the old view tree, so those
        // views can be collected if nothing else references them.
        target.backImageView = null;
        target.titleTextView = null;
        target.searchImageView = null;
        target.searchTextView = null;
        target.header = null;
        target.rcyShop = null;
        target.refreshLayout = null;
        target.allChooseCheckBox = null;
        target.allChooseTextView = null;
        target.figureOutTextView = null;
        target.symbolTextView = null;
        target.totalPriceTextView = null;
        target.pricePointTextView = null;
        target.deliverTextView = null;
        target.balanceOrDeleteTextView = null;
        target.nogoodsLinear = null;
        target.existGoodsLinear = null;
        target.hehe = null;
    }
}
