/*
 * Shows the cart for the client id saved under "userId", grouped by store, and lets the user tick
 * stores and goods, change quantities, delete ticked goods or go to checkout. Each load posts the
 * client id, folds the flat goods list into one BusinessBean per store in list_bus and gives that
 * list to a new adapter. The adapter reports tick, quantity and delete events back through one
 * callback, which recomputes the select-all box and the total. Pull-to-refresh, onResume, showing
 * the fragment again and a successful delete all reload the cart, and each successful load
 * restarts a one-second timer that redraws the list after 150 ticks.
 */
package com.selvolix.guocool.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.AddcartBean;
import com.selvolix.guocool.data.Bean.BusinessBean;
import com.selvolix.guocool.data.Bean.GoodCardBean;
import com.selvolix.guocool.data.Bean.myBean.addCreditLogBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.PromptDialog;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.GoodCardadapter;
import com.selvolix.guocool.ui.activity.JudgbindActivity;
import com.selvolix.guocool.ui.activity.shopping.JieshuanActivity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;

public class Fra_shopcard extends Fragment {
    @BindView(R.id.iv_back)
    ImageView backImageView;
    @BindView(R.id.tv_title)
    TextView titleTextView;
    @BindView(R.id.tv_search)
    TextView searchTextView;
    @BindView(R.id.iv_searchoption)
    ImageView searchImageView;
    @BindView(R.id.smartlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.figure_out_text)
    TextView figureOutTextView;
    @BindView(R.id.balance_or_delete_text)
    TextView balanceOrDeleteTextView;
    @BindView(R.id.total_price_text)
    TextView totalPriceTextView;
    @BindView(R.id.all_choose_check_box)
    CheckBox allChooseCheckBox;
    @BindView(R.id.all_choose_text)
    TextView allChooseTextView;
    @BindView(R.id.symbol_text)
    TextView symbolTextView;
    @BindView(R.id.price_point_text)
    TextView pricePointTextView;
    @BindView(R.id.deliver_text)
    TextView deliverTextView;
    @BindView(R.id.rcy_shop)
    RecyclerView rcyShop;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings; after unbinding, every bound
     * view field is null.
     */
    Unbinder unbinder;
    @BindView(R.id.have_good_linear)
    LinearLayout existGoodsLinear;
    @BindView(R.id.no_good_Linear)
    LinearLayout nogoodsLinear;
    @BindView(R.id.hehe)
    LinearLayout hehe;
    private GoodCardadapter shopCardadapter;
    /**
     * Shared between the checkout click and the settlement reply: the click leaves it holding
     * every ticked good, and shopSteelement reads those goods when its response arrives.
     */
    private BusinessBean businessBean;
    private Map<String, Object> map;
    /**
     * Each deleted item becomes one map, built in the delete branch; the list is posted as the
     * JSON body of the delete request and is cleared after a 200 reply.
     */
    private List<Object> del_list = new ArrayList<>();
    private List<BusinessBean> businessBeans;
    private List<BusinessBean> del_businessBeans;
    /**
     * One BusinessBean per store with its goods; it is the adapter's data and the source for
     * totals, select-all, checkout and delete.
     */
    private List<BusinessBean> list_bus = new ArrayList<>();
    /**
     * Goods from the last cart response; data() removes each item it merges into an earlier store
     * group, so afterwards it keeps only the first item of each store.
     */
    private List<GoodCardBean.DataBean> list_goods = new ArrayList<>();
    private int page = 1;
    private SharedPreferences user;
    private String userId;
    /**
     * Last total formatted by zongjia, also sent to checkout as the "zongjia" extra; it is "0.0"
     * when nothing is ticked.
     */
    private String str;
    ClassicsHeader header;
    private Gson gson;
    private Timer timer;
    private TimerTask task;
    /**
     * Ticks since the last timerStart; the timer task increments it and handler compares it with
     * 150.
     */
    private int second = 0;
    private static final int TIMER = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fra_shopcard, null);
        unbinder = ButterKnife.bind(this, rootView);
        user = getActivity().getSharedPreferences("User", Context.MODE_PRIVATE);
        // With no saved id the empty string is sent as clientId.
        userId = user.getString("userId", "");
        titleTextView.setText("购物车");
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setTextSize(15);
        searchTextView.setVisibility(View.VISIBLE);
        gson = new Gson();
        // onResume also calls autoRefresh, whose refresh listener loads the cart again.
        showShopCard();


        jiesuanButton();

        setPullRefresher();
        return rootView;
    }

    private void showShopCard() {
        OkGo.<String>post(ConstantsValue.LIEBIAO_SHOP).params("clientId", userId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // After onDestroyView the bound views are null, so a reply that arrives late is
                // dropped before it can touch them.
                if (rcyShop == null) return;
                //展示数据
                GoodCardBean goodCardBean = gson.fromJson(response.body(), GoodCardBean.class);
                list_goods = goodCardBean.getData();
                // Rebuilds list_bus from the response and also shrinks list_goods to one item per
                // store.
                data(list_goods);
                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                rcyShop.setLayoutManager(manager);
                // A new adapter is made for every reply, but it always wraps the same list_bus
                // object that the handlers below read and change.
                shopCardadapter = new GoodCardadapter(R.layout.shopping_cart_business, list_bus);
                rcyShop.setAdapter(shopCardadapter);
                // Re-attaches the edit/done toggle so it points at the new adapter.
                del_jsButton();
                // A click listener is used in place of a checked-change listener, so the
                // setChecked call in onCallBack does not fire it and tick every item.
                allChooseCheckBox.setOnCheckedChangeListener(null);
                allChooseCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //The All Choose CheckBox
                        for (int i = 0; i < list_bus.size(); i++) {
                            // The box's new state is copied to every store flag and every good
                            // flag, and then the total is recomputed.
                            list_bus.get(i).setBussineecheck(allChooseCheckBox.isChecked());
                            for (int j = 0; j < list_bus.get(i).getGoods().size(); j++) {
                                list_bus.get(i).getGoods().get(j).setGoodscheck(allChooseCheckBox.isChecked());
                            }
                        }
                        shopCardadapter.notifyDataSetChanged();
                        zongjia();
                    }
                });
                //The CheckBox lisenter(incident)
                shopCardadapter.setOnBusinessItemClickLisenter(new GoodCardadapter.OnBusinessItemClickLisenter() {
                    @Override
                    public void onCallBack(int position, int products) {
                        //setAllCheckbox
                        boolean isAllChecked = true;
                        // The box ends up ticked only if every store and every good is ticked;
                        // with an empty cart the loop never runs and it is ticked.
                        for (int i = 0; i < list_bus.size(); i++) {
                            isAllChecked &= list_bus.get(i).isBussineecheck();
                            for (int j = 0; j < list_bus.get(i).getGoods().size(); j++) {
                                isAllChecked &= list_bus.get(i).getGoods().get(j).isGoodscheck();
                            }
                        }
                        allChooseCheckBox.setChecked(isAllChecked);
                        //zongjia
                        zongjia();
                    }

                    @Override
                    public void setnum(int position, int products, int defalutNumber) {
                        Log.d("Fra_shopcardnum", "" + defalutNumber);
                        // The new quantity goes to the adapter and into both productNum and
                        // defalutNumber; zongjia multiplies by productNum.
                        shopCardadapter.setnumed(position, products, defalutNumber);
                        list_bus.get(position).getGoods().get(products).setProductNum(defalutNumber);
                        list_bus.get(position).getGoods().get(products).setDefalutNumber(defalutNumber);
                        zongjia();
                        shopCardadapter.notifyDataSetChanged();
                    }

                    @Override
                    public void ondelCallBack(int code) {
                        // After a delete inside the adapter succeeds, the header goes back to the
                        // edit label and the cart reloads.
                        if (code == 200) {
                            searchTextView.setText("编辑");
                            refreshLayout.autoRefresh();
                        }
                    }

                    @Override
                    public void onCodeCallBack(int code) {
                        if (code == 200) {
                            refreshLayout.autoRefresh();
                        }
                    }
                });

                // list_bus is built from list_goods, so both are empty together; the empty layout
                // is then shown and the edit toggle hidden.
                if (list_goods.size() == 0 && list_bus.size() == 0) {
                    existGoodsLinear.setVisibility(View.GONE);
                    nogoodsLinear.setVisibility(View.VISIBLE);
                    searchTextView.setVisibility(View.INVISIBLE);
                } else {
                    existGoodsLinear.setVisibility(View.VISIBLE);
                    nogoodsLinear.setVisibility(View.GONE);
                    searchTextView.setVisibility(View.VISIBLE);
                }
                // The timer starts only after the adapter exists, so handler always has one to
                // notify.
                timerStart();
            }
        });
    }

    private void timerStart() {
        second = 0;
        // A cancelled Timer cannot schedule again, so the old one is stopped and a new one is
        // made; this also keeps two timers from counting at once.
        if (timer != null) timer.cancel();
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                second++;
                Message message = new Message();
                message.what = TIMER;
                handler.sendMessage(message);
            }
        };
        // First tick after 1000 ms, then one every 1000 ms; each tick posts a TIMER message to
        // handler.
        timer.schedule(task, 1000, 1000);
    }

    /**
     * 编辑/完成：切换购物车的删除模式
     */
    private void del_jsButton() {

        // Local bean, separate from the field; it only carries the 1/0 mode flag that getKey
        // passes to the adapter.
        BusinessBean businessBean = new BusinessBean();
        searchTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeated taps are ignored so the label cannot flip twice.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // The current mode is read from the label text: the edit label switches to mode 1
                // and shows the done label, and the done label switches back to mode 0.
                if ("编辑".equals(searchTextView.getText().toString())) {

                    businessBean.setIsdelorshow(1);

                    shopCardadapter.getKey(businessBean.getIsdelorshow());
                    searchTextView.setText("完成");
                    shopCardadapter.notifyDataSetChanged();

                } else if ("完成".equals(searchTextView.getText().toString())) {
                    searchTextView.setText("编辑");
                    businessBean.setIsdelorshow(0);
                    shopCardadapter.getKey(businessBean.getIsdelorshow());
                    shopCardadapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void initShowOrHideShop(List<GoodCardBean.DataBean> list_goods) {
        // Only the empty-cart layout is toggled here; the goods layout and the edit toggle stay as
        // they are.
        if (list_goods.size() == 0) {
            nogoodsLinear.setVisibility(View.VISIBLE);
        } else {
            nogoodsLinear.setVisibility(View.GONE);
        }
    }

    /*计时到150秒时停止计时并刷新列表*/
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIMER:
                    // second rises by exactly one per tick, so the equality check fires once: the
                    // timer is cancelled and the list is redrawn after about 150 s.
                    if (second == 150) {
                        timer.cancel();
                        shopCardadapter.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    /**
     * 总价
     */
    private void zongjia() {
        double f = 0d;
        // str is set before the loop so that with no ticked goods the text shows "0.0".
        str = new DecimalFormat("#0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(f);
        for (int j = 0; j < list_bus.size(); j++) {
            for (int i = 0; i < list_bus.get(j).getGoods().size(); i++) {
                if (list_bus.get(j).getGoods().get(i).isGoodscheck()) {
                    // Example: ticked goods priced 12.5 × 2 and 3.0 × 1 give f = 25.0 and then
                    // 28.0, formatted as "28.0"; Locale.US keeps the decimal point as a dot.
                    double price = list_bus.get(j).getGoods().get(i).getProductPrice();
                    double num = list_bus.get(j).getGoods().get(i).getProductNum();
                    double mult = price * num;
                    f += mult;
                    DecimalFormat decimalFormat = new DecimalFormat("#0.0", DecimalFormatSymbols.getInstance(Locale.US));
                    str = decimalFormat.format(f);
                }

            }

        }

        totalPriceTextView.setText(str);
    }

    private void data(List<GoodCardBean.DataBean> list_goods) {
        // The list is cleared first so repeated loads do not stack up store groups.
        list_bus.clear();
        for (int i = 0; i < list_goods.size(); i++) {
            GoodCardBean.DataBean dataBean = list_goods.get(i);
            List<GoodCardBean.DataBean> data = new ArrayList<>();
            BusinessBean mBean = new BusinessBean();

            data.add(dataBean);
            // Example with store ids [3,5,3,7]: at i=0, con=2 matches, that item moves into store
            // 3's group and is removed, and con-- makes the loop recheck the item that slid into
            // index 2; the list becomes [3,5,7], giving three groups with two, one and one goods.
            for (int con = i + 1; con < list_goods.size(); con++) {
                GoodCardBean.DataBean dataBean_agin = list_goods.get(con);

                if (dataBean.getStoreId() == dataBean_agin.getStoreId()) {

                    data.add(dataBean_agin);
                    list_goods.remove(con);
                    con--;
                }
            }
            // Each group takes its id and name from the first good of that store.
            mBean.setStoreId(dataBean.getStoreId());
            mBean.setStoreName(dataBean.getStoreName());
            mBean.setGoods(data);
            list_bus.add(mBean);
        }

    }

    private void jiesuanButton() {
        balanceOrDeleteTextView.setOnClickListener(new View.OnClickListener() {

            private GoodCardBean.DataBean goods;
            private int bussinstoreId;
            private String storeName;

            @Override
            public void onClick(View v) {
                //结算
                if ("结算".equals(balanceOrDeleteTextView.getText())) {
                    List<GoodCardBean.DataBean> businessBeanslist = new ArrayList<>();
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < list_bus.size(); i++) {

                        // The checked items of every store are gathered in one list; after the
                        // loop businessBean holds it, and shopSteelement sends it to checkout. An
                        // empty list is read as nothing selected.
                        businessBean = new BusinessBean();
                        businessBean = list_bus.get(i);
                        if (businessBean.isBussineecheck()) {
                            // Only stores whose own box is ticked add their id, each followed by a
                            // comma; for example stores 3 and 7 give "3,7,".
                            bussinstoreId = businessBean.getStoreId();
                            buffer.append(bussinstoreId + ",");
                        }
                        for (int j = 0; j < list_bus.get(i).getGoods().size(); j++) {
                            goods = list_bus.get(i).getGoods().get(j);
                            if (goods.isGoodscheck()) {
                                businessBeanslist.add(goods);
                            }
                        }
                        businessBeans = new ArrayList<>();
                        businessBeans.add(businessBean);
                    }
                    // The field is replaced by one bean holding the ticked goods of all stores,
                    // whatever their store box says, and that bean is what the settlement reply
                    // reads.
                    businessBean = new BusinessBean();
                    businessBean.setGoods(businessBeanslist);
                    shopSteelement(buffer);
                } else {
                    //删除
                    del_list.clear();
                    // Every ticked good across all stores is gathered, whatever the state of its
                    // store box.
                    List<GoodCardBean.DataBean> del_businessBeanslist = new ArrayList<>();
                    for (int i = 0; i < list_bus.size(); i++) {

                        businessBean = new BusinessBean();
                        businessBean = list_bus.get(i);
                        for (int j = 0; j < list_bus.get(i).getGoods().size(); j++) {
                            GoodCardBean.DataBean goods = list_bus.get(i).getGoods().get(j);
                            if (goods.isGoodscheck()) {
                                del_businessBeanslist.add(goods);
                            }
                        }
                    }
                    businessBean = new BusinessBean();
                    businessBean.setGoods(del_businessBeanslist);
                    del_businessBeans = new ArrayList<>();
                    del_businessBeans.add(businessBean);
                    if (del_businessBeans != null && del_businessBeans.size() != 0) {
                        for (int i = 0; i < del_businessBeans.size(); i++) {
                            List<GoodCardBean.DataBean> goods = del_businessBeans.get(i).getGoods();

                            for (int j = 0; j < goods.size(); j++) {
                                // Each ticked good becomes one map of storeId, productAttributeId
                                // and productId; one map per good goes into del_list.
                                map = new HashMap<>();
                                map.put("storeId", goods.get(j).getStoreId());
                                map.put("productAttributeId", goods.get(j).getProductAttributeId());
                                map.put("productId", goods.get(j).getProductId());
                                del_list.add(map);

                            }
                        }
                    } else {
                        ToastUtils.showToastCenter(getActivity(), "请选择商品");
                    }
                    // Nothing is sent yet; deleteGoods runs only when the dialog is confirmed.
                    showPromptDialog();
                }
            }
        });
    }

    /**
     * 结算接口
     */

    private void shopSteelement(StringBuffer buffer) {
        // storeId is the comma-joined buffer, for example "3,7,", and it is empty when no store
        // box is ticked.
        OkGo.<String>post(ConstantsValue.SHOP_SETTLEMENT).params("storeId", "" + buffer).params("clientId", userId).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                addCreditLogBean addCreditLogBean = gson.fromJson(response.body(), com.selvolix.guocool.data.Bean.myBean.addCreditLogBean.class);
                List<GoodCardBean.DataBean> dataBeanList = businessBean.getGoods();
                // The empty-selection check runs only after the server replies, using the goods
                // collected by the last checkout click.
                if (dataBeanList.isEmpty()) {
                    ToastUtils.showToastCenter(getActivity(), "请选择商品");
                } else {
                    if (addCreditLogBean.getCode() == 200) {
                        // A 200 with no data saves "200" as tuancanCode and opens checkout with
                        // the ticked goods and the total text; a 200 with data opens
                        // JudgbindActivity with that data's company id and name.
                        if (addCreditLogBean.getData() == null || addCreditLogBean.getData().equals("")) {
                            SharedPreferences.Editor editor = user.edit();
                            editor.putString("tuancanCode", addCreditLogBean.getCode() + "");
                            // commit writes to disk before returning, so the code is saved before
                            // the next screen starts.
                            editor.commit();
                            Intent intent = new Intent(getActivity(), JieshuanActivity.class);
                            intent.putExtra("cartsall", (Serializable) dataBeanList);
                            intent.putExtra("zongjia", str + "");
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), JudgbindActivity.class);
                            intent.putExtra("companyId", addCreditLogBean.getData().getCompanyId());
                            intent.putExtra("companyName", addCreditLogBean.getData().getCompanyName());
                            startActivity(intent);
                        }
                    } else if (addCreditLogBean.getCode() == 202) {
                        SharedPreferences.Editor editor = user.edit();
                        editor.putString("tuancanCode", addCreditLogBean.getCode() + "");
                        editor.commit();
                        Intent intent = new Intent(getActivity(), JieshuanActivity.class);
                        intent.putExtra("cartsall", (Serializable) dataBeanList);
                        intent.putExtra("zongjia", str + "");
                        startActivity(intent);
                    } else {
                        // Any other code only shows the server's message.
                        ToastUtils.showToastCenter(getActivity(), addCreditLogBean.getMsg() + "");
                    }
                }
            }
        });
    }

    private void setPullRefresher() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both lists are cleared and the adapter notified before the reload, so the view
                // does not show goods from the last response.
                list_bus.clear();
                list_goods.clear();
                if (shopCardadapter != null) {
                    shopCardadapter.notifyDataSetChanged();
                }
                showShopCard();
                // Select-all and the total are reset because the reloaded items come with their
                // own tick state.
                allChooseCheckBox.setChecked(false);
                totalPriceTextView.setText("0.0");
                // The refresh spinner closes after 1000 ms whether or not the reply has arrived.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more only advances page and redraws; the spinner closes after 1500 ms.
                page += 1;
                if (shopCardadapter != null) {
                    shopCardadapter.notifyDataSetChanged();
                }
                refreshLayout.finishLoadMore(1500);

            }
        });

    }

    //弹框
    private void showPromptDialog() {
        final PromptDialog promptDialog = new PromptDialog(getActivity(), "确定要删除所选物品吗？", "取消", "确定", "0");
        promptDialog.show();
        //将对话框宽度设为屏幕的6/7
        //得到当前屏幕的像素比例
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        //得到当前窗体
        WindowManager.LayoutParams params = promptDialog.getWindow().getAttributes();
        //设置窗体按照屏幕6/7显示
        params.width = screenWidth / 7 * 6;
        promptDialog.getWindow().setAttributes(params);
        promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                promptDialog.dismiss();
                // The dialog is closed before the delete request is posted with the del_list built
                // by the last delete click.
                deleteGoods();
            }

            @Override
            public void doCancel() {
                promptDialog.dismiss();
            }
        });
    }

    private void deleteGoods() {
        // clientId travels in the query string and the goods to delete go in the body as a JSON
        // array of the maps in del_list.
        OkGo.<String>post(ConstantsValue.LIEBIAO_SHOP_DELE + "?clientId=" + userId).upJson(new JSONArray(del_list)).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                AddcartBean addcartBean = gson.fromJson(response.body(), AddcartBean.class);
                if (addcartBean.getCode() == 200) {
                    // On success the list is emptied, select-all is unticked, and autoRefresh
                    // triggers the refresh listener, which reloads the cart.
                    del_list.clear();
                    ToastUtils.showToastCenter(getActivity(), "删除成功");
                    allChooseCheckBox.setChecked(false);
                    refreshLayout.autoRefresh();
                } else {
                    ToastUtils.showToastBottom(getActivity(), addcartBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again reloads the cart and so restarts the timer; hiding it stops
        // the timer so no ticks arrive while it is not visible.
        if (!hidden) {
            showShopCard();
        } else {
            if (timer != null)
                timer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a refresh on every resume; the refresh listener does the actual reload.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, every bound view is null, which the guard in the load reply checks.
        unbinder.unbind();
        handler.removeCallbacksAndMessages(getActivity());
    }
}
