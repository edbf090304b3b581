/*
 * Binds cart rows of GoodCardBean.DataBean, each with a picture, name, price, quantity, checkbox,
 * plus and minus buttons and a delete button. Plus and minus each post a JSON body to ADD_SHOP
 * carrying productNum +1 or -1 as a change, with clientId taken from the "User" preferences. On
 * code 200 the quantity returned by the server is written to the quantity view, reported through
 * setnum, and the whole list is redrawn. Delete posts the accumulated del_list as a JSON array to
 * LIEBIAO_SHOP_DELE and calls onCodeBack on success. onGoodsItemClickLisenter is called without a
 * null check, so it must be set before any row is clicked or checked.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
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
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.ToastUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class MygoodsAdapter extends BaseQuickAdapter<GoodCardBean.DataBean, BaseViewHolder> {

    /**
     * Receives the check, quantity and delete results. It is set only through the setter below.
     */
    OnGoodsItemClickLisenter onGoodsItemClickLisenter;
    private int num;

    public void setOnGoodsItemClickLisenter(OnGoodsItemClickLisenter onGoodsItemClickLisenter) {
        this.onGoodsItemClickLisenter = onGoodsItemClickLisenter;
    }

    private String userId;
    private ArrayList<BusinessBean> businessBeansList = new ArrayList<>();
    private int layoutPosition;

    /**
     * Appends to businessBeansList instead of replacing it, so two calls with the same list hold
     * each entry twice. It also records layoutPosition.
     */
    public void shujuyuan(List<BusinessBean> businessBeansList, int layoutPosition) {
        this.layoutPosition = layoutPosition;
        this.businessBeansList.addAll(businessBeansList);

    }


    public MygoodsAdapter(int layoutResId, List<GoodCardBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * onCallBack fires when a row's checkbox changes, setnum after the server returns a new
     * quantity, and onCodeBack after a successful delete with the response code.
     */
    public interface OnGoodsItemClickLisenter {
        void onCallBack(int position, boolean isGoodsChecked);

        void setnum(int position, int num);

        void onCodeBack(int code);
    }

    private int childPosition;

    /**
     * Records the row position and count given by the caller and logs both.
     */
    public void setnumed(int childPosition, int num) {
        Log.d("setProductNum111", childPosition + "..." + num);
        this.childPosition = childPosition;
        this.num = num;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GoodCardBean.DataBean item) {
        // Read again on every bind, giving the empty string when no userId is stored. It is sent
        // as the clientId query parameter.
        userId = mContext.getSharedPreferences("User", Context.MODE_PRIVATE).getString("userId", "");
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Glide is started only from the main thread. From any other thread, this row gets no
        // picture request.
        if (Util.isOnMainThread()) {
            Glide.with(mContext)
                    .load(item.getSmallpictureUrl())
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.goods_pic_imageView));
        }
        helper.setText(R.id.title_textView, item.getProductName());
        double productPrice = item.getProductPrice();
        // Rounds to one decimal place using the default locale's symbols, so 12.34 shows as "12.3"
        // and 5 as "5.0".
        String format = new DecimalFormat("#0.0").format(productPrice);
        helper.setText(R.id.price_textView, format + "");
        jj_num = helper.getView(R.id.text_num);
        jj_num.setText(item.getProductNum() + "");
        ImageView reduce = helper.getView(R.id.buttonreduce);
        ImageView add = helper.getView(R.id.buttonadd);


        // A new map is created on each bind and stored in the shared field that the click handlers
        // fill and send.
        map = new HashMap<>();
        map.put("productAttribute", item.getProductAttribute());
        map.put("productAttributeId", item.getProductAttributeId());
        map.put("productId", item.getProductId());
        map.put("productName", item.getProductName());
        // This 1 is overwritten by each click handler before sending, with -1 for minus and 1 for
        // plus.
        map.put("productNum", 1);
        map.put("productPrice", item.getProductPrice());
        map.put("storeId", item.getStoreId());
        map.put("categoryId", item.getCategoryId());


        //减少
        reduce.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A count of 1 or less cannot be lowered, so a toast is shown and no request is
                // sent.
                if (item.getProductNum() <= 1) {
                    ToastUtils.showToastCenter(mContext, "商品不能再少了!");
                    return;
                }
                // Every key is written again on click because map is a field replaced on each
                // bind. By the time of the click it may hold another row's values.
                map.put("productAttribute", item.getProductAttribute());
                map.put("productAttributeId", item.getProductAttributeId());
                map.put("productId", item.getProductId());
                map.put("productName", item.getProductName());
                // The -1 is a change and not a total: with a count of 3 the server is expected to
                // reply with 2.
                map.put("productNum", -1);
                map.put("productPrice", item.getProductPrice());
                map.put("storeId", item.getStoreId());
                map.put("categoryId", item.getCategoryId());

                OkGo.<String>post(ConstantsValue.ADD_SHOP + "?clientId=" + userId)
                        .tag(this)
                        .upJson(new JSONObject(map))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // A null body is ignored. Only code 200 updates the view, and any
                                // other code leaves the row unchanged.
                                if (response.body() != null) {
                                    Gson dss = new Gson();
                                    AddcartBean aab = dss.fromJson(response.body(), AddcartBean.class);

                                    AddcartBean.DataBean dataBea = aab.getData();
                                    if (aab.getCode() == 200) {
                                        int productNum = dataBea.getProductNum();
                                        jj_num.setText(productNum + "");
                                        // getLayoutPosition is read when the response arrives, so
                                        // it reflects the row's place at that moment rather than
                                        // at bind time.
                                        onGoodsItemClickLisenter.setnum(helper.getLayoutPosition(), productNum);
                                        notifyDataSetChanged();
                                    }


                                }

                            }
                        });

            }
        });


        //增加
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                map.put("productAttribute", item.getProductAttribute());
                map.put("productAttributeId", item.getProductAttributeId());
                map.put("productId", item.getProductId());
                map.put("productName", item.getProductName());
                // The +1 is a change: with a count of 2 the server's reply carries 3.
                map.put("productNum", 1);
                map.put("productPrice", item.getProductPrice());
                map.put("storeId", item.getStoreId());
                map.put("categoryId", item.getCategoryId());

                OkGo.<String>post(ConstantsValue.ADD_SHOP + "?clientId=" + userId)
                        .tag(this)
                        .upJson(new JSONObject(map))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                if (response.body() != null) {
                                    Gson dss = new Gson();
                                    AddcartBean aab = dss.fromJson(response.body(), AddcartBean.class);

                                    AddcartBean.DataBean dataBea = aab.getData();
                                    if (aab.getCode() == 200) {
                                        int productNum = dataBea.getProductNum();
                                        jj_num.setText(productNum + "");
                                        onGoodsItemClickLisenter.setnum(helper.getLayoutPosition(), productNum);
                                        notifyDataSetChanged();
                                    }


                                }

                            }
                        });

            }
        });


        CheckBox goodsChecked = helper.getView(R.id.choose_checkBox);
        //处理数据问题
        goodsChecked.setOnCheckedChangeListener(null);

        goodsChecked.setChecked(item.isGoodscheck());
        goodsChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The new state is saved on the item first, so a later bind restores it through
                // setChecked.
                item.setGoodscheck(b);
                // The second argument is always true, whatever the new checked state b is.
                onGoodsItemClickLisenter.onCallBack(helper.getLayoutPosition(), true);
            }
        });


        //删除商品
        helper.getView(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is redrawn right after the delete request is queued, without waiting
                // for the response.
                deleteGoods(item);
                notifyDataSetChanged();
            }
        });


    }

    /**
     * Holds the keys of goods to delete. Each delete appends one entry, and the list is cleared
     * only on code 200, so after a failed delete the next request also carries the earlier
     * entries.
     */
    private List<Object> del_list = new ArrayList<>();
    /**
     * Shared by the plus and minus handlers of every row and rebuilt on each bind.
     */
    private Map<String, Object> map;
    private int productNum;
    private TextView jj_num;


    //删除商品
    private void deleteGoods(GoodCardBean.DataBean item) {
        // This local map holds only the three keys that identify one cart entry, and it shadows
        // the field of the same name.
        Map<String, Object> map = new HashMap<>();
        map.put("storeId", item.getStoreId());
        map.put("productAttributeId", item.getProductAttributeId());
        map.put("productId", item.getProductId());

        del_list.add(map);

        OkGo.<String>post(ConstantsValue.LIEBIAO_SHOP_DELE + "?clientId=" + userId)
                .upJson(new JSONArray(del_list))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Returns early when Gson yields null, as it does for an empty body.
                        AddcartBean bean = new Gson().fromJson(response.body(), AddcartBean.class);
                        if (bean == null) return;
                        if (bean.getCode() == 200) {
                            del_list.clear();
                            ToastUtils.showToastCenter(mContext, "删除成功");
                            onGoodsItemClickLisenter.onCodeBack(bean.getCode());
                            notifyDataSetChanged();
                        } else {
                            // On any code other than 200 the server's message is shown and
                            // del_list keeps its entries.
                            ToastUtils.showToastBottom(mContext, bean.getMsg());
                        }
                    }
                });

    }


}
