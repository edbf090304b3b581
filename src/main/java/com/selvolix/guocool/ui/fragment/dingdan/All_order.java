/*
 * Shows the stored user's orders, requested with flag 0, in a paged pull-to-refresh list.
 * onCreateView reads userId from preferences, builds the Pager at page 1 and fetches that page
 * through initData. setPullRefresher wires pull-down to reset to page 1 and reload through
 * initData, and pull-up to advance the page and append through refreshData. Both requests send the
 * Pager as JSON and fill the shared dataList, which the adapter and the row-click handler both
 * index. A reply arriving after onDestroyView is dropped, because unbinding nulls
 * goodsOrderListView.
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
import android.util.Log;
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
 * desc:全部订单
 */
public class All_order extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, which nulls the
     * bound view fields.
     */
    Unbinder unbinder;

    /**
     * Read once in onCreateView from the "User" preferences. An absent entry gives "", and that
     * value is still sent as clientId.
     */
    private String userId;
    /**
     * Null until the first reply with orders. Each initData reply with orders replaces it, while
     * refreshData reuses it when it is still the list's adapter.
     */
    private NewOrderdadapter newOrderdadapter;
    /**
     * Working copy of the page number; pageModel holds the value actually sent. It starts at 1 and
     * goes back to 1 on every pull-down.
     */
    private int pageId = 1;
    private Gson gson;
    /**
     * Serialized by gson into the pageModel query parameter on every request, so it must exist
     * before initData or refreshData runs.
     */
    private Pager pageModel;
    /**
     * Holds every order shown so far, across pages. The adapter is built over this same list, so
     * clearing or appending here changes what it shows once it is notified, and row clicks read
     * the clicked order from it.
     */
    private List<Order> dataList = new ArrayList<>();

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
        // attaches the returned view itself.
        View view = inflater.inflate(R.layout.order_rcy,null);
        unbinder = ButterKnife.bind(this, view);

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("userId", "");


        // gson and pageModel are created before initData below, because the request serializes
        // pageModel with gson.
        gson = new Gson();
        pageModel = new Pager();
        pageModel.setPageId(pageId);
        refreshLayout.autoRefresh();
        initData();
        Log.d("onCreateViewPageID", pageModel.getPageId()+"==========");
        // The listeners read pageModel, so they are attached after it is built.
        setPullRefresher();

        return view;
    }

    /**
     * 上拉加载，核心代码
     *
     */
    private void setPullRefresher() {

        // Pull-down restarts from page 1. Clearing dataList and notifying first empties the list
        // at once instead of waiting for the reply.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                dataList.clear();
                if (newOrderdadapter != null) {
                    newOrderdadapter.notifyDataSetChanged();
                }
                // Both the field and pageModel are reset, because onLoadMore reads the page from
                // pageModel, not from pageId.
                pageId = 1;
                pageModel.setPageId(pageId);
                initData();
                // Closes the header after 1000 ms, whether or not the initData reply has arrived.
                refreshlayout.finishRefresh(1000);
            }
        });

        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            // Pull-up asks for the next page. Example: after page 1 has loaded, pageModel goes
            // from 1 to 2 and refreshData appends page 2. The number advances even when the server
            // has no more orders, so a second pull after an empty page asks for page 3.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageId = pageModel.getPageId();
                pageId = pageId + 1;
                pageModel.setPageId(pageId);
                refreshData();
                // As with refresh, the footer closes after 1000 ms, independent of the reply.
                refreshlayout.finishLoadMore(1000);
            }
        });

    }

    /**
     * 加载更多订单数据
     */
    private void refreshData() {

        // With no network nothing is requested, but pageModel already holds the advanced number.
        if(NetUtil.checkNetworkState(getActivity())){

            // Same query as initData (clientId, flag 0, pageModel JSON). Only the handling of the
            // reply differs: its orders are appended instead of replacing the list.
            OkGo.<String>get(ConstantsValue.MY_ORDER)
                    .params("clientId",userId)
                    .params("flag",0)
                    .params("pageModel",gson.toJson(pageModel))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // onDestroyView's unbind nulls this field, so a reply that arrives
                            // after the view is gone stops here.
                            if (goodsOrderListView == null) {
                                return;
                            }
                            String s = response.body();
                            if (s != null && ! "".equals(s)) {
                                GoodsOrderResult goodsOrderResult = GsonUtils.json2bean(response.body(), GoodsOrderResult.class);

                                if(goodsOrderResult.getOrders().size()>0){
                                    dataList.addAll(goodsOrderResult.getOrders());
                                    // The shown adapter is built over all of dataList, so the list
                                    // shows every page loaded so far. A new layout manager and
                                    // adapter are made only when none is shown yet.
                                    if (newOrderdadapter != null && goodsOrderListView.getAdapter() == newOrderdadapter) {
                                        newOrderdadapter.notifyDataSetChanged();
                                        return;
                                    }
                                    // Reached only when no adapter is shown yet, for example when
                                    // page 1 came back empty. The list then gets a fresh layout
                                    // manager and an adapter over the accumulated dataList.
                                    LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
                                    goodsOrderListView.setLayoutManager(linearLayoutManager);

                                    newOrderdadapter = new NewOrderdadapter(R.layout.order_listview_item, dataList);
                                    // "0" matches the flag value sent with the request.
                                    newOrderdadapter.getinit("0");
                                    adapterOnClick(newOrderdadapter);
                                    goodsOrderListView.setAdapter(newOrderdadapter);
                                }else {
                                    // An empty page leaves dataList and the shown rows untouched;
                                    // only the toast appears.
                                    ToastUtils.showToastCenter(getContext(),"没有更多数据了");
                                }
                            }
                        }
                    });
        }
    }

    /**
     * The click listener belongs to the adapter instance, so this is called for each newly built
     * adapter.
     */
    private void adapterOnClick(NewOrderdadapter newOrderdadapter) {

        newOrderdadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                // position indexes dataList directly, which holds because the adapter was built
                // over that same list. Status and allorderno are turned into strings by
                // concatenating with "".
                intent.putExtra("ORDERSTATE", "" + dataList.get(position).getStatus());
                intent.putExtra("orderId", dataList.get(position).getOrder_id().toString());
                intent.putExtra("operateStatus", dataList.get(position).getOperating_status());
                intent.putExtra("allorderno", dataList.get(position).getAllorderno() + "");

                startActivity(intent);
            }
        });
    }


    /**
     * 从服务器请求所有订单信息
     */
    private void initData() {

        // Loads whatever page pageModel holds, normally 1, and replaces the list. Without network
        // nothing is requested and the current rows stay.
        if(NetUtil.checkNetworkState(getActivity())){
            OkGo.<String>get(ConstantsValue.MY_ORDER)
                    .params("clientId",userId)
                    .params("flag",0)
                    .params("pageModel",gson.toJson(pageModel))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (goodsOrderListView == null) {
                                return;
                            }
                            dataList.clear();//先清除已经存在的数据
                            // The shown adapter is told at once, so a reply without orders leaves no row behind.
                            if (newOrderdadapter != null) {
                                newOrderdadapter.notifyDataSetChanged();
                            }

                            Log.d("onCreateViewPageID", pageModel.getPageId()+"==========");

                            String s = response.body();
                            // A null or empty body empties the list but leaves the no-data view as it was.
                            if (s != null && ! "".equals(s)) {
                                GoodsOrderResult goodsOrderResult = GsonUtils.json2bean(response.body(), GoodsOrderResult.class);

                                if(goodsOrderResult.getOrders().size()>0){
                                    dataList.addAll(goodsOrderResult.getOrders());
                                    // Each reply with orders builds a new layout manager and
                                    // adapter, replacing any earlier ones, and attaches the click
                                    // handler to the new adapter.
                                    LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
                                    goodsOrderListView.setLayoutManager(linearLayoutManager);

                                    newOrderdadapter = new NewOrderdadapter(R.layout.order_listview_item, dataList);
                                    newOrderdadapter.getinit("0");
                                    adapterOnClick(newOrderdadapter);
                                    goodsOrderListView.setAdapter(newOrderdadapter);
                                }

                                // Visibility follows dataList after this reply. For example, 0
                                // orders shows the no-data view with its text, and 3 orders hide
                                // it.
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

    @Override
    public void onResume() {
        super.onResume();
        // Each resume runs the refresh listener, so the list reloads from page 1 whenever the
        // fragment returns to the front.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views through the binding's unbind; the pending callbacks' null check on
        // goodsOrderListView relies on this.
        unbinder.unbind();
    }
}
