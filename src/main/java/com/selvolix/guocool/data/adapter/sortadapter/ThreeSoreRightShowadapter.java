/*
 * Shows product cards in a list, each with an image loaded by Glide, the name, the description,
 * the first specification's price and a sold-out overlay. Tapping the add-to-cart image posts that
 * first specification as JSON to ConstantsValue.ADD_SHOP, with the user id as the clientId query
 * parameter. The reply is parsed with Gson into AddcartBean and the result is shown as a toast.
 */
package com.selvolix.guocool.data.adapter.sortadapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.selvolix.guocool.data.Bean.Fenlei_showBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ThreeSoreRightShowadapter extends BaseQuickAdapter<Fenlei_showBean.DataBean, BaseViewHolder> {

    /**
     * Refreshed from preferences on every convert. The click handler reads this field when
     * clicked, so it uses the value written by the latest bind.
     */
    private String userId;
    private SharedPreferences user;

    public ThreeSoreRightShowadapter(int layoutResId, List<Fenlei_showBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Fenlei_showBean.DataBean item) {
        user = mContext.getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = user.getString("userId", "");
        // 参数
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);// 缓存策略

        // Glide.with(Context) is only called on the main thread. Off it, no request is made and
        // the view keeps whatever image it already had.
        if (Util.isOnMainThread()) {
            // 加载
            Glide.with(mContext)// 传入要加载图片的Context
                    .load(item.getSmallpictureUrl())// 加载图片的地址
                    .apply(options)
                    .into((ImageView) helper.getView(R.id.shouyeimg));// 设置图片加载的控件
        }


        // A leading space is prepended to the title, the description and the price text.
        helper.setText(R.id.shouyetitle, " " + item.getName());
        helper.setText(R.id.shouyedetail, " " + item.getDescription());
        // This reads specificationsList entry 0, so each item needs at least one specification.
        // The cart request below sends that same first entry.
        helper.setText(R.id.shouyeprice, " ￥" + item.getSpecificationsList().get(0).getPrice());

        TextView imgQingshou = helper.getView(R.id.shouqing_img);
        TextView mengchen = helper.getView(R.id.withe_mengchen);
        // An item counts as sold out if isSellout is 1 or stocknum is 0; either case shows both
        // the label and the overlay. Both branches set visibility because rows are recycled.
        if (item.getIsSellout() == 1 || item.getStocknum() == 0) {
            imgQingshou.setVisibility(View.VISIBLE);
            mengchen.setVisibility(View.VISIBLE);
        } else {
            imgQingshou.setVisibility(View.GONE);
            mengchen.setVisibility(View.GONE);
        }


        ImageView buynow = helper.getView(R.id.show_add_card);
        buynow.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The map keys match the server's field names. productNum is always "1", so each
                // tap adds one unit of the first specification.
                Map<String, Object> params = new HashMap<>();

                // productId	String	商品id
                // productName	String	商品名称
                // productPrice	String	商品价格
                // productAttribute	String	商品属性
                //productNum	String	商品数量
                //storeId	String	店铺的id
                //categoryId	String	分类的id
                params.put("productAttribute", item.getSpecificationsList().get(0).getAttribute());
                params.put("productAttributeId", item.getSpecificationsList().get(0).getProductPriceId());
                params.put("productId", item.getSpecificationsList().get(0).getProductId());
                params.put("productName", item.getName());
                params.put("productNum", "1");
                params.put("productPrice", item.getSpecificationsList().get(0).getPrice());
                params.put("storeId", item.getStoreId());
                params.put("categoryId", item.getCategoryId());
                // The map is turned into a JSONObject and sent as the JSON request body through
                // upJson.
                JSONObject jsonObject = new JSONObject(params);

                // The request is tagged with the listener instance. userId is appended raw to the
                // URL, so an empty preference value sends an empty clientId.
                OkGo.<String>post(ConstantsValue.ADD_SHOP + "?clientId=" + userId).tag(this).upJson(jsonObject).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {


                        // A null body is ignored. Otherwise code 200 shows a centred success
                        // toast, and any other code shows the server's msg in a short toast.
                        if (response.body() != null) {
                            AddcartBean addcartBean = new Gson().fromJson(response.body(), AddcartBean.class);
                            if (addcartBean.getCode() == 200)

                            {
                                ToastUtils.showToastCenter(mContext, "添加成功");

                            } else {

                                Toast.makeText(mContext, addcartBean.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }


                });

            }
        });


    }
}
