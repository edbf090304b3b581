/*
 * Connects the views of a Fra_shopedcard's layout to the fragment's fields and later releases
 * them. The constructor looks up each view by resource id under a given root view, checks its type
 * and stores it in the matching target field. unbind() later nulls those same twenty fields and
 * drops the target reference. The constructor must run before unbind(), and unbind() succeeds only
 * once per instance.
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

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.selvolix.guocool.R;

public class Fra_shopedcard_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is null once unbind() has run, which is how a repeated unbind()
     * is detected.
     */
    private Fra_shopedcard target;

    /**
     * source must be the root view that holds every id below; the fields are filled in order, so
     * if a lookup fails partway, the fields already assigned stay set on the target.
     */
    public Fra_shopedcard_ViewBinding(Fra_shopedcard target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // field name is used in that error message; for example, a layout without R.id.header
        // stops at that lookup, leaving only the four views above it bound.
        target.backImageView = Utils.findRequiredViewAsType(source, R.id.back_imageView, "field 'backImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_textView, "field 'titleTextView'", TextView.class);
        target.searchImageView = Utils.findRequiredViewAsType(source, R.id.search_imageView, "field 'searchImageView'", ImageView.class);
        target.searchTextView = Utils.findRequiredViewAsType(source, R.id.search_textView, "field 'searchTextView'", TextView.class);
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
        target.rcyShop = Utils.findRequiredViewAsType(source, R.id.rcy_shop, "field 'rcyShop'", RecyclerView.class);
        target.classicsfooter = Utils.findRequiredViewAsType(source, R.id.classicsfooter, "field 'classicsfooter'", ClassicsFooter.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.shoppingCartListView = Utils.findRequiredViewAsType(source, R.id.shopping_cart_listView, "field 'shoppingCartListView'", PullToRefreshListView.class);
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", PullToRefreshExpandableListView.class);
        target.allChooseCheckBox = Utils.findRequiredViewAsType(source, R.id.all_choose_checkBox, "field 'allChooseCheckBox'", CheckBox.class);
        target.allChooseTextView = Utils.findRequiredViewAsType(source, R.id.all_choose_textView, "field 'allChooseTextView'", TextView.class);
        target.figureOutTextView = Utils.findRequiredViewAsType(source, R.id.figure_out_textView, "field 'figureOutTextView'", TextView.class);
        target.symbolTextView = Utils.findRequiredViewAsType(source, R.id.symbol_textView, "field 'symbolTextView'", TextView.class);
        target.totalPriceTextView = Utils.findRequiredViewAsType(source, R.id.total_price_textView, "field 'totalPriceTextView'", TextView.class);
        target.pricePointTextView = Utils.findRequiredViewAsType(source, R.id.price_point_textView, "field 'pricePointTextView'", TextView.class);
        target.deliverTextView = Utils.findRequiredViewAsType(source, R.id.deliver_textView, "field 'deliverTextView'", TextView.class);
        target.balanceOrDeleteTextView = Utils.findRequiredViewAsType(source, R.id.balance_or_delete_textView, "field 'balanceOrDeleteTextView'", TextView.class);
        target.existGoodsLinear = Utils.findRequiredViewAsType(source, R.id.exist_goods_linear, "field 'existGoodsLinear'", LinearLayout.class);
        // nogoodsLinear and existGoodsLinear are both required, so the layout must contain both
        // containers even if only one is shown at a time.
        target.nogoodsLinear = Utils.findRequiredViewAsType(source, R.id.nogoods_linear, "field 'nogoodsLinear'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying to a local first lets the field be cleared before the views are released, while
        // the fragment can still be reached through the local.
        Fra_shopedcard target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field stops the fragment from holding views after they are torn down;
        // any field added to the constructor needs a matching line here.
        target.backImageView = null;
        target.titleTextView = null;
        target.searchImageView = null;
        target.searchTextView = null;
        target.header = null;
        target.rcyShop = null;
        target.classicsfooter = null;
        target.refreshLayout = null;
        target.shoppingCartListView = null;
        target.expandableListView = null;
        target.allChooseCheckBox = null;
        target.allChooseTextView = null;
        target.figureOutTextView = null;
        target.symbolTextView = null;
        target.totalPriceTextView = null;
        target.pricePointTextView = null;
        target.deliverTextView = null;
        target.balanceOrDeleteTextView = null;
        target.existGoodsLinear = null;
        target.nogoodsLinear = null;
    }
}
