/*
 * Shows the stored user's orders, requested with flag 2, in a paged pull-to-refresh list, with the
 * adapter tagged "2". onCreateView reads userId, attaches the pull listeners, builds the Pager at
 * page 1 and calls initData. Pull-down resets to page 1 and reloads through initData, and pull-up
 * advances the page and appends through refreshData. dataList is shared by both loaders, the
 * adapter and the row-click handler. A reply arriving after onDestroyView returns early, because
 * unbinding nulls goodsOrderListView.
 */
package com.selvolix.guocool.ui.fragment.dingdan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

/**
 * desc:待配送订单(2)
 */
public class Generation_Delivery_order extends Fragment {

    /**
     * Set when the views are bound in onCreateView and used to unbind them in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Read from the "User" preferences, with "" when absent. initData receives it as an argument
     * while refreshData reads this field; both carry the same value.
     */
    private String userId;
    /**
     * Replaced by each initData reply with orders; refreshData only notifies it while it is still
     * the list's adapter.
     */
    private NewOrderdadapter newOrderdadapter;
    /**
     * Working copy of the page; pageModel carries the number that is sent, and onLoadMore reads
     * from pageModel.
     */
    private int pageId = 1;
    private Gson gson;
    /**
     * Serializes pageModel into the request's pageModel parameter.
     */
    private Pager pageModel;
    /**
     * Accumulates orders across pages. The adapter wraps this same list, so click positions index
     * it directly.
     */
    private List<Order> dataList = new ArrayList<>();//存数据的数组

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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent the root's XML layout params are not applied; the fragment manager
        // attaches the returned view.
        View view = inflater.inflate(R.layout.order_rcy,null);
        unbinder = ButterKnife.bind(this, view);

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("userId", "");

        // The listeners are attached before gson and pageModel exist, but they touch pageModel
        // only when a pull happens, by which time both are set.
        setPullRefresher(userId);

        gson = new Gson();
        pageModel = new Pager();
        pageModel.setPageId(pageId);
        refreshLayout.autoRefresh();
        initData(userId);//获取待配送的订单数据

        return view;
    }


    /**
     * 上拉加载，核心代码
     *
     */
    private void setPullRefresher(String userId) {

        // Pull-down resets to page 1 and reloads. initData only sends the request, so the second
        // clear and notify below run before its reply, and the visible list stays empty until that
        // reply fills it.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                dataList.clear();
                pageId = 1;
                pageModel.setPageId(pageId);
                initData(userId);
                // Closes the header after 1000 ms, regardless of the reply.
                refreshlayout.finishRefresh(1000);
                dataList.clear();
                if (newOrderdadapter != null) {
                    newOrderdadapter.notifyDataSetChanged();
                }
            }
        });

        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Pull-up, for example: pageModel goes from 1 to 2, then refreshData appends page 2.
            // The number advances even if the previous page came back empty.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageId = pageModel.getPageId();
                pageId = pageId + 1;
                pageModel.setPageId(pageId);
                refreshData();
                refreshlayout.finishLoadMore(1000);
            }
        });

    }


    /**
     * 从服务器请求所有订单信息
     */
    private void initData(String userId) {

        // Without network nothing is requested and the current rows stay.
        if(NetUtil.checkNetworkState(getActivity())) {
            OkGo.<String>get(ConstantsValue.MY_ORDER)
                    .params("clientId", userId)
                    .params("flag", 2)// 待配送的参数2
                    .params("pageModel",gson.toJson(pageModel))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // unbind in onDestroyView nulls this field, so a late reply stops
                            // here.
                            if (goodsOrderListView == null) {
                                return;
                            }
                            dataList.clear();//先清除已经存在的数据
                            // The shown adapter is told at once, so a reply without orders leaves no row behind.
                            if (newOrderdadapter != null) {
                                newOrderdadapter.notifyDataSetChanged();
                            }

                            String s = response.body();
                            // A null or empty body empties the list but leaves the no-data view as it was.
                            if (s != null && !"".equals(s)) {
                                GoodsOrderResult goodsOrderResult = GsonUtils.json2bean(response.body(), GoodsOrderResult.class);

                                if(goodsOrderResult.getOrders().size()>0){
                                    dataList.addAll(goodsOrderResult.getOrders());
                                    // Each reply with orders replaces the layout manager and
                                    // adapter and re-attaches the click handler.
                                    LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
                                    goodsOrderListView.setLayoutManager(linearLayoutManager);

                                    newOrderdadapter = new NewOrderdadapter(R.layout.order_listview_item, dataList);
                                    newOrderdadapter.getinit("2");// 待配送标识
                                    adapterOnClick(newOrderdadapter);
                                    goodsOrderListView.setAdapter(newOrderdadapter);
                                }

                                // For example, 0 orders shows the no-data view with its text, and
                                // any orders hide it.
                                if(dataList.size() ==0 || dataList == null){
                                    noDataShow.setVisibility(View.VISIBLE);
                                    orderContentTextView.setText("暂无订单");
                                }else {
                                    noDataShow.setVisibility(View.GONE);
                                }
                            }
                        }
                    });
        }

    }

    /**
     * 加载更多订单数据
     */
    private void refreshData() {

        // With no network nothing is requested, but pageModel already holds the advanced number.
        if(NetUtil.checkNetworkState(getActivity())){

            // Same query as initData with flag 2; the orders in the reply are appended instead of
            // replacing the list.
            OkGo.<String>get(ConstantsValue.MY_ORDER)
                    .params("clientId",userId)
                    .params("flag",2)// 待配送的参数2
                    .params("pageModel",gson.toJson(pageModel))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (goodsOrderListView == null) {
                                return;
                            }
                            String s = response.body();
                            if (s != null && ! "".equals(s)) {
                                GoodsOrderResult goodsOrderResult = GsonUtils.json2bean(response.body(), GoodsOrderResult.class);

                                if(goodsOrderResult.getOrders().size()>0){
                                    dataList.addAll(goodsOrderResult.getOrders());
                                    // The shown adapter is built over all of dataList, so telling
                                    // it keeps the list where it was scrolled to.
                                    if (newOrderdadapter != null && goodsOrderListView.getAdapter() == newOrderdadapter) {
                                        newOrderdadapter.notifyDataSetChanged();
                                        return;
                                    }
                                    // Reached when no adapter is shown yet, for example when page
                                    // 1 returned nothing. It builds the list over the accumulated
                                    // dataList.
                                    LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
                                    goodsOrderListView.setLayoutManager(linearLayoutManager);

                                    newOrderdadapter = new NewOrderdadapter(R.layout.order_listview_item, dataList);
                                    newOrderdadapter.getinit("2");// 待配送标识
                                    adapterOnClick(newOrderdadapter);
                                    goodsOrderListView.setAdapter(newOrderdadapter);
                                }else {
                                    // An empty page leaves dataList unchanged; only the toast
                                    // appears.
                                    ToastUtils.showToastBottom(getActivity(),"没有更多数据了");
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 点击进入订单详情
     * @param newOrderdadapter
     */
    private void adapterOnClick(NewOrderdadapter newOrderdadapter){

        // The listener belongs to the adapter instance, so each new adapter needs this call.
        newOrderdadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                // position indexes dataList, the list the adapter wraps. Status and allorderno
                // become strings by concatenating with "".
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
        // Each resume runs the refresh listener, reloading from page 1.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views; the pending callbacks' null check on goodsOrderListView
        // relies on this.
        unbinder.unbind();
    }
}
