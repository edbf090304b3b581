/*
 * Lists the user's orders fetched with flag 4 in a pull-to-refresh RecyclerView, one page at a
 * time, and opens OrderDetailActivity for a tapped row. A pull refresh sets the page back to 1 and
 * calls initData, which clears dataList and builds a new adapter from the reply. The refresh is
 * started from onCreateView and onResume. A load-more raises the page in the shared pageModel and
 * calls refreshData, which appends that page to dataList. Replies are dropped once the binding has
 * set goodsOrderListView to null.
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

public class Refund_order extends Fragment {
    /**
     * Working copy of the page number; pageModel holds the value actually sent.
     */
    private int pageId = 1;//默认初始化值
    @BindView(R.id.order_content_textView)
    TextView orderContentTextView;
    /**
     * Kept so onDestroyView can release the bound views.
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
     * Filled by initData, extended by refreshData, and read by position in the row click listener.
     */
    private List<Order> dataList = new ArrayList<>();
    private String userId;
    private Gson gson;
    /**
     * Sent as JSON with each request; its page number goes 1, 2, 3 with each load-more and back to
     * 1 on a pull refresh.
     */
    private Pager pageModel;
    /**
     * Null until a reply first brings orders; initData replaces it whenever it gets orders.
     */
    private NewOrderdadapter newOrderdadapter;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.order_rcy,null);
        unbinder = ButterKnife.bind(this, view);
        // userId is read from the "User" preferences and sent as clientId with every request.
        SharedPreferences uu = getActivity().getSharedPreferences("User", MODE_PRIVATE);
        userId = uu.getString("userId", "");
        setPullRefresher(userId);
        // Both request paths serialize pageModel with gson, so these exist before autoRefresh and
        // initData run.
        gson=new Gson();
        pageModel=new Pager();
        pageModel.setPageId(pageId);
        // Works because setPullRefresher has already registered the refresh listener.
        refreshLayout.autoRefresh();//自动刷新
        initData(userId);
        return view;
    }
    /**
     * The userId parameter is used by initData; refreshData reads the field of the same name.
     */
    private void setPullRefresher(final String userId){
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//下拉刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Page 1 is set before initData so the reload starts from the first page.
                dataList.clear();
                pageId=1;
                pageModel.setPageId(pageId);
                initData(userId);
                // The header closes after 1000 ms, independent of the reply.
                refreshlayout.finishRefresh(1000);
                // Emptied again and notified, so the old rows vanish while the request is still
                // running.
                dataList.clear();
                if (newOrderdadapter != null) {
                    newOrderdadapter.notifyDataSetChanged();
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//上拉加载
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

                    // Continues from the page last sent: after page 3 this asks for page 4.
                    pageId=pageModel.getPageId();
                    pageId++;
                    pageModel.setPageId(pageId);
                    refreshData();
                // The footer stops after 1000 ms whatever the reply.
                refreshlayout.finishLoadMore(1000);
            }
        });
    }
    /**
     * Without a network connection no request is sent and nothing changes.
     */
    private void initData(String userId){
        //初始化数据
        if (NetUtil.checkNetworkState(getActivity())) {
            // Same parameters as refreshData; only the handling of the reply differs.
            OkGo.<String>get(ConstantsValue.MY_ORDER).params("clientId", userId).params("flag", 4).params("pageModel", gson.toJson(pageModel)).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // The binding sets this field to null on unbind, so a reply arriving after
                    // onDestroyView is dropped here.
                    if (goodsOrderListView == null) {
                        return;
                    }
                    dataList.clear();
                    // The shown adapter is told at once, so a reply without orders leaves no row behind.
                    if (newOrderdadapter != null) {
                        newOrderdadapter.notifyDataSetChanged();
                    }
                    String body = response.body();
                    // A null or empty body empties the list but leaves the empty-state view as it was.
                    if (body != null && !"".equals(body)) {
                        GoodsOrderResult goodsOrderResult = GsonUtils.json2bean(response.body(), GoodsOrderResult.class);
                        // Orders in the reply get a new layout manager and adapter; an empty order
                        // list keeps the old adapter over the emptied list.
                        if (goodsOrderResult.getOrders().size() > 0) {
                            dataList.addAll(goodsOrderResult.getOrders());
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            goodsOrderListView.setLayoutManager(manager);
                            newOrderdadapter = new NewOrderdadapter(R.layout.order_listview_item, dataList);
                            // This tab passes "6" to getinit; the detail intent below sends the
                            // order's own status.
                            newOrderdadapter.getinit("6");
                            adapterOnClick(newOrderdadapter);
                            goodsOrderListView.setAdapter(newOrderdadapter);
                        }
                        // Shows the empty-state layout and its text when the reply had no orders,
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
     * Appends the page now in pageModel; it never clears dataList and leaves the empty-state view
     * alone.
     */
    private void refreshData() {
        //刷新数据
        if (NetUtil.checkNetworkState(getActivity())) {
            OkGo.<String>get(ConstantsValue.MY_ORDER).params("clientId", userId).params("flag", 4).params("pageModel", gson.toJson(pageModel)).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // Drops a reply that arrives after the view has been unbound.
                    if (goodsOrderListView == null) {
                        return;
                    }
                    // A null or empty body adds nothing and shows nothing.
                    String body = response.body();
                    if (body != null && !"".equals(body)) {
                        GoodsOrderResult goodsOrderResult = GsonUtils.json2bean(response.body(), GoodsOrderResult.class);
                        if (goodsOrderResult.getOrders().size() > 0) {
                            dataList.addAll(goodsOrderResult.getOrders());
                            // The existing adapter is notified while it is still attached;
                            // otherwise one is built as initData does, e.g. when no earlier page
                            // had orders.
                            if (newOrderdadapter != null && goodsOrderListView.getAdapter() == newOrderdadapter) {
                                newOrderdadapter.notifyDataSetChanged();
                            } else {
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                goodsOrderListView.setLayoutManager(manager);
                                newOrderdadapter = new NewOrderdadapter(R.layout.order_listview_item, dataList);
                                // Uses the same argument as initData, so both built adapters
                                // match.
                                newOrderdadapter.getinit("6");
                                adapterOnClick(newOrderdadapter);
                                goodsOrderListView.setAdapter(newOrderdadapter);
                            }
                        }else{
                            // An empty page only shows the toast and leaves dataList unchanged.
                            ToastUtils.showToastBottom(getActivity(),"没有更多数据了");
                        }
                    }
                }
            });
        }

    }
    /**
     * Needed for every new adapter, so both places that build one call it.
     */
    private void adapterOnClick(NewOrderdadapter newOrderdadapter){
        //设置RecyclerView的点击事件
        newOrderdadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent=new Intent(getActivity(), OrderDetailActivity.class);
                // "" + turns status and allorderno into strings, with a null becoming "null";
                // orderId goes through toString.
                intent.putExtra("ORDERSTATE", "" + dataList.get(position).getStatus());
                intent.putExtra("orderId",dataList.get(position).getOrder_id().toString());
                intent.putExtra("operateStatus",dataList.get(position).getOperating_status());
                intent.putExtra("allorderno",""+ dataList.get(position).getAllorderno());
                startActivity(intent);
            }
        });
    }
    /**
     * Each resume, including coming back from OrderDetailActivity, reloads from page 1 through the
     * refresh listener.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshLayout.autoRefresh();//自动刷新
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, which the null checks in the reply callbacks
        // rely on.
        unbinder.unbind();
    }
}
