/*
 * Lists the signed-in user's orders from the MY_ORDER endpoint in a pull-to-refresh RecyclerView,
 * with both requests sending flag 3, and opens an order's detail screen on tap. onCreateView reads
 * userId from the "User" preferences, wires the refresh and load-more listeners, then loads page
 * 1. A refresh resets the page to 1 and calls initData, which clears dataList and rebuilds the
 * adapter from the reply. A load-more increments the page and calls refreshData, which appends to
 * dataList. Both requests serialize the shared pageModel, so its page id must be set before each
 * call, and both fill the one dataList that the adapter and the click handler read.
 */
package com.selvolix.guocool.ui.fragment.dingdan;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.GoodsOrderResult;
import com.selvolix.guocool.data.Bean.Order;
import com.selvolix.guocool.data.Bean.Pager;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.orderAdapter.NewOrderdadapter;
import com.selvolix.guocool.ui.activity.dingdan.OrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class Substituting_Goods_order extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView. After unbind the
     * bound view fields are null, and the network callbacks test for that before touching views.
     */
    Unbinder unbinder;
    @BindView(R.id.order_content_textView)
    TextView orderContentTextView;
    @BindView(R.id.no_data_show)
    LinearLayout noDataShow;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.goods_order_listView)
    RecyclerView goodsOrderListView;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number, starting at 1. It is copied into pageModel before each request, because the
     * request sends pageModel rather than this field.
     */
    private int pageId = 1;
    private String userId;
    private Gson gson;
    /**
     * Serialized with Gson into the pageModel query parameter of both initData and refreshData, so
     * the page it holds when a request starts is the page asked for.
     */
    private Pager pageModel;
    /**
     * Stays null until a reply brings at least one order; code that notifies it checks for null
     * first.
     */
    private NewOrderdadapter newOrderdadapter;
    /**
     * Handed by reference to each adapter created, so adding to it and notifying redraws the rows.
     * Item clicks read from it by position, so it must stay in step with what the adapter shows.
     */
    private List<Order> dataList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_rcy, null);
        unbinder = ButterKnife.bind(this, view);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("User", Activity.MODE_PRIVATE);
        // Defaults to an empty string when no user id is stored; requests then still go out with
        // an empty clientId.
        userId = sharedPreferences.getString("userId", "");
        setPullRefresher(userId);
        gson = new Gson();
        // pageModel and gson must exist before the autoRefresh below, because the refresh listener
        // calls pageModel.setPageId and initData serializes with gson.
        pageModel = new Pager();
        pageModel.setPageId(pageId);
        // autoRefresh runs the refresh listener, which loads page 1, and initData below asks for
        // page 1 as well. Because each reply clears dataList before adding, the last reply
        // replaces the rows rather than doubling them.
        refreshLayout.autoRefresh();
        initData(userId);

        return view;
    }

    /**
     * numberId is captured once here, so every later pull-down refresh uses the user id read in
     * onCreateView.
     */
    private void setPullRefresher(final String numberId) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Emptying the list and notifying first removes the old rows at once, so they are
                // not shown while page 1 is being fetched.
                dataList.clear();
                if (newOrderdadapter != null) {
                    newOrderdadapter.notifyDataSetChanged();
                }
                pageId = 1;
                pageModel.setPageId(pageId);
                initData(numberId);
                // The header closes after a fixed 1000 ms delay, whether or not the reply has
                // arrived.
                refreshlayout.finishRefresh(1000);


            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Starts from the page that pageModel holds. After page 1 this asks for page 2,
                // then page 3 on the next pull-up.
                pageId = pageModel.getPageId();
                pageId++;
                pageModel.setPageId(pageId);
                // refreshData appends to dataList instead of clearing it.
                refreshData();
                refreshlayout.finishLoadMore(1000);


            }
        });
    }

    /**
     * Fetches the page set in pageModel and replaces dataList with its orders. When offline it
     * returns without a request and leaves whatever the list holds. No error callback is
     * overridden, so a failed request changes nothing on screen.
     */
    private void initData(String clientId) {
        if (!NetUtil.checkNetworkState(getActivity())) {
            return;
        }
        OkGo.<String>get(ConstantsValue.MY_ORDER)
                .params("clientId", clientId)
                .params("flag", 3)
                .params("pageModel", gson.toJson(pageModel))
                .execute(new StringCallback()

                {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A reply may arrive after onDestroyView unbound the views, or after the
                        // fragment left its activity. Touching views then would fail, so the reply
                        // is dropped.
                        if (goodsOrderListView == null || getActivity() == null) {
                            return;
                        }
                        dataList.clear();
                        // The shown adapter is told at once, so a reply without orders leaves no row behind.
                        if (newOrderdadapter != null) {
                            newOrderdadapter.notifyDataSetChanged();
                        }
                        String content = response.body();


                        // An empty body returns after the list was cleared. The rows are gone, but
                        // the no-data panel keeps its previous visibility.
                        if (content == null || "".equals(content)) {
                            return;
                        }

                        GoodsOrderResult orderRespOrder = GsonUtils.json2bean(response.body(), GoodsOrderResult.class);
                        // Each non-empty reply builds a new layout manager and a new adapter over
                        // dataList and attaches them, replacing any earlier adapter and its click
                        // listener.
                        if (orderRespOrder.getOrders().size() > 0) {
                            dataList.addAll(orderRespOrder.getOrders());
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            goodsOrderListView.setLayoutManager(linearLayoutManager);
                            newOrderdadapter = new NewOrderdadapter(R.layout.order_listview_item, dataList);
                            // Passes "3", the same value sent as the flag parameter.
                            newOrderdadapter.getinit("3");
                            adapterOnClick(newOrderdadapter);
                            goodsOrderListView.setAdapter(newOrderdadapter);

                        }

                        // The no-data panel and its text show when no orders were loaded, and the
                        // panel hides otherwise.
                        if (dataList.size() == 0 || dataList == null) {
                            noDataShow.setVisibility(View.VISIBLE);
                            orderContentTextView.setText("暂无订单");
                        } else {

                            noDataShow.setVisibility(View.GONE);
                        }
                    }
                });


    }

    /**
     * Fetches the page set in pageModel and appends its orders to dataList. A reply with no orders
     * shows a no-more-data toast and leaves pageModel at the incremented value. So if page 3 came
     * back empty, the next pull-up asks for page 4.
     */
    private void refreshData() {
        if (!NetUtil.checkNetworkState(getActivity())) {
            return;
        }
        OkGo.<String>get(ConstantsValue.MY_ORDER)
                .params("clientId", userId)
                .params("flag", 3)
                .params("pageModel", gson.toJson(pageModel))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (goodsOrderListView == null || getActivity() == null) {
                            return;
                        }
                        String content = response.body();

                        // Unlike initData, nothing is cleared here, so an empty body leaves the
                        // list untouched.
                        if (content == null || "".equals(content)) {
                            return;
                        }
                        GoodsOrderResult orderRespOrder = GsonUtils.json2bean(response.body(), GoodsOrderResult.class);
                        if (orderRespOrder.getOrders().size() > 0) {
                            dataList.addAll(orderRespOrder.getOrders());
                            // When the current adapter is already attached, notifying is enough
                            // because it reads dataList. Otherwise, as when page 1 returned no
                            // orders and no adapter exists yet, an adapter is built and attached
                            // the same way initData does it.
                            if (newOrderdadapter != null && goodsOrderListView.getAdapter() == newOrderdadapter) {
                                newOrderdadapter.notifyDataSetChanged();
                                return;
                            }
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);

                            goodsOrderListView.setLayoutManager(linearLayoutManager);
                            newOrderdadapter = new NewOrderdadapter(R.layout.order_listview_item, dataList);
                            newOrderdadapter.getinit("3");
                            adapterOnClick(newOrderdadapter);
                            goodsOrderListView.setAdapter(newOrderdadapter);

                        } else {
                            ToastUtils.showToastBottom(getActivity(), "没有更多数据了");
                        }

                    }
                });


    }

    /**
     * Opens OrderDetailActivity for the tapped row, reading the order from dataList at the adapter
     * position; the indices match because the adapter was built over dataList. Status and
     * allorderno become strings by concatenation with "", and orderId through toString.
     */
    private void adapterOnClick(NewOrderdadapter newOrderdadapter) {
        newOrderdadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("ORDERSTATE", "" + dataList.get(position).getStatus());
                intent.putExtra("orderId", dataList.get(position).getOrder_id().toString());
                intent.putExtra("operateStatus", dataList.get(position).getOperating_status());
                intent.putExtra("allorderno", dataList.get(position).getAllorderno() + "");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment returns to the foreground. On first display this
        // follows the autoRefresh already started in onCreateView.
        refreshLayout.autoRefresh();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, so callbacks that arrive later see goodsOrderListView as
        // null and return early.
        unbinder.unbind();
    }
}
