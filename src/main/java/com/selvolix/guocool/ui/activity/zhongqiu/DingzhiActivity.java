/*
 * Shows one product's detail page. onCreate binds the views, reads the product id from the
 * launching Intent and the user id from the "User" preferences, and wires the back button. It then
 * requests the detail from SHOW_XIANGQING with those two ids. The response fills a picture banner,
 * the name, the first attribute's price and a horizontal list of attributes. Tapping an attribute
 * marks it selected through its flag, stores its product_price_id and updates the price and count
 * shown. Umeng page tracking follows resume and pause.
 */
package com.selvolix.guocool.ui.activity.zhongqiu;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.DetilBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.RadarView;
import com.selvolix.guocool.data.adapter.Detaladapter;

import java.util.ArrayList;
import java.util.List;

public class DingzhiActivity extends Activity {
    @BindView(R.id.zq_detal_rcy)
    RecyclerView zqDetalRcy;
    @BindView(R.id.home_xbanner)
    XBanner homeXbanner;
    @BindView(R.id.viewpager_relative)
    RelativeLayout viewpagerRelative;
    @BindView(R.id.goods_details_name)
    TextView goodsDetailsName;
    @BindView(R.id.goods_price)
    TextView goodsPrice;
    @BindView(R.id.product_settlement)
    TextView productSettlement;
    @BindView(R.id.good_minus)
    ImageView goodMinus;
    @BindView(R.id.good_number)
    TextView goodNumber;
    @BindView(R.id.good_add)
    ImageView goodAdd;
    @BindView(R.id.good_add_minus)
    LinearLayout goodAddMinus;
    @BindView(R.id.goods_zong_price)
    TextView goodsZongPrice;
    @BindView(R.id.goods_date)
    TextView goodsDate;
    @BindView(R.id.grid)
    RecyclerView grid;
    @BindView(R.id.go_dingzhi)
    CheckBox goDingzhi;
    @BindView(R.id.goods_guige_linear)
    LinearLayout goodsGuigeLinear;
    @BindView(R.id.zq_good_rcy)
    LinearLayout zqGoodRcy;
    @BindView(R.id.goods_minus)
    ImageView goodsMinus;
    @BindView(R.id.goods_number)
    TextView goodsNumber;
    @BindView(R.id.goods_add)
    ImageView goodsAdd;
    @BindView(R.id.goods_add_minus)
    LinearLayout goodsAddMinus;
    @BindView(R.id.goods_details_price)
    TextView goodsDetailsPrice;
    @BindView(R.id.goods_detail_freight)
    TextView goodsDetailFreight;
    @BindView(R.id.lack_money_textView)
    TextView lackMoneyTextView;
    @BindView(R.id.goods_detials_add_cart)
    TextView goodsDetialsAddCart;
    @BindView(R.id.cart_imageView)
    ImageView cartImageView;
    @BindView(R.id.product_relate)
    RelativeLayout productRelate;
    @BindView(R.id.product_relate1)
    RelativeLayout productRelate1;
    @BindView(R.id.backk)
    ImageView backk;
    @BindView(R.id.zq_detal)
    RadioButton zqDetal;
    /**
     * Preferences file "User", read once in chuanzhi to get the stored userId.
     */
    private SharedPreferences user;
    private String productId;
    private String userId;
    /**
     * Price of the first attribute, set once when the detail arrives; attribute taps do not change
     * it.
     */
    private double price;
    /**
     * Stays 0 until an attribute is tapped, then holds that attribute's product_price_id.
     */
    private int product_price_id;
    private DetilBean detilBean;
    /**
     * Photo URLs in the same order as pictures; the banner loader reads from it by position.
     */
    private List<String> list;
    private List<DetilBean.AttributesBean> attributes;
    /**
     * Starts as an empty list and is replaced by the response's pictures, which the loop in
     * httpclient expects to be non-null.
     */
    private List<DetilBean.PicturesBean> pictures = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dingzhi);
        // alldianji and the response handler use the bound fields, so binding has to come first.
        ButterKnife.bind(this);
        chuanzhi();
        alldianji();
        httpclient();
    }

    private void chuanzhi() {
        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        // The extra must be a decimal integer string; a missing or non-numeric value makes
        // parseInt throw and onCreate fails.
        RadarView.getdata(Integer.parseInt(productId));
        user = getSharedPreferences("User", MODE_PRIVATE);
        // Falls back to an empty string when no userId is stored, and that value is sent as
        // clientId.
        userId = user.getString("userId", "");
    }

    /**
     * Fetches the product detail with clientId and productId as query parameters; every view
     * update happens inside onSuccess, so if the request fails the views keep their layout
     * defaults.
     */
    private void httpclient() {
        OkGo.<String>get(ConstantsValue.SHOW_XIANGQING)
                .params("clientId", userId)
                .params("productId", productId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();

                        detilBean = gson.fromJson(json, DetilBean.class);
                        // The response must carry a product, a pictures list and at least one
                        // attribute; attributes.get(0) below throws on an empty list.
                        final DetilBean.ProductBean product = detilBean.getProduct();
                        attributes = detilBean.getAttributes();
                        pictures = detilBean.getPictures();


                        list = new ArrayList<>();
                        for (int i = 0; i < pictures.size(); i++) {
                            list.add(pictures.get(i).getPhotoUrl());
                        }


                        //轮播图
                        homeXbanner.setData(list, null);
                        // Glide loads the URL at the same position into each banner page view,
                        // which must be an ImageView.
                        homeXbanner.loadImage(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                Glide.with(DingzhiActivity.this).load(list.get(position)).into((ImageView) view);
                            }

                        });

                        goodsDetailsName.setText(product.getName());
                        // The price goes through String.valueOf and then parseDouble, so any type
                        // getPrice returns is accepted. If it returns the integer 12, price
                        // becomes 12.0 and shows as "12.0", while goodsPrice below shows "￥12".
                        price = Double.parseDouble(String.valueOf(attributes.get(0).getPrice()));
                        goodsDetailsPrice.setText(price+"");

                        goodsPrice.setText("￥" +String.valueOf(attributes.get(0).getPrice()) );

                        // One row laid out horizontally, so the attributes scroll sideways as a
                        // single line.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(DingzhiActivity.this, 1, GridLayoutManager.HORIZONTAL, false);
                        grid.setLayoutManager(gridLayoutManager);
                        final Detaladapter detaladapter = new Detaladapter(R.layout.item_grid_good_detial, attributes);
                        grid.setAdapter(detaladapter);
                        detaladapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Clears every flag to "0" and sets only the tapped one to "1";
                                // with three attributes and a tap on position 1 the flags become
                                // 0, 1, 0.
                                for (int i = 0; i < attributes.size(); i++) {
                                    attributes.get(i).setFlag("0");
                                    if (position == i) {
                                        attributes.get(i).setFlag("1");
                                        // The count is shown only for a non-null num above zero;
                                        // otherwise goodsNumber keeps whatever it showed before.
                                        if (attributes.get(i).getNum() != null) {
                                            if (attributes.get(i).getNum() > 0) {
                                                goodsNumber.setText(attributes.get(i).getNum() + "");

                                            }
                                        }
                                    }
                                }
                                product_price_id = detilBean.getAttributes().get(position).getProduct_price_id();                      //拿到每一个item下的id
                                // Only goodsPrice follows the tap; goodsDetailsPrice and the price
                                // field keep the first attribute's value.
                                goodsPrice.setText(CommonUtils.SpannableFirstLastString("￥" + CommonUtils.setMoney(Double.parseDouble(String.valueOf(attributes.get(position).getPrice())))));
                                // Rebinds every row so each item is drawn again with its new flag.
                                detaladapter.notifyDataSetChanged();
                            }
                        });
                    }
                });

    }

    /**
     * Wires the back arrow to finish this activity.
     */
    private void alldianji() {
        //返回键
        backk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DingzhiActivity.this.finish();
            }
        });
    }

    //友盟统计
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Together with MobclickAgent.onResume above, lets Umeng track this page; keep both calls in
     * their lifecycle methods.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
