/*
 * Lists the user's orders in a vertical list under a screen titled "Issue invoice" (开具发票), with a
 * button that opens FaPiaoDetailActivity. onCreate binds the views and reads the id saved under
 * userId in the "User" preferences. It then wires the pull-to-refresh and load-more gestures,
 * starts one order request and attaches the button click. The request sends the client id, the
 * flag value and the Pager as JSON. Its success callback parses the reply into GoodsOrderResult
 * and builds a new FaPiaoadapter from the order list. The refresh gestures only close their own
 * animations after a fixed delay.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.GoodsOrderResult;
import com.selvolix.guocool.data.Bean.Order;
import com.selvolix.guocool.data.Bean.Pager;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.adapter.FaPiaoadapter;

import java.util.List;

public class FaPiaoActivity extends Activity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.rcy_shop)
    RecyclerView rcyShop;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.shopping_cart_listView)
    PullToRefreshListView shoppingCartListView;
    @BindView(R.id.expandableListView)
    PullToRefreshExpandableListView expandableListView;
    @BindView(R.id.all_choose_checkBox)
    CheckBox allChooseCheckBox;
    @BindView(R.id.all_choose_textView)
    TextView allChooseTextView;
    @BindView(R.id.dingdan_pum)
    TextView dingdanPum;
    @BindView(R.id.figure_out_textView)
    TextView figureOutTextView;
    @BindView(R.id.symbol_textView)
    TextView symbolTextView;
    @BindView(R.id.price_point_textView)
    TextView pricePointTextView;
    @BindView(R.id.deliver_textView)
    TextView deliverTextView;
    @BindView(R.id.balance_or_delete_textView)
    TextView balanceOrDeleteTextView;
    @BindView(R.id.exist_goods_linear)
    LinearLayout existGoodsLinear;
    @BindView(R.id.nogoods_linear)
    LinearLayout nogoodsLinear;
    /**
     * Read from the "User" preferences in onCreate, falling back to an empty string when no userId
     * is stored, and sent as the clientId request parameter.
     */
    private String clientId;
    /**
     * Sent unchanged as the flag parameter of the order request; nothing in this class reassigns
     * it.
     */
    private String flag = "0";
    /**
     * Replaced by a new adapter on each successful order response.
     */
    private FaPiaoadapter shouYeShowadapter;
    /**
     * Created in onCreate before openfapiao runs, because fapiaorcy serializes it with Gson into
     * the pageModel parameter.
     */
    private Pager pageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fa_piao);
        ButterKnife.bind(this);
        tvTitle.setText("开具发票");
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(17);
        pageModel = new Pager();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sp = getSharedPreferences("User", 0);
        clientId = sp.getString("userId", "");
        // The left title icon acts as the back button and just closes this screen.
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Must come after ButterKnife.bind and after clientId and pageModel are set, since the
        // steps it runs use the bound views and both values.
        openfapiao();
    }

    /**
     * Sets up the refresh listeners first, then issues the order request, then attaches the click
     * that leads to the details screen. The request completes asynchronously, so the list fills in
     * later.
     */
    private void openfapiao() {
        shangxiala();
        fapiaorcy();
        xiyibu();
    }

    /**
     * The balance/delete text view opens FaPiaoDetailActivity with a bare Intent, so that screen
     * receives no extras from here.
     */
    private void xiyibu() {
        balanceOrDeleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FaPiaoActivity.this, FaPiaoDetailActivity.class));
            }
        });
    }

    private void fapiaorcy() {
        final Gson gson = new Gson();
        // GET to the order list endpoint, with clientId and flag as plain values and pageModel as
        // the Gson JSON string of the Pager object.
        OkGo.<String>get(ConstantsValue.MY_ORDER)
                .params("clientId", clientId)
                .params("flag", flag)
                .params("pageModel", gson.toJson(pageModel))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        // Gson maps the body onto GoodsOrderResult by field name; the orders list
                        // is handed to the adapter exactly as parsed.
                        GoodsOrderResult result = gson.fromJson(json, GoodsOrderResult.class);
                        List<Order> orders = result.getOrders();
                        // The layout manager is set inside the callback, so rcyShop gets one only
                        // once data has arrived; the false argument keeps the first order at the
                        // top.
                        LinearLayoutManager manager = new LinearLayoutManager(FaPiaoActivity.this, LinearLayoutManager.VERTICAL, false);
                        rcyShop.setLayoutManager(manager);
                        // Each success builds a new FaPiaoadapter over the order list using the
                        // fapiao item layout, replacing any earlier adapter.
                        shouYeShowadapter = new FaPiaoadapter(R.layout.fapiao, orders);
                        rcyShop.setAdapter(shouYeShowadapter);

                    }
                });
    }

    private void shangxiala() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {//刷新时的监听事件
                // finishRefresh(1000) ends the header animation 1000 ms after the pull starts.
                refreshlayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {//上拉加载更多时的监听事件
                // finishLoadMore(1500) closes the footer animation after 1500 ms.
                refreshlayout.finishLoadMore(1500);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent page timing is paired: onResume here starts it and onPause below ends it,
        // so the two calls must stay together.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
