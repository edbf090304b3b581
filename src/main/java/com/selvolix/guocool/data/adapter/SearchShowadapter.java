/*
 * Fills search-result product rows and lets the user add a product to the cart from its row. For
 * each bound item, convert reads the stored user id, loads the thumbnail, shows name, attribute
 * and prices from the first specification, and toggles a sold-out badge. The add-to-cart listener
 * posts that first specification as JSON to the cart endpoint and reports the server's answer in a
 * toast.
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

public class SearchShowadapter extends BaseQuickAdapter<QuaryProductBean.DataBean,BaseViewHolder> {
    /**
     * Refreshed on every bind; the click listener reads the userId field when clicked, so it uses
     * the value from the latest convert call.
     */
    private SharedPreferences user;
    private String userId;
    public SearchShowadapter(int layoutResId , List<QuaryProductBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuaryProductBean.DataBean item) {
        user = mContext.getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = user.getString("userId", "");
        // Thumbnails are center-cropped, show zanweitwo until loaded, get high priority, and the
        // transformed result is what gets cached on disk.
        RequestOptions options=new RequestOptions().centerCrop().placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Glide is only started on the main thread; on any other thread the image view keeps
        // whatever it showed before.
        if (Util.isOnMainThread())
        {
            Glide.with(mContext).load(item.getSmallpictureUrl()).apply(options).into((ImageView) helper.getView(R.id.
                    shouyeimg));
        }
        helper.setText(R.id.shouyetitle,item.getName());
        // Every text and cart field uses element 0 of the specification list, so an item with an
        // empty list throws IndexOutOfBoundsException here.
        helper.setText(R.id.shouyedatil,item.getSpecificationsList().get(0).getAttribute());
        helper.setText(R.id.shouyeprice,"￥"+item.getSpecificationsList().get(0).getPrice());
        helper.setText(R.id.shouyemprice,"￥"+item.getSpecificationsList().get(0).getMprice());
        TextView shouqingimg = helper.getView(R.id.shouqing_img);
        // The badge shows if either test holds, e.g. isSellout 0 with stocknum 0 still shows it;
        // the GONE branch is needed because recycled rows keep their old visibility.
        if (item.getIsSellout() == 1 || item.getStocknum()==0){
            shouqingimg.setVisibility(View.VISIBLE);
        } else {
            shouqingimg.setVisibility(View.GONE);
        }
        //图片添加点击事件
        ImageView add_card= helper.getView(R.id.show_add_card);
        // A new listener replaces the old one on each bind, so a recycled row always posts the
        // item it currently shows.
        add_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            //添加购物车
                //创建集合存放参数
                Map<String, Object>parmar=new HashMap<>();
                parmar.put("productAttribute",item.getSpecificationsList().get(0).getAttribute());
                parmar.put("productAttributeId",item.getSpecificationsList().get(0).getProductPriceId());
                parmar.put("productId",item.getSpecificationsList().get(0).getProductId());
                parmar.put("productName",item.getName());
                // Adds exactly one unit per tap, sent as the string "1".
                parmar.put("productNum", "1");
                parmar.put("productPrice",item.getSpecificationsList().get(0).getPrice());
                parmar.put("storeId",item.getStoreId());
                parmar.put("categoryId",item.getCategoryId());
                // With no stored user id the query ends in an empty "clientId=".
                OkGo.<String>post(ConstantsValue.ADD_SHOP+"?clientId="+userId)
                        .tag(this)
                        .upJson(new JSONObject(parmar))
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // A null body is skipped silently, with no toast shown.
                                if (response.body()!=null)
                                {
                                    // A body that is not valid JSON for AddcartBean makes Gson
                                    // throw here.
                                    AddcartBean addcartBean = new Gson().fromJson(response.body(), AddcartBean.class);
                                    // A code of 200 means the item was added; for any other code
                                    // the server's own message is shown.
                                    if (addcartBean.getCode()==200)
                                    {
                                        ToastUtils.showToastCenter(mContext,"添加成功");
                                    }else {
                                        Toast.makeText(mContext,addcartBean.getMsg(),Toast.LENGTH_SHORT).show();
                                    }
                                }

                            }
                        });

            }
        });

    }
}
