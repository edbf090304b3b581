/*
 * Renders checkout rows grouped by store: each row shows the store name and minimum order amount,
 * nests a vertical list of that store's goods, and offers a delivery time picker. On each bind it
 * posts the store id to HOPE_TIME to decide whether the picker shows. Tapping the picker posts
 * again and lists the returned slots in a popup. Choosing an available slot copies its details
 * into adapter fields, totals the store's goods with the slot's discount, and reports everything
 * through the registered listener, which must be set before binding because every callback is
 * invoked without a null check.
 */
package com.selvolix.guocool.data.adapter;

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
import com.lzy.okgo.request.PostRequest;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.BusinessBean;
import com.selvolix.guocool.data.Bean.GoodCardBean;
import com.selvolix.guocool.data.Bean.HopeTimeBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.DecimalFormat;
import java.util.List;

public class DingdanShowadapter extends BaseQuickAdapter<BusinessBean, BaseViewHolder> {


    OnItemClickLisenter onItemClickLisenter;
    /**
     * These slot fields are shared by all rows, so choosing a slot in one store overwrites what an
     * earlier store's choice stored here.
     */
    private boolean flag;
    private int day;
    private String description;
    private String sendTime;
    private double zhehouprice;
    private String userId;
    private int storeId;
    private double distributionFee;

    /**
     * onCallBack carries the chosen slot's flag, day, description, send time, store id and fee;
     * onInCallBack reports 0 when slots came back and 1 when not; onInCallBackzhongjia passes
     * discount as a percentage, the store total and the row position.
     */
    public interface OnItemClickLisenter{
        void onCallBack(boolean a, int b,String c,String d,int e,double f);
        void onInCallBack(int i);
        void ontimeCallBack(String a);
        void onInCallBackzhongjia(double a,double b,int c);//返回折扣   总价
    }

    public void setOnItemClickLisenter(OnItemClickLisenter onItemClickLisenter) {
        this.onItemClickLisenter = onItemClickLisenter;
    }


    public DingdanShowadapter(int layoutResId, List<BusinessBean> data) {
        super(layoutResId, data);
    }

    /**
     * This is the slot's price multiplier, for example 0.8, which is reported to the host
     * multiplied by 100 as 80.
     */
    private double discount;
    private int dipValue;
    private String trim;
    private int layoutPosition;

    /**
     * The nested goods adapter overwrites this on every good it binds, so it holds the category id
     * of the last good bound in whichever row bound last.
     */
    private int CategoryId;

