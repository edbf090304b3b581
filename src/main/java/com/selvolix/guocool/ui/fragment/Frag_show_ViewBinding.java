/*
 * Binds the views of the Frag_show layout into the fragment's fields and wires seven of them to
 * its onViewClicked handler, then undoes both in unbind. The constructor looks up each view in
 * source by resource id and casts it to the field's declared type. For each clickable view it also
 * keeps a private reference, so the listener can be removed later. It runs on the UI thread.
 * unbind is expected to run once after construction: it nulls the fragment fields, detaches the
 * listeners and forgets the target, so a second call throws.
 */
package com.selvolix.guocool.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.stx.xhb.xbanner.XBanner;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Untils.TextViewHengxian;

public class Frag_show_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this class fills. unbind sets it to null, and that null is what marks
     * the bindings as already cleared.
     */
    private Frag_show target;

    /**
     * Clickable views are kept only so unbind can remove their listeners. Each anonymous listener
     * captures target, so a listener left attached would keep the fragment reachable from its
     * view.
     */
    private View titleRightView;
    private View titleLeftView;
    private View joinCompanyView;
    private View tuancanOneView;
    private View tuancanTwoView;
    private View tuancanThreeView;
    private View kajuanView;

    /**
     * source is the fragment's inflated root. Each required lookup throws an exception naming the
     * field (the quoted description argument) if the id is absent from source or the view has the
     * wrong type, so a layout missing any of these ids cannot be bound at all.
     */
    @UiThread
    public Frag_show_ViewBinding(final Frag_show target, View source) {
        this.target = target;

        // Reused for each clickable view. The view is found untyped first, so the same instance is
        // both cast into the fragment field and stored here for listener removal.
        View view;
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTitleRight = Utils.findRequiredViewAsType(source, R.id.iv_title_right, "field 'ivTitleRight'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        titleRightView = view;
        // The debouncing listener ignores a click that arrives before the previous click has been
        // handled on the main thread. The clicked view is passed through, so one handler method
        // can tell the seven clickable views apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tvTitleLeft' and method 'onViewClicked'");
        target.tvTitleLeft = Utils.castView(view, R.id.tv_title_left, "field 'tvTitleLeft'", TextView.class);
        titleLeftView = view;
        // Same wiring as the right-hand title text: every clickable view in this class routes to
        // the same onViewClicked method.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_join_company, "field 'showJoinCompany' and method 'onViewClicked'");
        target.showJoinCompany = Utils.castView(view, R.id.show_join_company, "field 'showJoinCompany'", TextView.class);
        joinCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.showNewPeople = Utils.findRequiredViewAsType(source, R.id.show_new_people, "field 'showNewPeople'", RecyclerView.class);
        target.showPersonNums = Utils.findRequiredViewAsType(source, R.id.show_personNums, "field 'showPersonNums'", TextView.class);
        target.showAvgMoney = Utils.findRequiredViewAsType(source, R.id.show_avgMoney, "field 'showAvgMoney'", TextView.class);
        target.showXbanner = Utils.findRequiredViewAsType(source, R.id.show_xbanner, "field 'showXbanner'", XBanner.class);
        target.showQiangUrl = Utils.findRequiredViewAsType(source, R.id.show_qiang_url, "field 'showQiangUrl'", ImageView.class);
        target.showQiangName = Utils.findRequiredViewAsType(source, R.id.show_qiang_name, "field 'showQiangName'", TextView.class);
        target.showQiangPeice = Utils.findRequiredViewAsType(source, R.id.show_qiang_peice, "field 'showQiangPeice'", TextView.class);
        // The layout must declare this view as TextViewHengxian, not a plain TextView, or the
        // typed lookup throws.
        target.showQiangHuaprice = Utils.findRequiredViewAsType(source, R.id.show_qiang_huaprice, "field 'showQiangHuaprice'", TextViewHengxian.class);
        target.showQiangTime = Utils.findRequiredViewAsType(source, R.id.show_qiang_time, "field 'showQiangTime'", TextView.class);
        // The three tuancan images follow the same pattern: each is stored for unbind and forwards
        // its clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.show_tuancan_one, "field 'showTuancanOne' and method 'onViewClicked'");
        target.showTuancanOne = Utils.castView(view, R.id.show_tuancan_one, "field 'showTuancanOne'", ImageView.class);
        tuancanOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_tuancan_two, "field 'showTuancanTwo' and method 'onViewClicked'");
        target.showTuancanTwo = Utils.castView(view, R.id.show_tuancan_two, "field 'showTuancanTwo'", ImageView.class);
        tuancanTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.show_tuancan_three, "field 'showTuancanThree' and method 'onViewClicked'");
        target.showTuancanThree = Utils.castView(view, R.id.show_tuancan_three, "field 'showTuancanThree'", ImageView.class);
        tuancanThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.showJujieshu = Utils.findRequiredViewAsType(source, R.id.show_jujieshu, "field 'showJujieshu'", TextView.class);
        target.showQiangShop = Utils.findRequiredViewAsType(source, R.id.show_qiang_shop, "field 'showQiangShop'", LinearLayout.class);
        // Last clickable view; together with the six above it makes seven listeners, and unbind
        // must clear each of them.
        view = Utils.findRequiredView(source, R.id.show_kajuan, "field 'showKajuan' and method 'onViewClicked'");
        target.showKajuan = Utils.castView(view, R.id.show_kajuan, "field 'showKajuan'", ImageView.class);
        kajuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.showCompanyName = Utils.findRequiredViewAsType(source, R.id.show_company_name, "field 'showCompanyName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Frag_show target = this.target;
        // Clearing target right after this check means a second unbind call fails here instead of
        // repeating the work on views that are already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field the constructor set, so the fragment holds no views once its hierarchy
        // is destroyed. A field added to the constructor also needs a matching line here.
        target.ivTitleLeft = null;
        target.tvTitle = null;
        target.ivTitleRight = null;
        target.tvTitleRight = null;
        target.header = null;
        target.refreshLayout = null;
        target.tvTitleLeft = null;
        target.showJoinCompany = null;
        target.showNewPeople = null;
        target.showPersonNums = null;
        target.showAvgMoney = null;
        target.showXbanner = null;
        target.showQiangUrl = null;
        target.showQiangName = null;
        target.showQiangPeice = null;
        target.showQiangHuaprice = null;
        target.showQiangTime = null;
        target.showTuancanOne = null;
        target.showTuancanTwo = null;
        target.showTuancanThree = null;
        target.showJujieshu = null;
        target.showQiangShop = null;
        target.showKajuan = null;
        target.showCompanyName = null;

        // Removing each listener breaks the view-to-fragment reference it holds. The stored views
        // are non-null at this point, because the constructor either set all of them or threw.
        titleRightView.setOnClickListener(null);
        titleRightView = null;
        titleLeftView.setOnClickListener(null);
        titleLeftView = null;
        joinCompanyView.setOnClickListener(null);
        joinCompanyView = null;
        tuancanOneView.setOnClickListener(null);
        tuancanOneView = null;
        tuancanTwoView.setOnClickListener(null);
        tuancanTwoView = null;
        tuancanThreeView.setOnClickListener(null);
        tuancanThreeView = null;
        kajuanView.setOnClickListener(null);
        kajuanView = null;
    }
}
