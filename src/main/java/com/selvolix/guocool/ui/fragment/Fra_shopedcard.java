/*
 * A shopping-cart screen that loads the signed-in user's cart, shows every good from every store
 * in one checkable list, and either sends the checked goods to checkout or deletes them on the
 * server. The server's per-store groups live in list, and their goods are flattened into
 * list_good, which the adapter shows and whose check flags drive everything else. zongjia sums the
 * checked goods into the price label. jieshuan installs the bottom button's handler; in delete
 * mode that handler goes through showPromptDialog to deleteGoods, which posts the removal and then
 * reloads the cart.
 */
package com.selvolix.guocool.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.AddcartBean;
import com.selvolix.guocool.data.Bean.CeshishopCartBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.PromptDialog;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.CeshiShopCardadapter;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;
import com.selvolix.guocool.ui.activity.shopping.JieshuanActivity;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class Fra_shopedcard extends Fragment implements View.OnClickListener{
    ImageView backImageView;
    TextView titleTextView;
    TextView searchTextView;
    ImageView searchImageView;

    /**
     * Per-store groups as parsed from the cart response; each fetch replaces the whole list, and
     * the delete body and checkout store id are read from it.
     */
    private LinkedList<CeshishopCartBean> list;
    /**
     * Flat list of all goods across stores, handed to the adapter by reference, so clearing and
     * refilling it changes what the adapter shows; each good carries its own check flag.
     */
    List<CeshishopCartBean.GoodsBean> list_good = new ArrayList<>();
    /**
     * Buffer of checked goods, refilled on each bottom-button click and passed whole to the
     * checkout screen.
     */
    List<CeshishopCartBean.GoodsBean> listall = new ArrayList<>();
    List<CeshishopCartBean.GoodsBean> listal = new ArrayList<>();

    PullToRefreshListView shoppingCartListView;
    PullToRefreshExpandableListView expandableListView;
    SmartRefreshLayout refreshLayout;
    RecyclerView rcyShop;
    ClassicsHeader header;

    CheckBox allChooseCheckBox;
    private int page = 1;
    private CeshiShopCardadapter shouYeShowadapter;

    TextView deliverTextView;

    TextView figureOutTextView;
    TextView symbolTextView;
    TextView pricePointTextView;
    TextView totalPriceTextView;
    TextView balanceOrDeleteTextView;

    TextView allChooseTextView;

    /**
     * Price and quantity of the good being summed in zongjia; they hold the values of the last
     * checked good after a pass.
     */
    private double defalutNumber;
    private double price;
    /**
     * Running checked total, written only inside zongjia's checked branch and sent to checkout as
     * a string.
     */
    private double finalTotalCount;

    Unbinder unbinder;
    private String userId;
    ClassicsFooter classicsfooter;
    /**
     * Check flag of the last good whose checkbox was tapped, passed on to jieshuan and through to
     * the delete dialog.
     */
    private boolean businesscheck;

    LinearLayout existGoodsLinear;
    LinearLayout nogoodsLinear;
    /**
     * Ids of the last tapped good, parsed from its strings and used to build checkMsg.
     */
    private int pid;
    private int sp_id;

    private int z_id;
    private String checkMsgg;
    /**
     * Rows for the delete request body: maps of productAttributeId, productId and storeId.
     */
    private List<Object> del_list = new ArrayList<>();
    private String checkMsg;
    private boolean run = false;
    private int store_id;
    private PromptDialog promptDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fra_shopcard, null);
        unbinder = ButterKnife.bind(this, view);

        // The cart request and the delete request both need this id.
        SharedPreferences user = getActivity().getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = user.getString("userId", "");

        // The title reads "购物车" in black at size 17.
        titleTextView.setText("购物车");
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setTextSize(17);

        initDatatwo();

        setPullRefresher();

        searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 防重复点击事件
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // The top-right label toggles edit mode: "编辑" hides the total and turns the bottom
                // button into a red "删除", and "完成" restores the total and the yellow "结算".
                // jieshuan picks checkout or delete from that button's text.
                if ("编辑".equals(searchTextView.getText().toString())) {
                    searchTextView.setText("完成");
                    figureOutTextView.setVisibility(view.INVISIBLE);
                    symbolTextView.setVisibility(view.INVISIBLE);
                    totalPriceTextView.setVisibility(view.INVISIBLE);
                    balanceOrDeleteTextView.setText("删除");
                    balanceOrDeleteTextView.setBackgroundColor(Color.parseColor("#FF3131"));
                } else if ("完成".equals(searchTextView.getText().toString())) {

                    // setChecked does not invoke the click listener below, so leaving edit mode
                    // unticks the select-all box without changing any good's own flag.
                    allChooseCheckBox.setChecked(false);

                    searchTextView.setText("编辑");
                    figureOutTextView.setVisibility(view.VISIBLE);
                    symbolTextView.setVisibility(view.VISIBLE);
                    totalPriceTextView.setVisibility(view.VISIBLE);
                    balanceOrDeleteTextView.setText("结算");
                    balanceOrDeleteTextView.setBackgroundColor(Color.parseColor("#EAD448"));
                }
            }
        });

        // Only the click listener drives bulk selection; a click fires after the box has toggled,
        // so isChecked already holds the new state.
        allChooseCheckBox.setOnCheckedChangeListener(null);
        allChooseCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copy the new select-all state onto every good, redraw, then recompute the total
                // from the flags.
                for (int i = 0; i < list_good.size(); i++) {
                    list_good.get(i).setBusinesscheck(allChooseCheckBox.isChecked());
                }
                if (shouYeShowadapter != null) shouYeShowadapter.notifyDataSetChanged();
                zongjia();
            }
        });
        return view;
    }

    /**
     * 列表展示_上下刷新
     */
    private void setPullRefresher() {

        // Pull-down refresh empties list_good before refetching, because initDatatwo appends to
        // it; without the clear, every good would appear twice.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                list_good.clear();
                initDatatwo();
                // The refresh indicator closes after 1000 ms whether or not the request has
                // returned.
                refreshlayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more only bumps page and redraws; the spinner closes after 1500 ms.
                page = page + 1;
                if (shouYeShowadapter != null) shouYeShowadapter.notifyDataSetChanged();
                refreshlayout.finishLoadMore(1500);
            }
        });
    }

    /**
     * Fetches the cart as a JSON array of store groups, flattens their goods into list_good,
     * builds the list and its adapter, and wires item taps and checkbox callbacks. The callbacks
     * run on OkGo's callback, after this method has returned.
     */
    private void initDatatwo() {

        OkGo.<String>get(ConstantsValue.LIEBIAO_SHOP + "/" + userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {

                        String json = response.body();
                        Gson gson = new Gson();
                        Type type = new TypeToken<LinkedList<CeshishopCartBean>>() {
                        }.getType();
                        list = gson.fromJson(json, type);

                        // Each store's goods are appended in store order, so positions in
                        // list_good run through the first store's goods, then the second's;
                        // store_id ends as the last store's id.
                        for (int x = 0; x < list.size(); x++) {
                            store_id = list.get(x).getStore_id();

                            List<CeshishopCartBean.GoodsBean> goods = list.get(x).getGoods();

                            list_good.addAll(goods);

                        }

                        LinearLayoutManager linearLayoutManagertwo = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                        rcyShop.setLayoutManager(linearLayoutManagertwo);
                        // A new adapter is built on each load, over the same list_good instance.
                        shouYeShowadapter = new CeshiShopCardadapter(R.layout.shopping_cart_listview_linear_item, list_good);
                        rcyShop.setAdapter(shouYeShowadapter);

                        // A row tap opens the goods detail screen with the good's pid as a string
                        // extra.
                        shouYeShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(getActivity(), GoodDetalActivity.class);
                                intent.putExtra("productId", "" + list_good.get(position).getPid());
                                startActivity(intent);
                                shouYeShowadapter.notifyDataSetChanged();
                            }
                        });
                        // Installs the bottom-button handler right after load, so it works before
                        // any checkbox is tapped; position 0 is only passed along.
                        jieshuan(businesscheck, 0);
                        // An empty cart hides the goods area and the edit toggle and shows the
                        // empty view instead.
                        if (list_good.size() == 0) {
                            existGoodsLinear.setVisibility(View.GONE);
                            nogoodsLinear.setVisibility(View.VISIBLE);
                            searchTextView.setVisibility(View.INVISIBLE);
                        } else {
                            existGoodsLinear.setVisibility(View.VISIBLE);
                            nogoodsLinear.setVisibility(View.GONE);
                            searchTextView.setVisibility(View.VISIBLE);
                        }


                        shouYeShowadapter.setOnBusinessItemClickLisenter(new CeshiShopCardadapter.OnBusinessItemClickLisenter() {
                            @Override
                            public void onCallBack(int position) {

                                // Runs after the adapter reports a checkbox change at position;
                                // the good's flag is read here as it stands after the change.
                                businesscheck = list_good.get(position).getBusinesscheck();
                                // pid and sp_id are parsed with Integer.parseInt, so a non-numeric
                                // id throws NumberFormatException inside the callback.
                                pid = Integer.parseInt(list_good.get(position).getPid());
                                sp_id = Integer.parseInt(list_good.get(position).getG_info().getSp_id());
                                int z_id = list_good.get(position).getG_info().getZ_id();

                                if (z_id + "" == null) {
                                    checkMsg = "[" + pid + "," + sp_id + "," + "-1" + "]";
                                } else {
                                    checkMsg = "[" + pid + "," + sp_id + "," + z_id + "]";
                                }

                                // Select-all is true only if every flag is true: flags true,
                                // false, true give true & false & true = false, so the box is
                                // unticked.
                                boolean ischeck = true;
                                for (int i = 0; i < list_good.size(); i++) {
                                    ischeck = ischeck & list_good.get(i).getBusinesscheck();
                                }
                                allChooseCheckBox.setChecked(ischeck);
                                zongjia();

                                // Reinstalls the bottom-button handler so it captures this tap's
                                // flag and position.
                                jieshuan(businesscheck, position);

                                shouYeShowadapter.notifyDataSetChanged();
                            }
                        });

                        shouYeShowadapter.notifyDataSetChanged();

                    }
                });

    }

    /**
     * Sums price times quantity over checked goods and shows the sum. Example: goods at 12.5 × 2
     * (checked), 8 × 1 (unchecked) and 3 × 1 (checked) give 25.0 + 3.0 = 28.0, shown as "28.0".
     */
    private void zongjia() {
        double totalCount = 0;
        for (int i = 0; i < list_good.size(); i++) {

            if (list_good.get(i).getBusinesscheck()) {
                // The unit price comes from getP and the count from getNum of the good's g_info.
                price = list_good.get(i).getG_info().getP();
                defalutNumber = list_good.get(i).getG_info().getNum();
                totalCount += price * defalutNumber;
                finalTotalCount = totalCount;
            }
        }
        // String.valueOf of a double always prints a decimal point, e.g. 28 shows as "28.0".
        totalPriceTextView.setText(String.valueOf(totalCount) + "");

    }

    /**
     * Sets the bottom button's click handler, replacing any earlier one; the handler reads the
     * button's text at click time to choose checkout ("结算") or delete.
     */
    private void jieshuan(boolean businesscheck, int position) {
        balanceOrDeleteTextView.setOnClickListener(new View.OnClickListener() {
            // This field shadows the fragment's store_id, so checkout reads the value set in the
            // loop below, not the one from initDatatwo.
            private int store_id;

            @Override
            public void onClick(View view) {

                listall.clear();
                if ("结算".equals(balanceOrDeleteTextView.getText())) {

                    // After this loop the handler's store_id is that of the last store group; a
                    // cart spanning several stores still sends only that one id.
                    for (int x = 0; x < list.size(); x++) {
                        store_id = list.get(x).getStore_id();

                    }

                    // Both branches append the checked goods to listall, which is emptied at the
                    // start of each click.
                    for (int i = 0; i < list_good.size(); i++) {
                        CeshishopCartBean.GoodsBean activities = (CeshishopCartBean.GoodsBean) new CeshishopCartBean().getGoods();

                        CeshishopCartBean.GoodsBean activitiesBean = list_good.get(i);
                        if (activitiesBean.getBusinesscheck()) {
                            listall.add(activitiesBean);
                        }
                    }
                    // With nothing checked a centered "请选择商品" toast is shown and no screen opens.
                    if (listall == null || listall.size() == 0) {
                        ToastUtils.showToastCenter(getActivity(), "请选择商品");
                    } else {
                        Intent intent = new Intent(getActivity(), JieshuanActivity.class);
                        // 是否选中 值的添加
                        intent.putExtra("cartsall", (Serializable) listall);

                        // Total and store id are sent as strings, e.g. "28.0" and "3".
                        intent.putExtra("zongjia", finalTotalCount + "");

                        intent.putExtra("store_id", store_id + "");

                        startActivity(intent);

                    }

                } else {
                    // Delete mode gathers the checked goods the same way, only to decide whether
                    // to show the confirm dialog; deleteGoods builds its request from the flags
                    // again.
                    for (int i = 0; i < list_good.size(); i++) {
                        CeshishopCartBean.GoodsBean activities = (CeshishopCartBean.GoodsBean) new CeshishopCartBean().getGoods();

                        CeshishopCartBean.GoodsBean activitiesBean = list_good.get(i);

                        if (activitiesBean.getBusinesscheck()) {
                            listall.add(activitiesBean);
                        }
                    }
                    if (listall == null || listall.size() == 0) {
                        ToastUtils.showToastCenter(getActivity(), "请选择商品");
                    } else {
                        // The flag and position captured when jieshuan was last called go to the
                        // dialog and on to deleteGoods.
                        showPromptDialog(businesscheck, position);
                    }
                }
            }
        });
    }

    /**
     * 弹出删除确认对话框
     */
    private void showPromptDialog(boolean businesscheck, int position) {
        // Builds and shows the confirm dialog, then widens it to six sevenths of the screen; the
        // dialog is shown before its window attributes are changed.
        promptDialog = new PromptDialog(getActivity(), "确定要删除所选物品吗？", "取消", "确定", "0");
        promptDialog.show();//显示dialog
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int wWidth = dm.widthPixels;
        WindowManager.LayoutParams lp = promptDialog.getWindow().getAttributes();
        // Integer division runs first: on a 1080-pixel-wide screen, 1080 / 7 = 154 and 154 * 6 =
        // 924 pixels.
        lp.width = wWidth / 7 * 6;//设置宽度
        promptDialog.getWindow().setAttributes(lp);
        promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {

            @Override
            public void doConfirm() {
                promptDialog.dismiss();
                // Dismiss comes before the request; cancel only dismisses, so nothing is sent.
                deleteGoods(businesscheck, position);
            }

            @Override
            public void doCancel() {
                promptDialog.dismiss();
            }
        });
    }

    /**
     * 移除购物车数据
     */
    private void deleteGoods(boolean b, int i) {
        // The body is built from every checked good, each with its own store's id. The method's
        // own parameters are not read.
        del_list.clear();
        for (int x = 0; x < list.size(); x++) {
            for (CeshishopCartBean.GoodsBean good : list.get(x).getGoods()) {
                if (good.getBusinesscheck()) {
                    Map<String, Object> mapDele = new HashMap<>();
                    // Both ids are parsed from strings, so a non-numeric id throws before any
                    // request is sent.
                    mapDele.put("productAttributeId", Integer.parseInt(good.getG_info().getSp_id()));
                    mapDele.put("productId", Integer.parseInt(good.getPid()));
                    mapDele.put("storeId", list.get(x).getStore_id());

                    // del_list is rebuilt on each call and posted as one JSON array.
                    del_list.add(mapDele);
                }
            }
        }

        // The user id goes in the clientId query parameter, and the body is the array of maps,
        // e.g. [{"productAttributeId":5,"productId":12,"storeId":3}].
        PostRequest<String> postRequest = OkGo.post(ConstantsValue.LIEBIAO_SHOP_DELE + "?clientId=" + userId);
        postRequest.upJson(new JSONArray(del_list)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                String json = response.body();
                Gson gson = new Gson();
                AddcartBean dele_shang = gson.fromJson(json, AddcartBean.class);
                // Only code 200 counts as success; any other code shows the server's msg in a
                // bottom toast and leaves the list as it was.
                if (dele_shang.getCode() == 200) {

                    ToastUtils.showToastCenter(getActivity(), "删除成功,请刷新查看!");

                    // Emptied before refetching because the reload below appends to it.
                    list_good.clear();

                    /***
                     * * 再刷新数据
                     */
                    OkGo.<String>get(ConstantsValue.LIEBIAO_SHOP + "/" + userId)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {

                                    String json = response.body();
                                    Gson gson = new Gson();
                                    Type type = new TypeToken<LinkedList<CeshishopCartBean>>() {
                                    }.getType();
                                    // Same fetch and flatten as initDatatwo; the fragment's
                                    // store_id is not updated here.
                                    list = gson.fromJson(json, type);

                                    for (int x = 0; x < list.size(); x++) {

                                        List<CeshishopCartBean.GoodsBean> goods = list.get(x).getGoods();
                                        list_good.addAll(goods);
                                    }

                                    LinearLayoutManager linearLayoutManagertwo = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                    rcyShop.setLayoutManager(linearLayoutManagertwo);
                                    // The new adapter replaces the old one, so the item,
                                    // select-all and checkbox listeners below are attached again.
                                    shouYeShowadapter = new CeshiShopCardadapter(R.layout.shopping_cart_listview_linear_item, list_good);
                                    rcyShop.setAdapter(shouYeShowadapter);

                                    shouYeShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            Intent intent = new Intent(getActivity(), GoodDetalActivity.class);
                                            intent.putExtra("productId", "" + list_good.get(position).getPid());
                                            startActivity(intent);
                                            shouYeShowadapter.notifyDataSetChanged();
                                        }
                                    });

                                    shouYeShowadapter.notifyDataSetChanged();

                                    if (list_good.size() == 0) {
                                        existGoodsLinear.setVisibility(View.GONE);
                                        nogoodsLinear.setVisibility(View.VISIBLE);
                                        searchTextView.setVisibility(View.INVISIBLE);
                                    } else {
                                        existGoodsLinear.setVisibility(View.VISIBLE);
                                        nogoodsLinear.setVisibility(View.GONE);
                                        searchTextView.setVisibility(View.VISIBLE);
                                    }

                                    // Rebinds select-all with this adapter; same rule as in
                                    // onCreateView, a click copies the box state onto every good.
                                    allChooseCheckBox.setOnCheckedChangeListener(null);
                                    allChooseCheckBox.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            for (int i = 0; i < list_good.size(); i++) {
                                                list_good.get(i).setBusinesscheck(allChooseCheckBox.isChecked());
                                            }
                                            shouYeShowadapter.notifyDataSetChanged();
                                            zongjia();
                                        }
                                    });

                                    // Same per-good checkbox handling as in initDatatwo, except
                                    // each tap also appends checkMsg to del_list.
                                    shouYeShowadapter.setOnBusinessItemClickLisenter(new CeshiShopCardadapter.OnBusinessItemClickLisenter() {
                                        @Override
                                        public void onCallBack(int position) {

                                            boolean businesscheck = list_good.get(position).getBusinesscheck();
                                            int pid = Integer.parseInt(list_good.get(position).getPid());
                                            int sp_id = Integer.parseInt(list_good.get(position).getG_info().getSp_id());
                                            int z_id = list_good.get(position).getG_info().getZ_id();
                                            if (z_id + "" == null) {

                                                checkMsg = "[" + pid + "," + sp_id + "," + "-1" + "]";

                                                // Those strings do not reach the server: deleteGoods
                                                // clears del_list before it builds the next request
                                                // body.
                                                del_list.add(checkMsg);
                                            } else {
                                                checkMsg = "[" + pid + "," + sp_id + "," + z_id + "]";
                                                del_list.add(checkMsg);
                                            }

                                            boolean ischeck = true;
                                            for (int x = 0; x < list_good.size(); x++) {
                                                ischeck = ischeck & list_good.get(x).getBusinesscheck();
                                            }
                                            allChooseCheckBox.setChecked(ischeck);
                                            zongjia();

                                            // Reinstalls the bottom-button handler with this tap's
                                            // flag and position.
                                            jieshuan(businesscheck, position);

                                            shouYeShowadapter.notifyDataSetChanged();
                                        }
                                    });

                                    shouYeShowadapter.notifyDataSetChanged();

                                }
                            });
                } else {
                    // A non-200 reply shows the server's message at the bottom of the screen.
                    ToastUtils.showToastBottom(getActivity(), dele_shang.getMsg());
                }

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        // Drops the checked goods gathered for the last checkout when returning to this screen;
        // each bottom-button click also clears it before refilling.
        listall.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {

    }
}
