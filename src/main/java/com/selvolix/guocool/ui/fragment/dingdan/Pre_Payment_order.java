/*
 * Lists the user's orders fetched with flag 1 in a pull-to-refresh RecyclerView, one page at a
 * time, and opens OrderDetailActivity for a tapped row. A pull refresh sets the page back to 1 and
 * calls initData, which clears dataList and builds a new adapter from the reply. onCreateView and
 * onResume both start a pull refresh. A load-more raises the page and calls refreshData, which
 * appends the reply to dataList. Both requests serialize the shared pageModel, so its page number
 * decides what the server returns, and the click listener reads rows from dataList by position.
 */
package com.selvolix.guocool.ui.fragment.dingdan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

import static android.content.Context.MODE_PRIVATE;

/*
 * 未付款的订单
 */
public class Pre_Payment_order extends Fragment {
    /**
     * Working copy of the page number; pageModel holds the value actually sent, and each listener
     * writes this back into it before a request.
     */
    private int pageId = 1;//默认初始化值
    @BindView(R.id.order_content_textView)
    TextView orderContentTextView;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.goods_order_listView)
    RecyclerView goodsOrderListView;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.no_data_show)
    LinearLayout noDataShow;
    /**
     * Rows shown by the adapter: initData empties and refills it, refreshData appends to it, and
     * the click listener indexes it with the tapped position.
     */
    private List<Order> dataList = new ArrayList<>();
    private String userId;
    private Gson gson;
    /**
     * Page request sent as JSON with every call; starts at page 1 and grows by one per load-more
     * (1, 2, 3, ...) until a pull refresh sets it back to 1.
     */
    private Pager pageModel;
    /**
     * Null until a reply first brings orders; replaced by a new instance each time initData gets
     * orders.
     */
    private NewOrderdadapter newOrderdadapter;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_rcy, null);
        unbinder = ButterKnife.bind(this, view);
        // The user id comes from the "User" preferences, and every request sends it as clientId.
        SharedPreferences uu = getActivity().getSharedPreferences("User", MODE_PRIVATE);
        userId = uu.getString("userId", "");
        setPullRefresher(userId);
        // gson and pageModel are created before autoRefresh and initData, because both request
        // paths serialize pageModel with gson.
        gson = new Gson();
        pageModel = new Pager();
        pageModel.setPageId(pageId);
        // The refresh listener is registered above, so the refresh started here reaches onRefresh.
        refreshLayout.autoRefresh();//自动刷新
        initData(userId);
        return view;
    }

    /**
     * userId is captured here for initData, while refreshData reads the field.
     */
    private void setPullRefresher(final String userId) {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Returns to page 1 before initData so the request asks for the first page.
                dataList.clear();
                pageId = 1;
                pageModel.setPageId(pageId);
                initData(userId);
                // Closes the header after 1000 ms without waiting for the reply.
                refreshlayout.finishRefresh(1000);
                // Emptying the list and notifying the adapter makes the old rows disappear while
                // the asynchronous reply is pending.
                dataList.clear();
                if (newOrderdadapter != null) {
                    newOrderdadapter.notifyDataSetChanged();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Reads the last page sent from pageModel and asks for the next one, e.g. page 2
                // after the first load.
                pageId = pageModel.getPageId();
                pageId++;
                pageModel.setPageId(pageId);
                refreshData();
                // Ends the footer animation after 1000 ms, whatever the reply.
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    /**
     * With no network no request is made and this method changes nothing.
     */
    private void initData(String userId) {
        //初始化数据
        if (NetUtil.checkNetworkState(getActivity())) {
            // Sends clientId, flag 1 and the page as JSON; refreshData sends the same parameters,
            // so the two differ only in how they use the reply.
            OkGo.<String>get(ConstantsValue.MY_ORDER).params("clientId", userId).params("flag", 1).params("pageModel", gson.toJson(pageModel)).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // A reply that arrives after the fragment has lost its view or activity is
                    // dropped, because the views it would touch may be gone.
                    if (getView() == null || getActivity() == null) {
                        return;
                    }
                    dataList.clear();
                    // The shown adapter is told at once, so a reply without orders leaves no row behind.
                    if (newOrderdadapter != null) {
                        newOrderdadapter.notifyDataSetChanged();
                    }
                    String body = response.body();
                    // A null or empty body empties the list but leaves the empty-state view
                    // unchanged.
                    if (body != null && !"".equals(body)) {
                        GoodsOrderResult goodsOrderResult = GsonUtils.json2bean(response.body(), GoodsOrderResult.class);
                        // A non-empty order list gets a new layout manager and a new adapter with
                        // its click listener. An empty one leaves the old adapter attached over
                        // the now empty list.
                        if (goodsOrderResult.getOrders().size() > 0) {
                            dataList.addAll(goodsOrderResult.getOrders());
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            goodsOrderListView.setLayoutManager(manager);
                            newOrderdadapter = new NewOrderdadapter(R.layout.order_listview_item, dataList);
                            // Same argument as in refreshData, so both places that build the
                            // adapter configure it alike.
                            newOrderdadapter.getinit("1");
                            adapterOnClick(newOrderdadapter);
                            goodsOrderListView.setAdapter(newOrderdadapter);
                        }
                        // Shows the empty-state layout with its text when the reply held no orders
                        // and hides it otherwise.
                        if (dataList.size() == 0 || dataList == null) {
                            noDataShow.setVisibility(View.VISIBLE);
                            orderContentTextView.setText("暂无订单");
                        } else {
                            noDataShow.setVisibility(View.GONE);
                        }
                    }
                }
            });
        }
    }

    /**
     * Fetches the page now in pageModel and appends it; unlike initData it never clears dataList
     * and never changes the empty-state view.
     */
    private void refreshData() {
        //刷新数据
        if (NetUtil.checkNetworkState(getActivity())) {
            OkGo.<String>get(ConstantsValue.MY_ORDER).params("clientId", userId).params("flag", 1).params("pageModel", gson.toJson(pageModel)).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (getView() == null || getActivity() == null) {
                        return;
                    }
                    // A null or empty body is ignored: nothing is appended and no toast is shown.
                    String body = response.body();
                    if (body != null && !"".equals(body)) {
                        GoodsOrderResult goodsOrderResult = GsonUtils.json2bean(response.body(), GoodsOrderResult.class);
                        if (goodsOrderResult.getOrders().size() > 0) {
                            dataList.addAll(goodsOrderResult.getOrders());
                            // The adapter is only notified when it is still the attached one.
                            // Otherwise, e.g. when no earlier reply brought orders and no adapter
                            // exists, one is built as in initData.
                            if (newOrderdadapter != null && goodsOrderListView.getAdapter() == newOrderdadapter) {
                                newOrderdadapter.notifyDataSetChanged();
                            } else {
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                goodsOrderListView.setLayoutManager(manager);
                                newOrderdadapter = new NewOrderdadapter(R.layout.order_listview_item, dataList);
                                newOrderdadapter.getinit("1");
                                adapterOnClick(newOrderdadapter);
                                goodsOrderListView.setAdapter(newOrderdadapter);
                            }
                        } else {
                            // An empty page only shows the toast; dataList and the adapter stay as
                            // they are.
                            ToastUtils.showToastBottom(getActivity(), "没有更多数据了");
                        }
                    }
                }
            });
        }

    }

    /**
     * Each new adapter needs this listener again, which is why both builders call it.
     */
    private void adapterOnClick(NewOrderdadapter newOrderdadapter) {
        //设置RecyclerView的点击事件
        newOrderdadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                // Status and allorderno become strings through "" + (a null gives "null"), orderId
                // through toString, and operateStatus is passed as returned.
                intent.putExtra("ORDERSTATE", "" + dataList.get(position).getStatus());
                intent.putExtra("orderId", dataList.get(position).getOrder_id().toString());
                intent.putExtra("operateStatus", dataList.get(position).getOperating_status());
                intent.putExtra("allorderno", "" + dataList.get(position).getAllorderno());
                startActivity(intent);
            }
        });
    }

    /**
     * Every resume, including the return from OrderDetailActivity, starts a pull refresh, so the
     * list reloads from page 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshLayout.autoRefresh();//自动刷新
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null; the reply callbacks check getView() and
        // getActivity() instead of these fields.
        unbinder.unbind();
    }
}
