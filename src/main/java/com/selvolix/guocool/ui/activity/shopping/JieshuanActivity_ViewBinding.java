/*
 * Fills the view fields of JieshuanActivity from the layout by ID and clears them again in unbind.
 * Every lookup goes through findRequiredViewAsType, which throws an exception naming the field
 * when the ID is absent under the root or its view has a different class. A layout change that
 * drops or retypes one of these views therefore fails at bind time rather than later. No click
 * listeners are attached here, so the binding keeps no view references of its own, only target.
 */
package com.selvolix.guocool.ui.activity.shopping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvolix.guocool.R;

/**
 * Each instance binds one activity once; the thirty fields assigned in the constructor are exactly
 * the ones nulled in unbind, so adding a view means editing both lists.
 */
public class JieshuanActivity_ViewBinding implements Unbinder {
    private JieshuanActivity target;

    /**
     * Uses the window decor view as the search root, so call it only after the activity has set
     * its content view; otherwise the first lookup throws.
     */
    @UiThread
    public JieshuanActivity_ViewBinding(JieshuanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The source root can be any view that contains all thirty IDs; each one is searched for
     * beneath it.
     */
    @UiThread
    public JieshuanActivity_ViewBinding(JieshuanActivity target, View source) {
        this.target = target;

        // Each lookup is independent of the others, and the first missing or mistyped view stops
        // the constructor with the earlier fields already set.
        target.backImageView = Utils.findRequiredViewAsType(source, R.id.back_imageView, "field 'backImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
        target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
        target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
        target.tishixuanze = Utils.findRequiredViewAsType(source, R.id.tishixuanze, "field 'tishixuanze'", TextView.class);
        target.tiaodizhi = Utils.findRequiredViewAsType(source, R.id.tiaodizhi, "field 'tiaodizhi'", ImageView.class);
        target.nameGoodsTv = Utils.findRequiredViewAsType(source, R.id.name_goods_tv, "field 'nameGoodsTv'", TextView.class);
        target.phoneGoodsTv = Utils.findRequiredViewAsType(source, R.id.phone_goods_tv, "field 'phoneGoodsTv'", TextView.class);
        target.morentext = Utils.findRequiredViewAsType(source, R.id.morentext, "field 'morentext'", TextView.class);
        target.addressGoodsTv = Utils.findRequiredViewAsType(source, R.id.address_goods_tv, "field 'addressGoodsTv'", TextView.class);
        target.oo = Utils.findRequiredViewAsType(source, R.id.oo, "field 'oo'", LinearLayout.class);
        target.goShouhuo = Utils.findRequiredViewAsType(source, R.id.go_shouhuo, "field 'goShouhuo'", RelativeLayout.class);
        target.displayBalanceTextView = Utils.findRequiredViewAsType(source, R.id.display_balance_textView, "field 'displayBalanceTextView'", TextView.class);
        target.displayBalanceLinear = Utils.findRequiredViewAsType(source, R.id.display_balance_linear, "field 'displayBalanceLinear'", LinearLayout.class);
        // The class check here requires a RecyclerView, so the view under this ID must be one
        // regardless of the field's name.
        target.balanceListView = Utils.findRequiredViewAsType(source, R.id.balance_listView, "field 'balanceListView'", RecyclerView.class);
        target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.total_price_textView, "field 'totalPriceTextView'", TextView.class);
        target.peisongPriceTextView = Utils.findRequiredViewAsType(source, R.id.peisong_price_textView, "field 'peisongPriceTextView'", TextView.class);
        target.pricePointTextView = Utils.findRequiredViewAsType(source, R.id.price_point_textView, "field 'pricePointTextView'", TextView.class);
        target.deliverTextView = Utils.findRequiredViewAsType(source, R.id.deliver_textView, "field 'deliverTextView'", TextView.class);
        target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balance_textView, "field 'balanceTextView'", TextView.class);
        target.myprice = Utils.findRequiredViewAsType(source, R.id.myprice, "field 'myprice'", TextView.class);
        target.deductionprice = Utils.findRequiredViewAsType(source, R.id.deductionprice, "field 'deductionprice'", TextView.class);
        target.needprice = Utils.findRequiredViewAsType(source, R.id.needprice, "field 'needprice'", TextView.class);
        target.jianpriceType = Utils.findRequiredViewAsType(source, R.id.jianprice_type, "field 'jianpriceType'", LinearLayout.class);
        target.popxian = Utils.findRequiredViewAsType(source, R.id.popxian, "field 'popxian'", TextView.class);
        target.fuliyue = Utils.findRequiredViewAsType(source, R.id.fuliyue, "field 'fuliyue'", LinearLayout.class);
        target.duihuanjuan = Utils.findRequiredViewAsType(source, R.id.duihuanjuan, "field 'duihuanjuan'", LinearLayout.class);
        target.yuepopxian = Utils.findRequiredViewAsType(source, R.id.yuepopxian, "field 'yuepopxian'", TextView.class);
        target.morencheck = Utils.findRequiredViewAsType(source, R.id.morencheck, "field 'morencheck'", TextView.class);
        // Last binding; if any lookup throws, the activity is left partly bound and no binding
        // object exists on which to call unbind.
        target.zhehouPriceTextView = Utils.findRequiredViewAsType(source, R.id.zhehou_price_textView, "field 'zhehouPriceTextView'", TextView.class);
    }

    /**
     * Call at most once per binding object, on the UI thread like the constructor.
     */
    @Override
    @CallSuper
    public void unbind() {
        JieshuanActivity target = this.target;
        // A second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that this binding drops its own reference to the activity.
        this.target = null;

        // The views are nulled on the activity itself, so activity code that runs after unbind and
        // touches one of these fields hits a NullPointerException.
        target.backImageView = null;
        target.titleTextView = null;
        target.searchImageView = null;
        target.searchTextView = null;
        target.tishixuanze = null;
        target.tiaodizhi = null;
        target.nameGoodsTv = null;
        target.phoneGoodsTv = null;
        target.morentext = null;
        target.addressGoodsTv = null;
        target.oo = null;
        target.goShouhuo = null;
        target.displayBalanceTextView = null;
        target.displayBalanceLinear = null;
        target.balanceListView = null;
        target.totalPriceTextView = null;
        target.peisongPriceTextView = null;
        target.pricePointTextView = null;
        target.deliverTextView = null;
        target.balanceTextView = null;
        target.myprice = null;
        target.deductionprice = null;
        target.needprice = null;
        target.jianpriceType = null;
        target.popxian = null;
        target.fuliyue = null;
        target.duihuanjuan = null;
        target.yuepopxian = null;
        target.morencheck = null;
        target.zhehouPriceTextView = null;
    }
}
