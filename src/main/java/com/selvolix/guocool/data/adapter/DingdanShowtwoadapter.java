/*
 * Builds one checkout row per store: it shows the store name and the minimum order price of the
 * first goods item, nests a list of that store's goods, and asks the delivery-time endpoint
 * whether the store has time slots, showing or hiding the expected-time row to match. Tapping that
 * row opens a popup that fetches the slots again. Picking an open slot works out the store's total
 * and reports it through OnItemClickLisenter. The fields hold the last chosen slot and are shared
 * by every row of the adapter. The listener has to be set before rows are bound, because both
 * network callbacks call it with no null check.
 */
package com.selvolix.guocool.data.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.BusinessBean;
import com.selvolix.guocool.data.Bean.HopeTimeBean;
import com.selvolix.guocool.data.Bean.gooddetalBean.Detal_jieshuanBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Store-level adapter. It keeps the details of the most recently picked delivery slot in its
 * fields and reports them to the listener.
 */
public class DingdanShowtwoadapter extends BaseQuickAdapter<BusinessBean, BaseViewHolder> {
    OnItemClickLisenter onItemClickLisenter;
    private int dipValue;
    private String trim;
    private int day;
    private String description;
    private String sendTime;
    private int storeId;
    private boolean flag;
    private int CategoryId;
    private double distributionFee;
    private double discount;
    private int layoutPosition;
    private double zhehouprice;
    private String userId;

