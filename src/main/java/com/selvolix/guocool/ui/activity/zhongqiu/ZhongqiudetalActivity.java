/*
 * Shows one product's detail page. chuanzhi reads the numeric "productId" extra and the stored
 * user id, alldianji wires the clicks, and httpclient sends both ids to
 * ConstantsValue.SHOW_XIANGQING. The httpclient callback fills the picture banner, name, price and
 * description, plus a horizontal row of attribute options. Tapping an option marks it as the only
 * selected one, may update the quantity text, records its product_price_id and shows its price.
 * Two radio buttons switch between two content containers, and other taps open DingzhiActivity or
 * WebViewActivity with the product id.
 */
package com.selvolix.guocool.ui.activity.zhongqiu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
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
import com.selvolix.guocool.ui.activity.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ZhongqiudetalActivity extends AppCompatActivity {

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
    @BindView(R.id.grid)
    RecyclerView grid;
    @BindView(R.id.goods_guige_linear)
    LinearLayout goodsGuigeLinear;
    @BindView(R.id.zhibiao)
    RadarView zhibiao;
    @BindView(R.id.goods_content)
    TextView goodsContent;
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
    @BindView(R.id.za_good)
    RadioButton zqGood;
    @BindView(R.id.zq_detal)
    RadioButton zqDetal;
    @BindView(R.id.zq_good_rcy)
    LinearLayout zqGoodRcy;
    @BindView(R.id.go_dingzhi)
    TextView goDingzhi;
    /**
     * Comes from the caller's "productId" extra. It is sent as a request parameter and forwarded
     * unchanged to other screens.
     */
    private String productId;
    /**
     * Set only in the request callback. The option click listener reads the attributes through it.
     */
    private DetilBean detilBean;
    private List<String> list;
    private List<DetilBean.AttributesBean> attributes;
    /**
     * Starts empty and is replaced by the response's picture list.
     */
    private List<DetilBean.PicturesBean> pictures = new ArrayList<>();
    private SharedPreferences user;
    private String userId;
    /**
     * The first attribute's price, shown as the initial price.
     */
    private double price;
    /**
     * Set from the tapped option, and stays 0 until an option is tapped.
     */
    private int product_price_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhongqiudetal);
        ButterKnife.bind(this);
        // Sets the translucent status flag so the window draws under the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Order matters: chuanzhi fills productId and userId, and httpclient reads both when it
        // builds the request.
        chuanzhi();
        alldianji();
        httpclient();
    }

    private void chuanzhi() {
        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        // Integer.parseInt throws NumberFormatException when the extra is missing or not a whole
        // number. Callers must therefore pass a numeric string, as ZhongqiuActivity does.
        RadarView.getdata(Integer.parseInt(productId));
        user = getSharedPreferences("User", Context.MODE_PRIVATE);
        // With no stored value, the default empty string is sent as clientId.
        userId = user.getString("userId", "");
    }

    private void httpclient() {
        OkGo.<String>get(ConstantsValue.SHOW_XIANGQING)
                .params("clientId", userId)
                .params("productId", productId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        // Assumes the body parses into a DetilBean whose product, attributes and
                        // pictures are non-null, since each is used without a check.
                        detilBean = gson.fromJson(response.body(), DetilBean.class);
                        final DetilBean.ProductBean product = detilBean.getProduct();
                        attributes = detilBean.getAttributes();
                        pictures = detilBean.getPictures();
                        list = new ArrayList<>();
                        // The banner gets one entry per picture, in response order, and loadBanner
                        // below reads the URL at that same position.
                        for (int i = 0; i < pictures.size(); i++) {
                            list.add(pictures.get(i).getPhotoUrl());
                        }
                        homeXbanner.setData(list, null);
                        homeXbanner.loadImage(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                Glide.with(ZhongqiudetalActivity.this).load(list.get(position)).into((ImageView) view);
                            }
                        });
                        goodsDetailsName.setText(product.getName());

                        // Requires at least one attribute. Example: if the first attribute's price
                        // is 12.5, price becomes 12.5, goodsDetailsPrice shows "12.5" and
                        // goodsPrice shows "￥12.5".
                        price = Double.parseDouble(String.valueOf(attributes.get(0).getPrice()));
                        goodsDetailsPrice.setText(String.valueOf(price + ""));
                        goodsPrice.setText("￥" + attributes.get(0).getPrice());
                        goodsContent.setText(product.getDescription());

                        // One horizontal span makes the options a single row that scrolls
                        // sideways. The adapter holds the same attributes list that the listener
                        // edits.
                        final GridLayoutManager gridLayoutManager1 = new GridLayoutManager(ZhongqiudetalActivity.this, 1, GridLayoutManager.HORIZONTAL, false);
                        grid.setLayoutManager(gridLayoutManager1);
                        final Detaladapter detaladapter = new Detaladapter(R.layout.item_grid_good_detial, attributes);
                        grid.setAdapter(detaladapter);
                        detaladapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Keeps exactly one option flagged: every flag is reset to "0" and
                                // only the tapped index gets "1". Example: tapping position 1 of
                                // three options gives "0","1","0". The quantity text changes only
                                // when that option's num is non-null and above zero, and otherwise
                                // keeps its previous value.
                                for (int i = 0; i < attributes.size(); i++) {
                                    attributes.get(i).setFlag("0");
                                    if (position == i) {
                                        attributes.get(i).setFlag("1");
                                        if (attributes.get(i).getNum() != null) {
                                            if (attributes.get(i).getNum() > 0) {
                                                goodsNumber.setText(attributes.get(i).getNum() + "");
                                            }
                                        }
                                    }
                                }
                                // Reads the tapped option through detilBean. This is set by then
                                // because the listener is attached only inside the callback that
                                // assigns it.
                                product_price_id = detilBean.getAttributes().get(position).getProduct_price_id();
                                // The tapped option's price must parse as a double, or parseDouble
                                // throws.
                                goodsPrice.setText(CommonUtils.SpannableFirstLastString("￥" + CommonUtils.setMoney(Double.parseDouble(String.valueOf(attributes.get(position).getPrice())))));
                                // Rebinds every row, because the flags changed on all of them and
                                // not just on the tapped one.
                                detaladapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
    }

    private void alldianji() {
        backk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The two radio buttons toggle zqDetalRcy and zqGoodRcy, so after either tap exactly one
        // of the two is visible.
        zqGood.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zqDetalRcy.setVisibility(View.GONE);
                zqGoodRcy.setVisibility(View.VISIBLE);
            }
        });
        zqDetal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zqDetalRcy.setVisibility(View.VISIBLE);
                zqGoodRcy.setVisibility(View.GONE);
            }
        });
        // Forwards the same productId string under the same key.
        goDingzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(ZhongqiudetalActivity.this, DingzhiActivity.class);
                intent.putExtra("productId",productId);
                startActivity(intent);
            }
        });
        zhibiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // WebViewActivity gets the id under the key "pid", not "productId".
                startActivity(new Intent(ZhongqiudetalActivity.this,WebViewActivity.class).putExtra("pid", productId));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired analytics reports, as in ZhongqiuActivity.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
