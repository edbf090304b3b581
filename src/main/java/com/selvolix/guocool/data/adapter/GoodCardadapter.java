/*
 * Binds one shopping-cart row per store: the store name, a minimum-order line, a nested list of
 * that store's goods, a store check box, and either a checkout button showing the checked subtotal
 * or a delete button, chosen by the mode passed to getKey. Callbacks from the goods adapter
 * recompute the store box and subtotal, then pass on to the OnBusinessItemClickLisenter. That
 * listener is called directly, so setOnBusinessItemClickLisenter must run before rows respond to
 * taps. Checkout posts the store and client ids and, by response code, opens either the company
 * binding screen or the checkout screen with the checked goods and their total. Deletion gathers
 * checked goods into del_list, asks for confirmation, then posts them as a JSON array.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.AddcartBean;
import com.selvolix.guocool.data.Bean.BusinessBean;
import com.selvolix.guocool.data.Bean.GoodCardBean;
import com.selvolix.guocool.data.Bean.myBean.addCreditLogBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.PromptDialog;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.ui.activity.JudgbindActivity;
import com.selvolix.guocool.ui.activity.shopping.JieshuanActivity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class GoodCardadapter extends BaseQuickAdapter<BusinessBean, BaseViewHolder> {

    /**
     * Display mode read by isdel_show: 0 shows the checkout controls, any other value shows the
     * delete button.
     */
    private int key;
    /**
     * Replaced on every convert, so it always belongs to the row bound most recently; setnumed
     * acts on that row's goods.
     */
    private MygoodsAdapter gadapter;
    private int GroupPosition1;
    private int ChildPosition1;
    private int num1;
    boolean aa = true;

    public GoodCardadapter(int layoutResId, List<BusinessBean> data) {
        super(layoutResId, data);
    }

    public void setOnBusinessItemClickLisenter(OnBusinessItemClickLisenter onBusinessItemClickLisenter) {
        this.onBusinessItemClickLisenter = onBusinessItemClickLisenter;
    }
    OnBusinessItemClickLisenter onBusinessItemClickLisenter;
    /**
     * Also overwritten on every bind, like gadapter.
     */
    private RecyclerView goodsrly;
    /**
     * Reopened from the "User" preferences on each bind; userId is empty when nothing is stored,
     * and both the settlement and delete requests send it.
     */
    private SharedPreferences user;
    private String userId;
    /**
     * Last goods index reported by the goods adapter, passed on in onCallBack.
     */
    private int goodsPosition;
    private Gson gson;
    /**
     * Built by del_click to hold the checked goods of the row being deleted.
     */
    private BusinessBean businessBean;


    /**
     * Host callbacks. onCallBack receives a goods index and the row's layout position, and
     * onCodeCallBack only ever receives 200.
     */
    public interface OnBusinessItemClickLisenter {
        void onCallBack(int goodsindex, int businsessindex);

        void onCodeCallBack(int code);

        void setnum(int goodsItemIndex, int businessItemIndex, int num);//设置数量接口

        void ondelCallBack(int code);//删除接口
    }


    /**
     * Takes effect the next time each row is bound, because isdel_show reads key inside convert.
     */
    public void getKey(int k) {
        this.key = k;
    }




    @Override
    protected void convert(BaseViewHolder helper, final BusinessBean item) {
        // Read on every bind, so requests started from this row use whatever userId is stored at
        // bind time.
        user = mContext.getSharedPreferences("User", 0);
        userId = user.getString("userId", "");
        //创建Gson对象
        gson = new Gson();
        //商品标题 店铺名称
        helper.setText(R.id.title_textView, item.getStoreName());
        // 1、初始化数据
        final List<GoodCardBean.DataBean> goods = item.getGoods();


        // Each good overwrites the same text, so only the last good decides it. For example, costs
        // 20 then null show "0.0", while 20 shows "20.00". An empty goods list leaves the recycled
        // text unchanged.
        for (int i = 0; i < goods.size(); i++) {
            if (goods.get(i).getDeliveredCost() != null) {
                //起送
                helper.setText(R.id.title_peisong, " (起送价：" + new DecimalFormat("#0.00").format(goods.get(i).getDeliveredCost()) + "  免配送费)");
            } else {
                helper.setText(R.id.title_peisong, " (起送价：" + 0.0 + "  免配送费)");
            }
        }

        //设置商品
        goodsrly = helper.getView(R.id.shop_good);
        // A new layout manager and goods adapter are made on each bind, and the adapter shares the
        // row's own goods list.
        LinearLayoutManager good = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        goodsrly.setLayoutManager(good);
        gadapter = new MygoodsAdapter(R.layout.shopping_cart_good, goods);
        goodsrly.setAdapter(gadapter);


        //设置点击状态
        isdel_show(helper, item);



        //全选框
        final CheckBox businesscb = helper.getView(R.id.choose_checkBox);
        // Removes any checked-change listener, so setChecked in the goods callback only updates
        // the box. The store toggle itself is handled by the click listener in check_click.
        businesscb.setOnCheckedChangeListener(null);

        //商品选中、数量变化的回调
        gadapter.setOnGoodsItemClickLisenter(new MygoodsAdapter.OnGoodsItemClickLisenter() {
            // Recomputes the store box as the AND of every good's check flag, which is true for an
            // empty list, and then redraws the subtotal.
            @Override
            public void onCallBack(int goodsItemIndex, boolean flag) {

                boolean isAll = true;
                for (int i = 0; i < item.getGoods().size(); i++) {
                    isAll &= item.getGoods().get(i).isGoodscheck();
                }
                businesscb.setChecked(isAll);
                // Resets to grey and "0.0" first. Each checked good then recomputes the full
                // total, so with no checked goods the row stays grey.
                jiesuanButton(item, helper, false);
                for (int i = 0; i < goods.size(); i++) {
                    if (goods.get(i).isGoodscheck()) {
                        jiesuanButton(item, helper, true);
                    }
                }
                item.setAa(flag);
                gadapter.notifyDataSetChanged();
                goodsPosition = goodsItemIndex;
                // Reports the tapped good together with this row's current adapter position.
                onBusinessItemClickLisenter.onCallBack(goodsPosition, helper.getLayoutPosition());

            }

            @Override
            public void onCodeBack(int code) {

                // Only a 200 result is forwarded, and it also rebinds every row.
                if (code == 200) {
                    onBusinessItemClickLisenter.onCodeCallBack(code);
                    notifyDataSetChanged();
                }
            }

            //设置数量
            @Override
            public void setnum(int goodsIndex, int num) {
                // The row position is passed as the first argument and the goods index as the
                // second.
                onBusinessItemClickLisenter.setnum(helper.getLayoutPosition(), goodsIndex, num);
                gadapter.notifyDataSetChanged();

            }
        });



    }

    //删除购物车的集合
    private List<Object> del_list = new ArrayList<>();

    /**
     * Checkout mode wires the store check box through check_click. Delete mode hides every
     * checkout view and wires only the delete button.
     */
    private void isdel_show(BaseViewHolder helper, BusinessBean item) {
        if (key == 0) {
            helper.getView(R.id.hehe).setVisibility(View.VISIBLE);
            helper.getView(R.id.huise_jiesuan).setVisibility(View.VISIBLE);
            helper.getView(R.id.hongse_del).setVisibility(View.GONE);
            check_click(helper, item);
        } else {
            helper.getView(R.id.hongse_del).setVisibility(View.VISIBLE);
            helper.getView(R.id.huise_jiesuan).setVisibility(View.GONE);
            helper.getView(R.id.hehe).setVisibility(View.GONE);
            helper.getView(R.id.huanse_jiesuan).setVisibility(View.GONE);
            helper.getView(R.id.hongse_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    del_click(helper, item);

                }
            });

        }
    }

    //删除商品
    private void del_click(BaseViewHolder helper, BusinessBean item) {
        // Collects the checked goods into one shared list. A new BusinessBean is made on each
        // pass, but all of them receive that same list, so the last one holds every checked good.
        // With no goods the loop is skipped and businessBean keeps its earlier value.
        List<GoodCardBean.DataBean> list = new ArrayList<>();
        for (int x = 0; x < item.getGoods().size(); x++) {
            businessBean = new BusinessBean();
            GoodCardBean.DataBean goo = item.getGoods().get(x);
            if (goo.isGoodscheck()) {
                list.add(goo);
            }
            businessBean.setGoods(list);
        }
        ArrayList<BusinessBean> del_businesslist = new ArrayList<>();
        del_businesslist.add(businessBean);
        // Nothing checked gives a toast and no request.
        if (del_businesslist.get(0).getGoods() == null || del_businesslist.get(0).getGoods().size() == 0) {
            ToastUtils.showToastCenter(mContext, "请选择商品");
        } else {
            // Cleared first so the request sends only this row's checked goods, one map each with
            // storeId, productAttributeId and productId.
            del_list.clear();
            for (int i = 0; i < del_businesslist.size(); i++) {
                List<GoodCardBean.DataBean> dataBeanList1 = del_businesslist.get(i).getGoods();
                for (int j = 0; j < dataBeanList1.size(); j++) {
                    // One map per checked good.
                    HashMap<String, Object> del_map = new HashMap<>();
                    del_map.put("storeId", dataBeanList1.get(j).getStoreId());
                    del_map.put("productAttributeId", dataBeanList1.get(j).getProductAttributeId());
                    del_map.put("productId", dataBeanList1.get(j).getProductId());
                    del_list.add(del_map);
                }
            }
            // The request itself runs only after the dialog is confirmed.
            showPromptDialog();
        }

    }


    //商品的点击事件
    private void check_click(BaseViewHolder helper, final BusinessBean item) {
        //全选监听
        final CheckBox businesscb = helper.getView(R.id.choose_checkBox);
        //商家点击事件
        businesscb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                for (int i = 0; i < item.getGoods().size(); i++) {
                    item.getGoods().get(i).setGoodscheck(businesscb.isChecked());
                }


                item.setBussineecheck(businesscb.isChecked());

                // The box state decides: checked computes the total and highlights the button,
                // unchecked resets it.
                if (businesscb.isChecked()) {
                    jiesuanButton(item, helper, true);
                    // The aa flag is always set to the opposite of the box state.
                    item.setAa(false);
                } else {
                    jiesuanButton(item, helper, false);
                    item.setAa(true);
                }
                notifyDataSetChanged();
            }
        });


    }




    //商品的结算
    private void jiesuanButton(BusinessBean item, BaseViewHolder helper, Boolean flag) {
        if (flag) {
            zongjia(helper, item);
            helper.getView(R.id.huise_jiesuan).setBackgroundResource(R.drawable.huangseyuankuang);
        } else {
            helper.setText(R.id.shop_price_textView, "0.0");
            helper.getView(R.id.huise_jiesuan).setBackgroundResource(R.drawable.huiseyuankuang);
        }
    }

    //选择商品后显示总价
    private Double shop_zongjia;

    /**
     * Sums price times quantity over checked goods; for example, 12.5×2 plus 3×1 shows "28.00".
     * shop_zongjia takes the running total at each checked good, and a full rebind is requested
     * once per good.
     */
    private void zongjia(BaseViewHolder helper, BusinessBean item) {

        double all_money = 0.0;
        for (int i = 0; i < item.getGoods().size(); i++) {
            if (item.getGoods().get(i).isGoodscheck()) {
                double price1 = item.getGoods().get(i).getProductPrice();
                double num = item.getGoods().get(i).getProductNum();
                all_money = all_money + (price1 * (num));
                shop_zongjia = all_money;
            }
            notifyDataSetChanged();
        }

        //总价的显示
        helper.setText(R.id.shop_price_textView, "" + new DecimalFormat("#0.00").format(all_money));
        helper.getView(R.id.huise_jiesuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the displayed text as the test for "something checked" rather than summing
                // again, so "0.00" or "0.0" means nothing is selected.
                String spz = ((TextView) helper.getView(R.id.shop_price_textView)).getText().toString();
                if (spz != null && !spz.equals("0.00") && !spz.equals("0.0")) {
                    List<GoodCardBean.DataBean> list_goods_js = new ArrayList<>();
                    StringBuffer list_im = new StringBuffer();
                    list_im.append(item.getStoreId() + ",");
                    for (int x = 0; x < item.getGoods().size(); x++) {
                        GoodCardBean.DataBean goo = item.getGoods().get(x);
                        if (goo.isGoodscheck()) {
                            Log.d("onClickIsGoods", "" + goo.getProductName());
                            list_goods_js.add(goo);
                        }
                    }

                    // Replaces the row's goods with only the checked ones before settlement, so
                    // unchecked goods leave this item's list.
                    item.setGoods(list_goods_js);
                    shopSteelement(item.getStoreId(), item, list_goods_js);
                } else {
                    ToastUtils.showToastCenter(mContext, "请选择商品！");
                }

            }

        });

    }

    //餐饮结算
    private void shopSteelement(int storeID, BusinessBean item, List<GoodCardBean.DataBean> list_goods_js) {
        // The total is fixed before the request and formatted with US symbols, so 28.0 is sent as
        // "28.00" with a dot in any device locale.
        final double storeTotal = checkedTotal(list_goods_js);
        //餐饮结算识别
        OkGo.<String>post(ConstantsValue.SHOP_SETTLEMENT)
                .params("storeId", storeID)
                .params("clientId", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        //解析数据
                        String body = response.body();
                        addCreditLogBean bean = gson.fromJson(body, addCreditLogBean.class);
                        List<GoodCardBean.DataBean> mGoodsData = item.getGoods();
                        if (item == null){
                            ToastUtils.showToastCenter(mContext,"请选择商品");
                        }else {
                            // A code of 200 with data opens company binding with its id and name.
                            // A code of 200 without data, or 202, stores the code as "tuancanCode"
                            // and opens checkout. Any other code shows the server message.
                            if (bean.getCode() == 200) {
                                if (bean.getData() != null && !bean.getData().equals("")) {
//企业绑定

                                    Intent intent1 = new Intent(mContext, JudgbindActivity.class);
                                    intent1.putExtra("companyId", bean.getData().getCompanyId());
                                    intent1.putExtra("companyName", bean.getData().getCompanyName());
                                    mContext.startActivity(intent1);
                                } else {
//绑定后结算
                                    SharedPreferences.Editor editor = user.edit();
                                    editor.putString("tuancanCode", bean.getCode() + "");
                                    // commit writes synchronously, so the code is saved before the
                                    // checkout screen starts.
                                    editor.commit();

                                    Intent intent = new Intent(mContext, JieshuanActivity.class);
                                    intent.putExtra("cartsall", (Serializable) list_goods_js);
                                    intent.putExtra("zongjia", new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(storeTotal) + "");
                                    mContext.startActivity(intent);
                                }

                            } else if (bean.getCode() == 202) {
//不绑定结算
                                SharedPreferences.Editor editor = user.edit();
                                editor.putString("tuancanCode", bean.getCode() + "");
                                editor.commit();

                                Intent intent = new Intent(mContext, JieshuanActivity.class);
                                // Reads item.getGoods() when the response arrives, which holds the
                                // checked list set just before the request.
                                intent.putExtra("cartsall", (Serializable) mGoodsData);
                                intent.putExtra("zongjia", new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(storeTotal) + "");
                                mContext.startActivity(intent);
                            } else {
//提示信息
                                ToastUtils.showToastCenter(mContext, bean.getMsg() + "");
                            }
                        }

                    }
                });
    }

    /**
     * Adds price times quantity for checked goods only; an empty list gives 0.0.
     */
    private double checkedTotal(List<GoodCardBean.DataBean> goodsList) {
        double sum = 0.0;
        for (int i = 0; i < goodsList.size(); i++) {
            if (goodsList.get(i).isGoodscheck()) {
                sum = sum + goodsList.get(i).getProductPrice() * goodsList.get(i).getProductNum();
            }
        }
        return sum;
    }

    /**
     * 设置加减
     */
    public void setnumed(int goodsIndex, int businesIndex, int num) {
        // Only businesIndex and num reach the goods adapter of the most recently bound row;
        // goodsIndex is not passed on.
        gadapter.setnumed(businesIndex, num);
    }


    /**
     * Shows the delete confirmation. Confirm dismisses the dialog and then sends the delete
     * request; cancel only dismisses it.
     */
    private void showPromptDialog() {
        String content = "确定要删除所选物品吗？";
        String button0 = "取消";
        String button1 = "确定";
        String layoutRes = "0";
        final PromptDialog promptDialog = new PromptDialog(mContext, content, button0, button1, layoutRes);
        promptDialog.show();
        DisplayMetrics dm = new DisplayMetrics();
        //获取屏幕宽度
        int widthPixels = mContext.getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams params = promptDialog.getWindow().getAttributes();
        // Integer division runs first, so a width of 1080 gives 1080/7=154 and then 154×6=924
        // pixels.
        params.width = widthPixels / 7 * 6;
        // The attributes are applied after show, when the dialog window already exists.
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
     * 删除购物车商品
     */
    private void deleteGoods() {
        // clientId goes in the query string and the body is a JSON array of the del_list maps. On
        // 200, del_list is cleared, the host is told, and all rows rebind. A response that parses
        // to null is ignored, and any other code shows the server message.
        OkGo.<String>post(ConstantsValue.LIEBIAO_SHOP_DELE + "?clientId=" + userId)
                .upJson(new JSONArray(del_list))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        AddcartBean bean = new Gson().fromJson(body, AddcartBean.class);
                        if (bean == null) return;
                        if (bean.getCode() == 200) {
                            del_list.clear();
                            ToastUtils.showToastCenter(mContext, "删除成功");
                            onBusinessItemClickLisenter.ondelCallBack(bean.getCode());
                            notifyDataSetChanged();
                        } else {
                            ToastUtils.showToastBottom(mContext, bean.getMsg());
                        }
                    }
                });

    }


}
