/*
 * Second variant of the home product adapter, which binds image, name, first-specification
 * attribute and prices into each row. It differs in reading the userId into a local variable per
 * bind and in toggling only the sold-out badge, with no overlay view. Each row's add button posts
 * the first specification as a one-unit cart entry to ConstantsValue.ADD_SHOP and reports the
 * result with a toast.
 */
package com.selvolix.guocool.data.adapter;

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
import com.selvolix.guocool.data.Bean.QuaryProductBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class ShouYeShowtwoadapter extends BaseQuickAdapter<QuaryProductBean.DataBean, BaseViewHolder> {
    public ShouYeShowtwoadapter(int layoutResId, List<QuaryProductBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QuaryProductBean.DataBean item) {
        // A missing userId gives the empty string, which the click listener captures as it was at
        // bind time.
        SharedPreferences user = mContext.getSharedPreferences("User", Context.MODE_PRIVATE);
        String userId = user.getString("userId", "");
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Off the main thread no image request is made, and the ImageView keeps its previous
        // content.
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(item.getSmallpictureUrl()).apply(options).into((ImageView) helper.getView(R.id.shouyeimg));
        }


        helper.setText(R.id.shouyetitle, item.getName());
        // specificationsList must be non-empty, because this line and the click handler both read
        // index 0.
        helper.setText(R.id.shouyedatil, item.getSpecificationsList().get(0).getAttribute());
        helper.setText(R.id.shouyeprice, "￥" + item.getSpecificationsList().get(0).getPrice());
        helper.setText(R.id.shouyemprice, "￥" + item.getSpecificationsList().get(0).getMprice());
        TextView shouqing_img = helper.getView(R.id.shouqing_img);
         // Either isSellout equal to 1 or a stock of 0 shows the badge. The else branch hides it
         // again on recycled holders.
         if (item.getIsSellout() == 1||item.getStocknum()== 0){
            shouqing_img.setVisibility(View.VISIBLE);
        } else {
            shouqing_img.setVisibility(View.GONE);
        }
        ImageView show_add_card = helper.getView(R.id.show_add_card);
        // Set on every bind, so a recycled button's listener is replaced and always refers to the
        // item bound last.
        show_add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("productAttribute", item.getSpecificationsList().get(0).getAttribute());
                map.put("productAttributeId", item.getSpecificationsList().get(0).getProductPriceId());
                map.put("productId",item.getSpecificationsList().get(0).getProductId());
                map.put("productName", item.getName());
                // The quantity is sent as the string "1", so each tap adds a single unit of the
                // first specification.
                map.put("productNum", "1");
                map.put("productPrice", item.getSpecificationsList().get(0).getPrice());
                map.put("storeId", item.getStoreId());
                map.put("categoryId", item.getCategoryId());
                // The captured userId is appended as the clientId query parameter on the cart URL.
                OkGo.<String>post(ConstantsValue.ADD_SHOP+"?clientId="+ userId)// 请求方式和请求url
                        .tag(this)// 请求的 tag, 主要用于取消对应的请求
                        .upJson(new JSONObject(map))// 上传Json格式
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Parsing runs only when a body exists. A code of 200 shows the
                                // centered success toast, and any other code shows the returned
                                // msg as a short toast.
                                if (response.body() != null) {
                                    AddcartBean addcartBean =new Gson().fromJson(response.body(), AddcartBean.class);
                                    if (addcartBean.getCode() == 200) {
                                        ToastUtils.showToastCenter(mContext, "添加成功");
                                    }else {
                                        Toast.makeText(mContext, addcartBean.getMsg(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        });



            }
        });

    }
}
