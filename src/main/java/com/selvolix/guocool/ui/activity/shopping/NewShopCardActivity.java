/*
 * Fetches the user's shopping cart from a server, groups the goods by store in a RecyclerView, and
 * lets the user select goods, see the selected total, check out or delete. showShopCard posts the
 * saved clientId, parses the reply with Gson, groups it into list_bus through data(), and wires a
 * new GoodCardadapter with its callbacks. list_bus is the shared state that every selection,
 * total, checkout and delete loop reads. The header's edit toggle switches the bottom button
 * between checkout and delete, and jiesuanButton branches on that button's label. Pull-to-refresh,
 * onResume and successful deletes all reload through refreshLayout.autoRefresh, whose listener
 * calls showShopCard.
 */
package com.selvolix.guocool.ui.activity.shopping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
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
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.AddcartBean;
import com.selvolix.guocool.data.Bean.BusinessBean;
import com.selvolix.guocool.data.Bean.GoodCardBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.PromptDialog;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.GoodCardadapter;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;

/**
 * Implements View.OnClickListener through onClick near the end, which applies the all-select box
 * to every store and good.
 */
public class NewShopCardActivity extends Activity implements View.OnClickListener {
    @BindView(R.id.back_imgview)
    ImageView backImageView;
    @BindView(R.id.title_textview)
    TextView titleTextView;
    @BindView(R.id.header)
    ClassicsHeader header;
    @BindView(R.id.rcy_shop)
    RecyclerView rcyShop;
    @BindView(R.id.classicsfooter)
    ClassicsFooter classicsfooter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.search_imgview)
    ImageView searchImageView;
    @BindView(R.id.search_textview)
    TextView searchTextView;
    @BindView(R.id.figure_out_textview)
    TextView figureOutTextView;
    @BindView(R.id.symbol_textview)
    TextView symbolTextView;
    @BindView(R.id.totalPrice_textview)
    TextView totalPriceTextView;
    @BindView(R.id.balance_or_delete_textview)
    TextView balanceOrDeleteTextView;
    @BindView(R.id.allChoose_textview)
    TextView allChooseTextView;
    @BindView(R.id.deliver_textview)
    TextView deliverTextView;
    @BindView(R.id.pricePoint_textview)
    TextView pricePointTextView;
    @BindView(R.id.expandableListView)
    PullToRefreshExpandableListView expandableListView;
    @BindView(R.id.shoppingCartListView)
    PullToRefreshListView shoppingCartListView;
    //全选
    @BindView(R.id.allChoose_checkbox)
    CheckBox allChooseCheckBox;
    //无商品
    @BindView(R.id.nogoods_linear)
    LinearLayout nogoodsLinear;
    //有商品
    @BindView(R.id.exist_goods_linear)
    LinearLayout existGoodsLinear;
    /**
     * Stores with their goods, built by data(); the adapter, the total, checkout and delete all
     * read this list and its check flags.
     */
    private List<BusinessBean> list_bus = new ArrayList<>();
    /**
     * Goods from the last response; after data() runs it keeps only the first good of each store,
     * because data() removes the rest from this list.
     */
    private List<GoodCardBean.DataBean> list_goods = new ArrayList<>();
    private int productId, storeId, productAttributeId;
    private String userId;
    private String totalPriceString;
    private GoodCardadapter shopCardadapter;
    private Gson gson;
    private int gposition;
    private int bposition;
    /**
     * Delete payload with one map per checked good, rebuilt on each delete tap and cleared after a
     * successful delete.
     */
    private List<Object> del_list = new ArrayList<>();
    private Map<String, Object> map;
    private int del_storeId;
    private int del_productId;
    private int del_productAttributeId;
    private List<BusinessBean> del_businessBeans;
    /**
     * Starts at 1 and is raised by each load-more gesture.
     */
    private int page=1;
    Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_shop_card);
        // Binding must come before any view access below, since setPullRefresher and every
        // listener touch bound fields.
        ButterKnife.bind(this);
        SharedPreferences sp = getSharedPreferences("User", Context.MODE_PRIVATE);
        // Falls back to an empty string when no userId was saved, and that value is sent as
        // clientId as it is.
        userId = sp.getString("userId", "");
        titleTextView.setText("购物车");
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setTextSize(17);
        backImageView.setVisibility(View.VISIBLE);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Created before showShopCard, because its response callback parses the cart with this
        // instance.
        gson = new Gson();
        setPullRefresher();
        showShopCard();
        jiesuanButton();
        del_jsButton();
    }

    /**
     * The search text view's label, 编辑 or 完成, holds the edit mode. Entering edit mode hides the
     * total and relabels the bottom button 删除; leaving it unchecks the all-select box and restores
     * 结算. jiesuanButton decides between checkout and delete from that label, so the two must stay
     * in step.
     */
    private void del_jsButton() {

        searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                if ("编辑".equals(searchTextView.getText().toString())) {
                    searchTextView.setText("完成");
                    figureOutTextView.setVisibility(View.INVISIBLE);
                    symbolTextView.setVisibility(View.INVISIBLE);
                    totalPriceTextView.setVisibility(View.INVISIBLE);
                    balanceOrDeleteTextView.setText("删除");
                    balanceOrDeleteTextView.setBackgroundColor(Color.parseColor("#FF3131"));
                } else if ("完成".equals(searchTextView.getText().toString())) {
                    // Only the box is unchecked here; the per-good check flags in list_bus keep
                    // their values.
                    allChooseCheckBox.setChecked(false);
                    searchTextView.setText("编辑");
                    figureOutTextView.setVisibility(View.VISIBLE);
                    symbolTextView.setVisibility(View.VISIBLE);
                    totalPriceTextView.setVisibility(View.VISIBLE);
                    balanceOrDeleteTextView.setText("结算");
                    balanceOrDeleteTextView.setBackgroundColor(Color.parseColor("#EAD448"));
                }

            }
        });
    }

    /**
     * Each answer replaces list_goods and list_bus, so the load from onCreate and the refresh from
     * onResume leave one copy. Each successful response builds a new adapter and re-registers every
     * listener.
     */
    private void showShopCard() {
        PostRequest<String> liebiao_shop = (PostRequest<String>) OkGo.<String>post(ConstantsValue.LIEBIAO_SHOP)
                .params("clientId", userId);
        liebiao_shop.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                List<GoodCardBean.DataBean> data = gson.fromJson(json, GoodCardBean.class).getData();
                // Both lists are cleared before filling, then data() regroups list_goods into
                // list_bus; this order matters because data() appends to list_bus and shrinks
                // list_goods.
                list_goods.clear();
                list_bus.clear();
                list_goods.addAll(data);
                data(list_goods);
                LinearLayoutManager manager = new LinearLayoutManager(NewShopCardActivity.this, LinearLayoutManager.VERTICAL, false);
                rcyShop.setLayoutManager(manager);
                // A fresh adapter over list_bus replaces the previous one on each successful load.
                shopCardadapter = new GoodCardadapter(R.layout.shopping_cart_business, list_bus);
                rcyShop.setAdapter(shopCardadapter);

                // Clears any checked-change listener so only the click listener below drives the
                // box; setChecked in onCallBack fires no click, so syncing the box never
                // re-applies it to every good.
                allChooseCheckBox.setOnCheckedChangeListener(null);
                allChooseCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copies the box's new state to every store and every good, then refreshes
                        // the rows and the total.
                        for (int i = 0; i < list_bus.size(); i++) {
                            list_bus.get(i).setBussineecheck(allChooseCheckBox.isChecked());
                            for (int j = 0; j < list_bus.get(i).getGoods().size(); j++) {
                                list_bus.get(i).getGoods().get(j).setGoodscheck(allChooseCheckBox.isChecked());
                            }
                        }
                        shopCardadapter.notifyDataSetChanged();
                        zongjia();
                    }
                });
                shopCardadapter.setOnBusinessItemClickLisenter(new GoodCardadapter.OnBusinessItemClickLisenter() {
                    @Override
                    public void onCallBack(int position, int position2) {
                        // The box ends checked only when every store flag and every good flag is
                        // true, an AND over both levels. With two stores and one good unchecked
                        // the result is false; with no stores the loops never run and flag stays
                        // true.
                        boolean flag = true;
                        for (int i = 0; i < list_bus.size(); i++) {
                            flag &= list_bus.get(i).isBussineecheck();
                            for (int j = 0; j < list_bus.get(i).getGoods().size(); j++) {
                                flag &= list_bus.get(i).getGoods().get(j).isGoodscheck();
                            }
                        }
                        allChooseCheckBox.setChecked(flag);
                        zongjia();
                        

                    }

                    @Override
                    public void ondelCallBack(int code) {
                        // A code of 200 reloads the cart through the refresh listener, which calls
                        // showShopCard.
                        if (code == 200) {
                            refreshLayout.autoRefresh();
                        }


                    }

                    @Override
                    public void onCodeCallBack(int code) {
                        // Same reload as ondelCallBack when the adapter reports 200.
                        if (code == 200) {
                            refreshLayout.autoRefresh();
                        }
                    }

                    @Override
                    public void setnum(int position, int position2, int num) {

                        Log.d("Fra_shopcardnum", num + "");
                        // The new count goes to the adapter and to both productNum and
                        // defalutNumber; zongjia reads productNum, so it must be set before the
                        // total is recomputed.
                        shopCardadapter.setnumed(position, position2, num);
                        list_bus.get(position).getGoods().get(position2).setProductNum( num);
                        list_bus.get(position).getGoods().get(position2).setDefalutNumber(num);
                        zongjia();
                        shopCardadapter.notifyDataSetChanged();
                    }
                });

                // data() adds one store for each good left in list_goods, so the two lists are
                // empty together; an empty cart shows the no-goods panel and hides the edit
                // toggle.
                if (list_goods.size() == 0 && list_bus.size() == 0) {
                    existGoodsLinear.setVisibility(View.GONE);
                    nogoodsLinear.setVisibility(View.VISIBLE);
                    searchTextView.setVisibility(View.INVISIBLE);

                } else {
                    existGoodsLinear.setVisibility(View.VISIBLE);
                    nogoodsLinear.setVisibility(View.GONE);
                    searchTextView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Sums price times productNum over the checked goods of every store and writes it with one
     * decimal to the total view and to totalPriceString, which checkout passes on. Example: 12.5 x
     * 2 checked plus 3.0 x 1 checked gives 28.0; unchecked goods add nothing, and an empty cart
     * gives 0.0.
     */
    private void zongjia() {

        double zongjia = 0;
        for (int i = 0; i < list_bus.size(); i++) {
            for (int j = 0; j < list_bus.get(i).getGoods().size(); j++) {
                if (list_bus.get(i).getGoods().get(j).isGoodscheck()) {
                    zongjia +=list_bus.get(i).getGoods().get(j).getProductPrice() * list_bus.get(i).getGoods().get(j).getProductNum();
                }
            }
        }

        // Locale.US symbols keep the decimal separator a dot whatever the device locale. The
        // pattern keeps at least one integer digit, so 0.5 shows as 0.5, and DecimalFormat rounds
        // half-even, so 2.25 shows as 2.2.
        DecimalFormat df = new DecimalFormat("#0.0", DecimalFormatSymbols.getInstance(Locale.US));
        totalPriceString = df.format(zongjia);
        totalPriceTextView.setText(totalPriceString);
    }

    // Groups the goods by store; goods of an already grouped store are removed from the list
    private void data(List<GoodCardBean.DataBean> list) {

        // The outer bound re-reads list.size() because inner removals shrink it. Example with
        // store ids A,B,A,C,B: i=0 takes both A goods and removes the second, leaving A,B,C,B; i=1
        // takes both B goods, leaving A,B,C; i=2 takes C. Stores come out in first-seen order.
        for (int i = 0; i < list.size(); i++) {
            GoodCardBean.DataBean first = list.get(i);
            List<GoodCardBean.DataBean> list1 = new ArrayList<>();
            BusinessBean business = new BusinessBean();
            list1.add(first);
            for (int j = i + 1; j < list.size(); j++) {
                GoodCardBean.DataBean other = list.get(j);
                if (first.getStoreId() == other.getStoreId()) {
                    list1.add(other);
                    list.remove(j);
                    // Steps back after the removal so the good that slid into index j is still
                    // compared.
                    j--;
                }
            }
            // Store id and name come from the first good of the group.
            business.setStoreId(first.getStoreId());
            business.setStoreName(first.getStoreName());
            business.setGoods(list1);
            list_bus.add(business);


        }



    }

    /**
     * The bottom button checks out when labelled 结算 and otherwise starts a delete; both branches
     * gather the checked goods of every store in list_bus, store by store.
     */
    private void jiesuanButton() {
        balanceOrDeleteTextView.setOnClickListener(new View.OnClickListener() {
            private List<BusinessBean> businessBeans;
            private BusinessBean businessBean;
            private String storeName;

            @Override
            public void onClick(View view) {

                if ("结算".equals(balanceOrDeleteTextView.getText())) {
                    // This one list collects the checked goods of all stores.
                    List<GoodCardBean.DataBean> list_checkGoods = new ArrayList<>();
                    for (int i = 0; i < list_bus.size(); i++) {
                        businessBean = new BusinessBean();
                        // businessBean ends up as the store object from list_bus itself; it and
                        // businessBeans feed only the log lines below.
                        businessBean = list_bus.get(i);
                        for(int j=0;j<list_bus.get(i).getGoods().size();j++){
                            GoodCardBean.DataBean goodBean = list_bus.get(i).getGoods().get(j);

                            if(goodBean.isGoodscheck()){

                                list_checkGoods.add(goodBean);
                            }

                        }

                        Log.d("onClickList_goods_js", gson.toJson(businessBean));
                        businessBeans = new ArrayList<>();
                        businessBeans.add(businessBean);
                        Log.d("onClickBusinessBeans", gson.toJson(businessBeans));

                    }
                    List<GoodCardBean.DataBean> list_goods = list_checkGoods;
                    // Checkout needs at least one checked good; otherwise a centred toast asks the
                    // user to choose goods.
                    if (list_goods!=null&&list_goods.size() != 0) {

                        Intent intent1 = new Intent(NewShopCardActivity.this, JieshuanActivity.class);
                        // The checked goods go as a Serializable extra under cartsall and the
                        // total under zongjia; totalPriceString holds whatever zongjia last wrote.
                        intent1.putExtra("cartsall", (Serializable) list_goods);
                        intent1.putExtra("zongjia", totalPriceString + "");
                        NewShopCardActivity.this.startActivity(intent1);

                    } else {
                        ToastUtils.showToastCenter(NewShopCardActivity.this, "请选择商品");
                    }

                }
                else {
                    // Delete branch: gathers the checked goods the same way as checkout.
                    List<GoodCardBean.DataBean> list_checkGoods = new ArrayList<>();
                    for (int i = 0; i < list_bus.size(); i++) {
                        businessBean = new BusinessBean();
                        businessBean = list_bus.get(i);
                        for(int j=0;j<list_bus.get(i).getGoods().size();j++){
                            GoodCardBean.DataBean goodBean = list_bus.get(i).getGoods().get(j);

                            if(goodBean.isGoodscheck()){

                                list_checkGoods.add(goodBean);
                            }

                        }

                    }
                    // All checked goods are wrapped into one BusinessBean, so del_businessBeans
                    // holds exactly one entry.
                    businessBean = new BusinessBean();
                    businessBean.setGoods(list_checkGoods);

                    del_list.clear();
                    del_businessBeans = new ArrayList<>();
                    del_businessBeans.add(businessBean);
                    if (del_businessBeans != null && del_businessBeans.size() != 0) {
                        for (int z = 0; z < del_businessBeans.size(); z++) {
                            List<GoodCardBean.DataBean> goods = del_businessBeans.get(z).getGoods();

                            for (int p = 0; p < goods.size(); p++) {
                                // Each checked good becomes its own map of storeId,
                                // productAttributeId and productId, the fields the delete request
                                // sends.
                                map = new HashMap<>();
                                map.put("storeId", goods.get(p).getStoreId());
                                map.put("productAttributeId", goods.get(p).getProductAttributeId());
                                map.put("productId", goods.get(p).getProductId());
                                del_list.add(map);

                            }
                        }

                    } else {
                        ToastUtils.showToastCenter(NewShopCardActivity.this, "请选择商品");

                    }


                    // The request goes out only after the user confirms in this dialog; del_list
                    // is already filled at this point.
                    showPromptDialog();
                }


            }
        });
    }

    /**
     * Pulling down reloads the cart; pulling up raises page and redraws the current adapter
     * without fetching anything.
     */
    private void setPullRefresher() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                showShopCard();
                // Closes the header after a fixed 1000 ms rather than when the response arrives.
                refreshlayout.finishRefresh(1000);
                refreshLayout.autoRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                page++;
                if (shopCardadapter != null) {
                    shopCardadapter.notifyDataSetChanged();
                }
                // Closes the footer after a fixed 1500 ms.
                refreshlayout.finishLoadMore(1500);
            }
        });
    }

    private void showPromptDialog() {
        // Only the confirm button leads on to deleteGoods; cancel just dismisses the dialog.
        final PromptDialog promptDialog = new PromptDialog(NewShopCardActivity.this, "确定要删除所选物品吗？", "取消", "确定", "0");
        promptDialog.show();
        DisplayMetrics dm = new DisplayMetrics();
        NewShopCardActivity.this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        WindowManager.LayoutParams params = promptDialog.getWindow().getAttributes();
        // Width is six sevenths of the screen width with integer division done first: 1080 px
        // gives 1080 / 7 = 154, times 6 = 924 px.
        params.width = width / 7 * 6;
        promptDialog.getWindow().setAttributes(params);
        promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                promptDialog.dismiss();
                deleteGoods();

            }

            @Override
            public void doCancel() {
                promptDialog.dismiss();
            }
        });
    }
    /**
     * Sends del_list as a JSON array body with clientId in the query string. A reply code of 200
     * clears del_list, shows a success toast and triggers a reload; any other code shows the
     * server's msg at the bottom of the screen.
     */
    private void deleteGoods() {


        OkGo.<String>post(ConstantsValue.LIEBIAO_SHOP_DELE+"?clientId="+userId)
                .upJson(new JSONArray(del_list))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        AddcartBean bean = gson.fromJson(response.body(), AddcartBean.class);
                        if (bean.getCode() == 200) {
                            del_list.clear();

                            ToastUtils.showToastCenter(NewShopCardActivity.this, "删除成功");
                            // autoRefresh runs the refresh listener, which calls showShopCard to
                            // rebuild list_bus without the deleted goods.
                            refreshLayout.autoRefresh();


                        } else {
                            ToastUtils.showToastBottom(NewShopCardActivity.this, bean.getMsg());
                        }

                    }

                });
    }
    /**
     * Same all-select logic as the box's click listener in showShopCard; it uses shopCardadapter,
     * which is set by the first successful load.
     */
    @Override
    public void onClick(View v) {

        for (int i = 0; i < list_bus.size(); i++) {
            list_bus.get(i).setBussineecheck(allChooseCheckBox.isChecked());
            for (int j = 0; j < list_bus.get(i).getGoods().size(); j++) {
                list_bus.get(i).getGoods().get(j).setGoodscheck(allChooseCheckBox.isChecked());
            }
        }
        shopCardadapter.notifyDataSetChanged();
        zongjia();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart through the refresh listener each time the screen comes back to the
        // front.
        refreshLayout.autoRefresh();
        // The Umeng page session opens here and closes in onPause, so the two calls must stay
        // paired.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
