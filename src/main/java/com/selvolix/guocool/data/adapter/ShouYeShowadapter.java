/*
 * Binds product entries into grid or list rows and lets each row add its product to the cart. For
 * every bound row, convert reads the stored userId into a field, loads the small picture with
 * Glide, and fills the text views from the product and its first specification. It shows the
 * sold-out views when the product is flagged or out of stock. Each add button posts that first
 * specification as JSON to ConstantsValue.ADD_SHOP and shows a toast based on the response code.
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

public class ShouYeShowadapter extends BaseQuickAdapter<QuaryProductBean.DataBean, BaseViewHolder> {
    /**
     * Reopened on every convert call and shared by all rows bound through this adapter.
     */
    private SharedPreferences user;
    /**
     * Overwritten on every bind, and the click handlers read the field at click time, so a request
     * uses whatever value the latest bind of any row stored.
     */
    private String userId;

    public ShouYeShowadapter(int layoutResId, List<QuaryProductBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final QuaryProductBean.DataBean item) {
        // An absent key yields the empty string, which is then sent as an empty clientId query
        // value.
        user = mContext.getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = user.getString("userId", "");
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Glide.with needs the main thread here, so off it no load starts and the ImageView is
        // left as it was.
        if (Util.isOnMainThread()) {
            Glide.with(mContext).load(item.getSmallpictureUrl()).apply(options).into((ImageView) helper.getView(R.id.shouyeimg));
        }


        helper.setText(R.id.shouyetitle, item.getName());
        // Every specification read uses index 0, so specificationsList must hold at least one
        // entry or binding throws IndexOutOfBoundsException.
        helper.setText(R.id.shouyedatil, item.getSpecificationsList().get(0).getAttribute());
        helper.setText(R.id.shouyeprice, "￥" + item.getSpecificationsList().get(0).getPrice());
        helper.setText(R.id.shouyemprice, "￥" + item.getSpecificationsList().get(0).getMprice());


        TextView shouqing_img = helper.getView(R.id.shouqing_img);
        TextView withe_mengchen = helper.getView(R.id.withe_mengchen);
        // Either condition alone marks the row sold out. For example, isSellout 0 with stocknum 0
        // still shows both views.
        if (item.getIsSellout() == 1 || item.getStocknum() == 0) {
            shouqing_img.setVisibility(View.VISIBLE);
            withe_mengchen.setVisibility(View.VISIBLE);
        } else {
            // The reset matters because holders are recycled, and one may still show VISIBLE from
            // a sold-out item bound earlier.
            shouqing_img.setVisibility(View.GONE);
            withe_mengchen.setVisibility(View.GONE);
        }
        ImageView show_add_card = helper.getView(R.id.show_add_card);
        show_add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click builds the body from the first specification with productNum fixed at
                // "1", so one click requests exactly one unit.
                Map<String, Object> map = new HashMap<>();
                map.put("productAttribute", item.getSpecificationsList().get(0).getAttribute());
                map.put("productAttributeId", item.getSpecificationsList().get(0).getProductPriceId());
                map.put("productId", item.getSpecificationsList().get(0).getProductId());
                map.put("productName", item.getName());
                map.put("productNum", "1");
                map.put("productPrice", item.getSpecificationsList().get(0).getPrice());
                map.put("storeId", item.getStoreId());
                map.put("categoryId", item.getCategoryId());
                OkGo.<String>post(ConstantsValue.ADD_SHOP + "?clientId=" + userId)// 请求方式和请求url
                        .tag(this)// 请求的 tag, 主要用于取消对应的请求
                        .upJson(new JSONObject(map))// 上传Json格式
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // Only the success callback is handled. A null body is ignored,
                                // code 200 shows the centered success toast, and any other code
                                // shows the server's msg.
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
