/*
 * Binds product cards in a category listing. Each card shows the product image, name and
 * description, the price and mprice of the first specification, and sold-out overlays. Its cart
 * button posts the first specification as JSON, with quantity 1, to the add-to-cart endpoint. The
 * client id in that request comes from the "User" preferences, which are reread on each bind, and
 * the server's reply is shown as a toast.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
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

import org.json.JSONObject;

public class FenleiShowadapter extends BaseQuickAdapter<Fenlei_showBean.DataBean, BaseViewHolder> {
    private SharedPreferences user;
    private String userId;

    public FenleiShowadapter(int layoutResId, @Nullable List<Fenlei_showBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Fenlei_showBean.DataBean item) {
        // The click handler reads the userId field when it is tapped, so it sends the value stored
        // during the most recent bind of any row.
        user = mContext.getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = user.getString("userId", "");
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The image is only requested on the main thread, where Glide.with on a Context is
        // allowed. Otherwise the view keeps its previous image.
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(item.getSmallpictureUrl())
                    .apply(requestOptions).into((ImageView) helper.getView(R.id.shouyeimg));
        }
        helper.setText(R.id.shouyetitle, " " + item.getName());
        helper.setText(R.id.shouyedatil, " " + item.getDescription());

        // The specification list must be non-empty, because the prices and the cart request all
        // use index 0.
        List<Fenlei_showBean.DataBean.SpecificationsListBean> specificationsList = item.getSpecificationsList();
        helper.setText(R.id.shouyeprice, " ￥" + specificationsList.get(0).getPrice());
        helper.setText(R.id.shouyemprice, " ￥" + specificationsList.get(0).getMprice());
        TextView shouqing_img = helper.getView(R.id.shouqing_img);
        TextView withe_mengchen = helper.getView(R.id.withe_mengchen);
        // A product counts as sold out when isSellout is 1 or stock is 0. The overlay is shown for
        // sold-out products and hidden otherwise.
        if (item.getIsSellout() == 1 || item.getStocknum() == 0) {
            shouqing_img.setVisibility(View.VISIBLE);
            withe_mengchen.setVisibility(View.VISIBLE);
        } else {
            shouqing_img.setVisibility(View.GONE);
            withe_mengchen.setVisibility(View.GONE);
        }
        ImageView show_add_card = helper.getView(R.id.show_add_card);
        show_add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request body describes the first specification together with the product's
                // store and category ids. The map is serialized with org.json.JSONObject.
                HashMap<String, Object> aa = new HashMap<>();
                aa.put("productAttribute", item.getSpecificationsList().get(0).getAttribute());
                aa.put("productAttributeId", item.getSpecificationsList().get(0).getProductPriceId());
                aa.put("productId", item.getSpecificationsList().get(0).getProductId());
                aa.put("productName", item.getName());
                // The quantity is sent as the string "1", while the other numeric values keep
                // their own types.
                aa.put("productNum", "1");
                aa.put("productPrice", item.getSpecificationsList().get(0).getPrice());
                aa.put("storeId", item.getStoreId());
                aa.put("categoryId", item.getCategoryId());
                // The client id travels in the query string and the product details in the JSON
                // body. The request tag is this click-listener instance.
                OkGo.<String>post(ConstantsValue.ADD_SHOP + "?clientId=" + userId)
                        .tag(this)
                        .upJson(new JSONObject(aa))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // An empty response body is ignored. Code 200 shows a success
                                // toast, and any other code shows the server's msg.
                                if (response.body() != null) {
                                    AddcartBean addcartBean = new Gson().fromJson(response.body(), AddcartBean.class);
                                    if (addcartBean.getCode() == 200) {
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