    @Override
    protected void convert(BaseViewHolder helper, BusinessBean item) {

        helper.setText(R.id.title_textView, item.getStoreName());
        final List<GoodCardBean.DataBean> goods=item.getGoods();
        // Only the first good's delivered cost is read as the store minimum, so goods must be
        // non-empty; a null cost is shown as 0.0.
        if (goods.get(0).getDeliveredCost()==null){
            helper.setText(R.id.title_peisong," (起送价：0.0  免配送费)");
        }else {
            // "#0.0" keeps one decimal, so a cost of 20 shows as "20.0" and 7.5 shows as "7.5".
            DecimalFormat df = new DecimalFormat("#0.0");
            String a= df.format(goods.get(0).getDeliveredCost());
            helper.setText(R.id.title_peisong," (起送价："+a+"  免配送费)");
        }
        RecyclerView shop_good_recyv=helper.getView(R.id.shop_good);
        // A fresh layout manager and inner adapter are built on each bind, so a recycled holder
        // never keeps another store's goods.
        shop_good_recyv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        final DingdanShowGoodadapter dingdanShowGoodadapter = new DingdanShowGoodadapter(R.layout.jiesuan_cart_good, goods);//订单里商品
        shop_good_recyv.setAdapter(dingdanShowGoodadapter);

        dingdanShowGoodadapter.setOnItemClickLisenter(new DingdanShowGoodadapter.OnItemClickLisenter() {
            @Override
            public void ontimeCallBack(int a) {
                CategoryId=a;
            }
        });


        final LinearLayout hopetime=helper.getView(R.id.hope_time_linear);
        dipValue = TagFlowLayout.dip2px(mContext, -1);
        PostRequest postRequesttime = OkGo.<String>post(ConstantsValue.HOPE_TIME);
        postRequesttime.params("storeId", item.getStoreId());
        postRequesttime.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The whole body is parsed, but only the data list decides the picker's
                // visibility.
                HopeTimeBean timeBean = new Gson().fromJson(response.body(), HopeTimeBean.class);
                List<HopeTimeBean.DataBean> data = timeBean.getData();
                // Any non-null list, even an empty one, shows the picker and reports 0; a missing
                // data field hides it and reports 1.
                if (data!=null){
                    hopetime.setVisibility(View.VISIBLE);
                    onItemClickLisenter.onInCallBack(0);
                }else {
                    hopetime.setVisibility(View.GONE);
                    onItemClickLisenter.onInCallBack(1);
                }
            }
        });

        final TextView hopetimetext=helper.getView(R.id.hope_time_textView);
        // trim and layoutPosition are adapter fields that every bind overwrites; the click handler
        // below reads trim when the tap happens and takes the row position from this holder.
        trim = hopetimetext.getText().toString();
        layoutPosition = helper.getLayoutPosition();
        hopetime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is inflated and shown before its slots arrive, so it stays empty until
                // the second request returns and fills hospital_recy.
                final View contentView = LayoutInflater.from(mContext).inflate(R.layout.popwindow_info_hopetime, null, false);
                // The popup is full width with its height wrapping the list; the last argument
                // makes it focusable, so with setOutsideTouchable an outside touch or Back can
                // close it.
                final PopupWindow p =new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
                p.setOutsideTouchable(true);
                p.setTouchable(true);
                p.showAsDropDown(hopetimetext);
                // The slots are fetched again at tap time rather than reusing the bind-time
                // response, so the popup lists what the server returns now.
                PostRequest postRequesttime = OkGo.<String>post(ConstantsValue.HOPE_TIME);
                postRequesttime.params("storeId", item.getStoreId());
                postRequesttime.execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        HopeTimeBean timeBean = new Gson().fromJson(response.body(), HopeTimeBean.class);
                        final List<HopeTimeBean.DataBean> data = timeBean.getData();
                        RecyclerView contextView = contentView.findViewById(R.id.hospital_recy);
                        contextView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

                        final HopeTimeadapter hopetime = new HopeTimeadapter(R.layout.pop_item, data);

                        contextView.setAdapter(hopetime);

                        hopetime.setOnItemClickListener(new OnItemClickListener() {

                            // getjiage accumulates the discounted subtotal and zonjia holds one
                            // line's price times quantity; both belong to this listener instance,
                            // which is created each time the popup's list loads.
                            private double getjiage=0;
                            private double zonjia;

                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Only slots whose flag is true can be chosen; any other tap
                                // changes no state and shows a toast saying the time is outside
                                // delivery hours.
                                boolean flag1 = data.get(position).isFlag();
                                if (flag1){
                                    flag=data.get(position).isFlag();
                                    day = data.get(position).getDay();
                                    description = data.get(position).getDescription();
                                    sendTime = data.get(position).getSendTime();
                                    storeId = data.get(position).getStoreId();
                                    distributionFee = data.get(position).getDistributionFee();
                                    discount = data.get(position).getDiscount();
                                    // The discount is written onto the store bean and read
                                    // straight back, so a zero discount takes the plain-sum branch
                                    // below.
                                    item.setZekouprice(discount);
                                    if (item.getZekouprice() != 0) {
                                        // Worked example with discount 0.8: a good at 10 × 2 in
                                        // category 5 adds 16, and a good at 8 × 1 in category 109
                                        // adds 8 unchanged, so the callback receives 80, 24 and
                                        // the row position.
                                        for (int i = 0; i < goods.size(); i++) {
                                            // category 109 is not discounted
                                            if (goods.get(i).getCategoryId()==109){
                                                zonjia = goods.get(i).getProductPrice()*goods.get(i).getProductNum();
                                                getjiage = getjiage + zonjia;
                                            }else {
                                                zonjia = goods.get(i).getProductPrice() * goods.get(i).getProductNum();
                                                getjiage = getjiage + zonjia*discount;
                                            }
                                        }
                                        zhehouprice = getjiage;
                                        onItemClickLisenter.onInCallBackzhongjia(discount*100,zhehouprice,helper.getLayoutPosition());
                                    }else {
                                        // With no discount, the total is price times quantity
                                        // summed over all goods, and the discount reported is 0.
                                        double total = 0;
                                        for (int i = 0; i < goods.size(); i++) {
                                            zonjia = goods.get(i).getProductPrice()*goods.get(i).getProductNum();
                                            total = total + zonjia;
                                        }
                                        onItemClickLisenter.onInCallBackzhongjia(discount*100,total,helper.getLayoutPosition());
                                    }
                                    // ontimeCallBack receives trim, the label text captured at the
                                    // last bind, before the label is updated with the new send
                                    // time two lines below.
                                    onItemClickLisenter.ontimeCallBack(trim);
                                    onItemClickLisenter.onCallBack(flag,day,description,sendTime,storeId,distributionFee);

                                    // Only after a valid choice does this row's label change to
                                    // the slot's send time, and then the popup is closed.
                                    helper.setText(R.id.hope_time_textView,  data.get(position).getSendTime());
                                    p.dismiss();
                                }else {
                                    ToastUtils.showToastBottom(mContext, "对不起,不在配送时间内！");
                                }
                            }
                        });
                    }
                });
            }
        });
    }


}