    /**
     * The listener receives the results of the slot queries and selections. It is called directly,
     * so it must be non-null once any row is bound.
     */
    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }

    public DingdanShowtwoadapter(int layoutResId, @Nullable List<BusinessBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final BusinessBean item) {

        helper.setText(R.id.title_textView, item.getStoreName());
        final List<Detal_jieshuanBean> goods = item.getGoodss();
        // A missing delivered cost is shown as 0.0. The value is always read from the first goods
        // item of the store.
        if (goods.get(0).getDeliveredCost()==null){
            helper.setText(R.id.title_peisong," (起送价：0.0"+"  "+ "免配送费)");
        }else {
            // The pattern "#0.0" keeps one decimal digit, so 15 shows as "15.0" and 7.56 as "7.6".
            DecimalFormat df = new DecimalFormat("#0.0");
            helper.setText(R.id.title_peisong," (起送价："+ df.format(goods.get(0).getDeliveredCost())+"  免配送费)");
        }
        RecyclerView view = helper.getView(R.id.shop_good);
        view.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A new nested adapter is created on each bind, using the store's own goods list.
        final DingdanShowtwoGoodadapter goodadapter = new DingdanShowtwoGoodadapter(R.layout.jiesuan_cart_good, goods);
        view.setAdapter(goodadapter);
        // Stores the category id reported by the nested adapter in the shared field, so the last
        // reported value wins across rows.
        goodadapter.setOnItemClickLisenter(new DingdanShowtwoGoodadapter.OnItemClickLisenter() {
            @Override
            public void ontimeCallBack(int CategoryIds) {
                CategoryId = CategoryIds;
            }
        });
        final LinearLayout hopetime = helper.getView(R.id.hope_time_linear);

        dipValue = TagFlowLayout.dip2px(mContext, -1);
        // This asynchronous check for the store's slots runs on every bind. A non-null slot list
        // shows the time row and sends 0 to the listener; otherwise the row is hidden and 1 is
        // sent.
        OkGo.<String>post(ConstantsValue.HOPE_TIME)
                .params("storeId", item.getStoreId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HopeTimeBean hopeTimeBean = new Gson().fromJson(response.body(), HopeTimeBean.class);
                        if (hopeTimeBean.getData() != null) {
                            hopetime.setVisibility(View.VISIBLE);
                            onItemClickLisenter.onInCallBack(0);
                        } else {
                            hopetime.setVisibility(View.GONE);
                            onItemClickLisenter.onInCallBack(1);
                        }
                    }
                });
        final TextView hopetimetext = helper.getView(R.id.hope_time_textView);
        // Captures the time text as it is at bind time. It is sent later through ontimeCallBack,
        // before the row text is replaced with the chosen slot.
        trim = hopetimetext.getText().toString();

        //选择时间
        layoutPosition = helper.getLayoutPosition();
        hopetime.setOnClickListener(v -> {
            final View contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_info_hopetime, null, false);
            // The popup is focusable, so it takes input and closes on a touch outside. It drops
            // down below the time text.
            PopupWindow tanchuang = new PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
            tanchuang.setOutsideTouchable(true);
            tanchuang.setTouchable(true);
            tanchuang.showAsDropDown(hopetimetext);
            // The slots are fetched again on each tap rather than reused from the bind-time
            // request, so the popup lists whatever the server returns at that moment.
            OkGo.<String>post(ConstantsValue.HOPE_TIME)
                    .params("storeId", item.getStoreId())
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            HopeTimeBean hopeTimeBean = new Gson().fromJson(response.body(), HopeTimeBean.class);
                            final List<HopeTimeBean.DataBean> data = hopeTimeBean.getData();
                            RecyclerView hospital_recy = contentView.findViewById(R.id.hospital_recy);
                            hospital_recy.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                            HopeTimeadapter hopeTimeadapter = new HopeTimeadapter(R.layout.pop_item, data);
                            hospital_recy.setAdapter(hopeTimeadapter);
                            // The running totals are fields of this listener, so they live as long
                            // as the popup's slot list.
                            hopeTimeadapter.setOnItemClickListener(new OnItemClickListener() {
                                private double zonjia;
                                private double getjiage = 0;

                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    // Only slots whose flag is true can be picked. Any other slot
                                    // shows a "not in delivery time" toast and leaves the popup
                                    // open.
                                    if (data.get(position).isFlag()) {
                                        flag = data.get(position).isFlag();
                                        day = data.get(position).getDay();
                                        description = data.get(position).getDescription();
                                        sendTime = data.get(position).getSendTime();
                                        storeId = data.get(position).getStoreId();
                                        distributionFee = data.get(position).getDistributionFee();
                                        discount = data.get(position).getDiscount();
                                        layoutPosition = helper.getLayoutPosition();
                                        // The slot's discount is stored on the store item and then
                                        // read back. A non-zero value takes the discounted path,
                                        // and zero takes the plain sum.
                                        item.setZekouprice(discount);
                                        double zekouprice = item.getZekouprice();
                                        if (zekouprice != 0) {
                                            double zhongjia = 0;
                                            for (int i = 0; i < goods.size(); i++) {
                                                // Goods with category id 109 are added at full
                                                // price, and all others are multiplied by the
                                                // discount. Example with discount 0.9: a 10.0 item
                                                // of category 109 with quantity 2 adds 20.0, while
                                                // the same item in another category adds 18.0.
                                                if (goods.get(i).getCategoryId() == 109) {
                                                    zonjia = goods.get(i).getProductPrice() * goods.get(i).getProductNum();
                                                    zhongjia = getjiage + zonjia;
                                                } else {
                                                    zonjia = goods.get(i).getProductPrice() * goods.get(i).getProductNum();
                                                    zhongjia = getjiage + zonjia * discount;
                                                }
                                                getjiage = zhongjia;
                                            }
                                            zhehouprice = getjiage;
                                            // The discount is sent as a percentage, so 0.9 becomes
                                            // 90.0. The position is this row's position when the
                                            // slot was picked.
                                            onItemClickLisenter.onInCallBackzhongjia(discount * 100, zhehouprice, layoutPosition);
                                        } else {
                                            // With no discount the total is the plain sum of price
                                            // times quantity. The percentage sent along with it is
                                            // 0.
                                            double zhongjia = 0;
                                            for (int i = 0; i < goods.size(); i++) {
                                                zonjia = goods.get(i).getProductPrice() * goods.get(i).getProductNum();
                                                zhongjia = zhongjia + zonjia;
                                            }
                                            onItemClickLisenter.onInCallBackzhongjia(discount * 100, zhongjia, layoutPosition);
                                        }
                                        // The callbacks fire in this order: the discount and
                                        // total, then the bind-time text, then the slot details,
                                        // before the row text changes and the popup closes.
                                        onItemClickLisenter.ontimeCallBack(trim);
                                        onItemClickLisenter.onCallBack(flag, day, description, sendTime, storeId, distributionFee);
                                        helper.setText(R.id.hope_time_textView, data.get(position).getSendTime());
                                        tanchuang.dismiss();
                                    } else {
                                        ToastUtils.showToastBottom(mContext, "对不起,不在配送时间内！");
                                    }
                                }
                            });
                        }
                    });
        });
    }

    /**
     * Callbacks the hosting screen implements to receive slot availability, the time text, the
     * chosen slot details and the computed store total.
     */
    public interface OnItemClickLisenter {
        void onInCallBack(int index);

        void ontimeCallBack(String timeText);

        void onCallBack(boolean flag, int day, String description, String sendTime, int storeId, double distributionFee);


        void onInCallBackzhongjia(double zekou, double zongjia, int positon);
    }
}
