/*
 * Shows one product's detail page and changes that product's count in the cart. onCreate reads the
 * product id and sends three separate requests: the detail request fills the banner, texts, store
 * block and attribute row and binds the add and minus buttons; a rating request fills five value
 * fields; a cart-list request shows the current count for this product. Add and minus post a +1 or
 * -1 change to the same cart endpoint and redraw counts from the reply. The detail reply sets
 * detilBean, attributes and cartsall, which the pay, add and minus handlers read, and onResume
 * sends the detail request again.
 */
package com.selvolix.guocool.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.stx.xhb.xbanner.XBanner;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.AddcartBean;
import com.selvolix.guocool.data.Bean.DetilBean;
import com.selvolix.guocool.data.Bean.GoodCardBean;
import com.selvolix.guocool.data.Bean.XinXuanBean;
import com.selvolix.guocool.data.Bean.gooddetalBean.Detal_jieshuanBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GlideRoundTransform;
import com.selvolix.guocool.data.Untils.RadarView;
import com.selvolix.guocool.data.Untils.TextViewHengxian;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.Detaladapter;
import com.selvolix.guocool.ui.activity.home.BussinStoreActivity;
import com.selvolix.guocool.ui.activity.shopping.JieshuanActivity;
import com.selvolix.guocool.ui.activity.shopping.NewShopCardActivity;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GoodDetalActivity extends AppCompatActivity {

    @BindView(R.id.xbanner)
    XBanner goodsDetailsViewpager;
    @BindView(R.id.goods_details_name)
    TextView goodsDetailsName;
    @BindView(R.id.mprice)
    TextViewHengxian goodsMprice;
    @BindView(R.id.goods_Price)
    TextView goodsPrice;
    @BindView(R.id.goods_content)
    TextView goodsContent;

    /**
     * Shared Glide settings for banner images and the store logo: center crop, a placeholder
     * drawable, high priority, and disk caching of the decoded resource.
     */
    private RequestOptions options;

    /**
     * The activity itself, kept so the Glide calls inside request callbacks and the banner loader
     * have a context.
     */
    private Context mContext = this;
    @BindView(R.id.gooddetal_pay)
    Button gooddetalPay;
    @BindView(R.id.iv)
    ImageView backk;

    private SharedPreferences user;
    /**
     * Read once in onCreate and sent as clientId with the detail, cart-list and add/minus
     * requests.
     */
    private String userId;


    @BindView(R.id.bussin_name)
    TextView bussinName;
    @BindView(R.id.bussin_detail)
    TextView bussinDetail;
    @BindView(R.id.bussin_more)
    TextView bussinMore;
    @BindView(R.id.goods_add_minus)
    LinearLayout goodsAddMinus;
    @BindView(R.id.goods_detail)
    RecyclerView grid;
    @BindView(R.id.goods_minus)
    ImageView goodsMinus;
    @BindView(R.id.goods_number)
    TextView goodsNumber;
    @BindView(R.id.goods_add)
    Button goodsAdd;
    @BindView(R.id.numTV)
    TextView numTextView;
    @BindView(R.id.bussin_img)
    ImageView bussinImg;
    @BindView(R.id.Preferential_text)
    TextView lackMoneyTextView;
    @BindView(R.id.goods_details_freight)
    TextView goodsDetailFreight;
    @BindView(R.id.yushou_relative_one)
    RelativeLayout productRelate;
    @BindView(R.id.yushou_relative_two)
    RelativeLayout productRelate1;
    @BindView(R.id.packageBtn)
    TextView productSettlement;
////////智标层控件
    @BindView(R.id.zhibiao)
    ImageView zhibiao;
    @BindView(R.id.ra)
    RelativeLayout ra;
    @BindView(R.id.viewpager_relative)
    RelativeLayout viewpagerRelative;
    @BindView(R.id.goods_details_price)
    TextView goodsDetailsPrice;
    @BindView(R.id.add_cart)
    ImageView cartImageView;
    /**
     * Parsed detail reply; it is replaced every time the detail callback runs, which happens after
     * onCreate and again on each onResume.
     */
    private DetilBean detilBean;
    private List<DetilBean.PicturesBean> pictures = new ArrayList<>();
    /**
     * Same list the adapter shows; each item's flag is "1" for the selected attribute and "0" for
     * the others.
     */
    private List<DetilBean.AttributesBean> attributes = new ArrayList<>();
    /**
     * Banner URLs in picture order; the banner loader picks an entry by position.
     */
    private List<String> list;
    /**
     * Parsed from the intent; used for the rating and detail requests, the cart match in onCreate,
     * RadarView and the web page extra.
     */
    private int productId;
    @BindView(R.id.details_add_cart)
    TextView goodsDetialsAddCart;
    @BindView(R.id.goods_guige_linear)
    LinearLayout goodsGuigeLinear;
    /**
     * One-element list handed to the checkout screen, rebuilt by jieshuanList on every detail
     * reply.
     */
    private List<Detal_jieshuanBean> cartsall;

    /**
     * Store label pieces split on ';', written to preferences when the store's "more" view is
     * clicked.
     */
    private List<String> img_list = new ArrayList<>();
    private double price;
    /**
     * Count for the chosen attribute, taken from the cart list re-read after an attribute tap.
     */
    private int productNum;
    /**
     * Id of the attribute last tapped in the row; it stays 0 until the user taps one.
     */
    private int product_price_id;
    private Detaladapter detaladapter;

    ///星选智标
    @BindView(R.id.star_value_one)
    TextView starValueOne;
    @BindView(R.id.star_value_two)
    TextView starValueTwo;
    @BindView(R.id.star_value_three)
    TextView starValueThree;
    @BindView(R.id.star_value_four)
    TextView starValueFour;
    @BindView(R.id.star_value_five)
    TextView starValueFive;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detal);
        // Binding has to happen before listeners are set and before any request callback runs,
        // since both use the bound view fields.
        ButterKnife.bind(this);
        options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        //获取用户id
        user = getSharedPreferences("User", MODE_PRIVATE);
        userId = user.getString("userId", "");

        Intent intent = getIntent();
        // Integer.parseInt throws NumberFormatException when the extra is missing or not numeric,
        // so callers must pass productId as a numeric string.
        productId = Integer.parseInt(intent.getStringExtra("productId"));
        // The requests started here run concurrently and their replies can arrive in any order.
        InitData();
        XingXuanJiaGe();

        allCleck();

        // Scans every cart entry and, for each one whose productId equals this product, shows its
        // count in numTextView. With several matching entries, one per attribute, the last match
        // wins: counts 2 then 3 leave "3" shown.
        PostRequest<String> listPostRequest = OkGo.<String>post(ConstantsValue.LIEBIAO_SHOP)
                .tag(this)
                .params("clientId", userId);
        listPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                GoodCardBean goodCardBean = gson.fromJson(response.body(), GoodCardBean.class);
                List<GoodCardBean.DataBean> goodcardData = goodCardBean.getData();
                for (int i = 0; i < goodcardData.size(); i++) {
                    if(productId==goodcardData.get(i).getProductId()){
                        numTextView.setVisibility(View.VISIBLE);
                        numTextView.setText(""+goodcardData.get(i).getProductNum());
                    }

                }
            }
        });


    }

    /**
     * Registers the listeners that are set once; add and minus are bound separately, inside the
     * detail callback and again on each attribute tap.
     */
    private void allCleck() {

        productSettlement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the home screen with id 1 and finishes this page so Back does not return
                // to it.
                Intent intent = new Intent(GoodDetalActivity.this, HomeActivity.class);
                intent.putExtra("id", 1);
                startActivity(intent);
                finish();
            }
        });

        cartImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the cart screen with id 1; this page stays on the back stack.
                Intent intent = new Intent(GoodDetalActivity.this, NewShopCardActivity.class);
                intent.putExtra("id", 1);
                startActivity(intent);
            }
        });

        zhibiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The web page gets the product id as a string under "pid".
                Intent intent = new Intent(GoodDetalActivity.this,WebViewActivity.class);
                intent.putExtra("pid", productId + "");
                startActivity(intent);
            }
        });
       backk.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               finish();
           }
       });
       gooddetalPay.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // Sends the one-line cartsall list and a total built from the first attribute's
               // price: product number times price, or price times 1 when the number is 0.
               // Example: number 3, price 12.5 gives "37.5". detilBean must already be set by the
               // detail reply when this runs.
               Intent intent = new Intent(GoodDetalActivity.this, JieshuanActivity.class);
               intent.putExtra("cartsall", (Serializable) cartsall);
               if (detilBean.getProduct().getNumber() == 0) {
                   intent.putExtra("zongjia", detilBean.getAttributes().get(0).getPrice() * 1 + "");
               } else {
                   intent.putExtra("zongjia", detilBean.getProduct().getNumber() * detilBean.getAttributes().get(0).getPrice() + "");
               }
               intent.putExtra("code","1");
               startActivity(intent);
           }
       });
    }

    /**
     * Rebuilds img_list from the store's label string split on ';'; clearing first keeps repeated
     * detail replies from piling up entries. Example: "a.png;b.png" gives two entries, and
     * trailing empty pieces are dropped by String.split.
     */
    public void getStringList(DetilBean.StoreBean storeBean) {
        img_list.clear();
        String store_label = storeBean.getStore_label();
        final String[] split = store_label.split(";");
        for (int i = 0; i < split.length; i++) {
            img_list.add(split[i]);
        }
    }

    /**
     * Requests the rating data for productId and writes five values into the star fields. starV is
     * a JSON object string that fastjson parses into a Map; values are collected in the map's key
     * iteration order, so that order, not the key names, decides which value lands in which field.
     * Fewer than five entries make users.get throw IndexOutOfBoundsException.
     */
    private void XingXuanJiaGe() {
        PostRequest<String> xingxuanPostRequest = OkGo.<String>post(ConstantsValue.XINGXUAN_ZHIBIAO)
                .params("productId", productId);
        xingxuanPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                XinXuanBean xinXuanBean = gson.fromJson(response.body(), XinXuanBean.class);
                XinXuanBean.DataBean data = xinXuanBean.getData();
                List<XinXuanBean.DataBean> beans=new ArrayList<>();
                beans.add(data);

                Map map = JSON.parseObject(data.getStarV());

                List< Object> users = new ArrayList< Object>();
                for (Object key : map.keySet()){
                    users.add(map.get(key));
                }
                starValueOne.setText(""+users.get(0));
                starValueTwo.setText(""+users.get(1));
                starValueThree.setText(""+users.get(2));
                starValueFour.setText(""+users.get(3));
                starValueFive.setText(""+users.get(4));
            }
        });
    }


    /**
     * Loads the product detail and builds the whole page from it: checkout line, banner, name,
     * prices, description, store block and attribute row. It then selects the first attribute,
     * binds add and minus to it, and installs the tap handler that changes the selection.
     */
    private void InitData() {
        GetRequest<String> tempGetRequest = (GetRequest<String>) OkGo.<String>get(ConstantsValue.SHOW_XIANGQING)
                .tag(this)
                .params("clientId", userId);
        tempGetRequest.params("productId", productId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        detilBean = gson.fromJson(response.body(), DetilBean.class);

                        // Runs right after parsing because it reads detilBean, including the first
                        // attribute and the first picture.
                        jieshuanList();
                        DetilBean.ProductBean product = detilBean.getProduct();
                        attributes = detilBean.getAttributes();
                        pictures = detilBean.getPictures();

                        DetilBean.StoreBean store = detilBean.getStore();
                        getStringList(store);

                        list = new ArrayList<>();
                        for (int i = 0; i < pictures.size(); i++) {
                            list.add(pictures.get(i).getPhotoUrl());
                        }
                        // No tip texts are passed; the loader below maps each banner position to
                        // the URL at the same index in list.
                        goodsDetailsViewpager.setData(list, null);
                        goodsDetailsViewpager.loadImage(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                Glide.with(mContext)
                                        .load(list.get(position))
                                        .apply(options)
                                        .into((ImageView) view);
                            }
                        });
                        goodsDetailsName.setText(product.getName());
                        // The price goes through String.valueOf and back with parseDouble, so
                        // price holds the first attribute's price as a double.
                        price = Double.parseDouble(String.valueOf(attributes.get(0).getPrice()));
                        goodsPrice.setText(attributes.get(0).getPrice() + "");
                        goodsMprice.setText(attributes.get(0).getMprice() + "");
                        goodsContent.setText(product.getDescription());
                        bussinName.setText(store.getStore_name());
                        bussinDetail.setText(store.getStore_abstract() + "");
                        // The store logo is loaded only when this callback runs on the main
                        // thread; otherwise bussinImg keeps its previous image.
                        if (Util.isOnMainThread()) {
                            Glide.with(mContext).load(detilBean.getStore().getStoreLogo())
                                    .transform(new GlideRoundTransform(10))
                                    .apply(options)
                                    .into(bussinImg);
                        }
                        //初始化栅格布局
                        GridLayoutManager manager = new GridLayoutManager(GoodDetalActivity.this, 1, OrientationHelper.HORIZONTAL, false);
                        // A span count of 1 with horizontal orientation lays the attributes out as
                        // a single horizontal row.
                        grid.setLayoutManager(manager);

                        detaladapter = new Detaladapter(R.layout.item_grid_good_detial, attributes);
                        grid.setAdapter(detaladapter);

                        // The store values are captured now, so the "more" click uses the values
                        // from the latest detail reply.
                        bussinmore(store.getStore_logo(), store.getStore_name(), store.getStore_abstract(), store.getStore_label(), store.getStore_id());
                        // Before any tap, attribute 0 is marked selected and add and minus act on
                        // its name, price and id, while product_price_id keeps its previous value.
                        attributes.get(0).setFlag("1");
                        bindAddClick(attributes.get(0).getAttribute(), attributes.get(0).getPrice(), attributes.get(0).getProduct_price_id());
                        bindMinusClick(attributes.get(0).getAttribute(), attributes.get(0).getPrice(), attributes.get(0).getProduct_price_id());
                        // On a tap, every flag is cleared and only the tapped item is marked. Add
                        // and minus are rebound to that item, its price is shown formatted, and
                        // the cart is read again for its count.
                        detaladapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                for (int i = 0; i < attributes.size(); i++) {
                                    attributes.get(i).setFlag("0");
                                }
                                attributes.get(position).setFlag("1");
                                product_price_id = attributes.get(position).getProduct_price_id();
                                double price = detilBean.getAttributes().get(position).getPrice();
                                String attr = detilBean.getAttributes().get(position).getAttribute();
                                bindAddClick(attr, price, product_price_id);
                                bindMinusClick(attr, price, product_price_id);
                                // The price text is "￥" plus the amount formatted by
                                // CommonUtils.setMoney, then styled by SpannableFirstLastString.
                                goodsPrice.setText(CommonUtils.SpannableFirstLastString("￥" + CommonUtils.setMoney(Double.parseDouble(String.valueOf(attributes.get(position).getPrice())))));
                                // Re-reads the cart to find the count for the chosen attribute,
                                // matched on productAttributeId. A match shows the number and
                                // minus button.
                                PostRequest<String> listPostRequest = OkGo.<String>post(ConstantsValue.LIEBIAO_SHOP)
                                        .tag(GoodDetalActivity.this)
                                        .params("clientId", userId);
                                listPostRequest.execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        Gson gson = new Gson();
                                        GoodCardBean goodCardBean = gson.fromJson(response.body(), GoodCardBean.class);
                                        List<GoodCardBean.DataBean> goodcardData = goodCardBean.getData();
                                        for (int i = 0; i < goodcardData.size(); i++) {
                                            if (product_price_id == goodcardData.get(i).getProductAttributeId()) {
                                                productNum = goodcardData.get(i).getProductNum();
                                                // Any matched entry, even with count 0, shows the
                                                // number and minus button. When no entry matches,
                                                // both are left as they were from the previous
                                                // selection.
                                                if (productNum >= 0) {
                                                    goodsNumber.setVisibility(View.VISIBLE);
                                                    goodsMinus.setVisibility(View.VISIBLE);
                                                    goodsNumber.setText("" + goodcardData.get(i).getProductNum());
                                                }

                                            }
                                        }
                                    }
                                });
                                // Runs right after the tap, before the cart reply arrives, so the
                                // row redraws with the new flags at once.
                                detaladapter.notifyDataSetChanged();
                            }
                        });
                    }
                });
    }

    /**
     * Builds the single checkout line from the product, the first attribute, the first picture and
     * the store. The quantity is the product number, or 1 when that number is 0. A reply with no
     * attributes or no pictures makes get(0) throw IndexOutOfBoundsException.
     */
    private void jieshuanList() {

        Detal_jieshuanBean detal_jieshuanBean = new Detal_jieshuanBean();
        detal_jieshuanBean.setProductId(detilBean.getProduct().getProduct_id());
        detal_jieshuanBean.setProductName(detilBean.getProduct().getName());
        detal_jieshuanBean.setProductAttributeId(detilBean.getAttributes().get(0).getProduct_price_id());
        detal_jieshuanBean.setProductAttribute(detilBean.getAttributes().get(0).getAttribute());
        detal_jieshuanBean.setProductPrice(detilBean.getAttributes().get(0).getPrice());
        if (detilBean.getProduct().getNumber() == 0) {
            detal_jieshuanBean.setProductNum(1);
        } else {
            detal_jieshuanBean.setProductNum(detilBean.getProduct().getNumber());
        }

        detal_jieshuanBean.setSmallpictureUrl(detilBean.getPictures().get(0).getPhotoUrl());
        detal_jieshuanBean.setStoreId(detilBean.getStore().getStore_id());
        detal_jieshuanBean.setStoreName(detilBean.getStore().getStore_name());
        detal_jieshuanBean.setCategoryId(detilBean.getStore().getCategory());
        detal_jieshuanBean.setDeliveredCost(detilBean.getStore().getDelivered_cost());

        cartsall = new ArrayList<>();
        cartsall.add(detal_jieshuanBean);
    }

    /**
     * Sets the store "more" click. It writes the store abstract, the label count, each label under
     * "bussinstoreimg" plus its index and the store id to the "Bussin" preferences, then opens the
     * store page with the logo and name as extras. Example: two labels give bussinssize 2 and the
     * keys bussinstoreimg0 and bussinstoreimg1.
     */
    private void bussinmore(final String img, final String name, final String storeabstract, String s, final int store_id) {
        bussinMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GoodDetalActivity.this, BussinStoreActivity.class);
                SharedPreferences.Editor edit = getSharedPreferences("Bussin", MODE_PRIVATE).edit();
                edit.putString("bussinabstract", storeabstract);
                edit.putInt("bussinssize", img_list.size());
                for (int i = 0; i < img_list.size(); i++) {
                    edit.putString("bussinstoreimg" + i, img_list.get(i));
                }
                edit.putInt("bussinid", store_id);
                // commit writes synchronously, so the values are stored before the store page
                // starts and reads them.
                edit.commit();

                intent.putExtra("bussinimg", img);
                intent.putExtra("bussinname", name);
                startActivity(intent);
            }
        });
    }

    /**
     * 添加减法按钮监听
     */
    private void bindMinusClick(final String attribute, final double productprice, final int product_price_id_click) {
        // setOnClickListener replaces the earlier listener, so minus always acts on the attribute
        // most recently passed in, either the first one or the last tapped.
        goodsMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsMinusData(attribute, productprice, product_price_id_click);
            }
        });
    }

    private void bindAddClick(final String attribute, final double productprice, final int product_price_id_click) {
        // Same replacement rule as minus: each attribute tap rebinds add to that attribute's name,
        // price and id.
        goodsAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoodsAddData(attribute, productprice, product_price_id_click);
            }
        });
    }

    /**
     * Posts a -1 change for the given attribute, sending userId in the query string and the item
     * as a JSON body. The guard checks the first attribute's id, not the id passed in, and shows a
     * toast and returns when it is 0. A 200 reply with a count of 0 or less, or with null data,
     * hides minus, number and badge. A positive count updates them and shows the line total with
     * two decimals: price 12.5 and count 3 give "37.50". Other codes toast the server message.
     */
    private void GoodsMinusData(final String attribute, final double productprice, final int product_price_id_click) {
        if (attributes.get(0).getProduct_price_id() == 0) {
            ToastUtils.showToastCenter(this, "请选择规格");
            return;
        }
        int productId = detilBean.getProduct().getProduct_id();

        Map<String, Object> params = new HashMap<>();
        params.put("productAttribute", attribute);
        params.put("productAttributeId", product_price_id_click);
        params.put("productId", productId);
        params.put("productName", detilBean.getProduct().getName());
        params.put("productNum", -1);
        params.put("productPrice", productprice);
        params.put("storeId", detilBean.getStore().getStore_id());
        params.put("categoryId", detilBean.getProduct().getCategory_id());

        PostRequest<String> stringPostRequest = OkGo.<String>post(ConstantsValue.ADD_SHOP + "?clientId=" + userId)
                .tag(this)
                .upJson(new JSONObject(params));
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body() != null) {
                    Gson gson = new Gson();
                    AddcartBean bean = gson.fromJson(response.body(), AddcartBean.class);
                    AddcartBean.DataBean data = bean.getData();
                    if (bean.getCode() == 200) {
                        if (data != null && !data.equals("")) {
                            int productNum = data.getProductNum();
                            if (productNum <= 0) {
                                goodsMinus.setVisibility(View.GONE);
                                goodsNumber.setVisibility(View.GONE);
                                numTextView.setVisibility(View.GONE);
                            } else {
                                goodsNumber.setText("" + productNum);
                                numTextView.setVisibility(View.VISIBLE);
                                numTextView.setText("" + productNum);
                                DecimalFormat df = new DecimalFormat("#0.00");
                                goodsDetailsPrice.setText(df.format(data.getProductPrice() * data.getProductNum()));
                            }
                        } else {
                            goodsMinus.setVisibility(View.GONE);
                            goodsNumber.setVisibility(View.GONE);
                            numTextView.setVisibility(View.GONE);
                        }
                    } else {
                        Toast.makeText(GoodDetalActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Each resume sends the detail request again, so returning from the cart or checkout rebuilds
     * the page and resets the selection to the first attribute. On first start this follows
     * onCreate, so two detail requests go out.
     */
    @Override
    public void onResume() {
        super.onResume();
        RadarView.getdata(productId);
        InitData();
        // Paired with MobclickAgent.onPause in onPause so the analytics session matches this
        // page's visible time.
        MobclickAgent.onResume(this);
    }

    /**
     * Posts a +1 change for the given attribute with the same guard and request shape as the minus
     * path. On a 200 reply the badge shows the returned count, number and minus are hidden, and
     * the line total is shown with one decimal: price 12.5 and count 3 give "37.5". Other codes
     * toast the server message.
     */
    private void GoodsAddData(String attribute, double productPrice, final int productattributeId) {
        if (attributes.get(0).getProduct_price_id() == 0) {
            ToastUtils.showToastCenter(this, "请选择规格");
            return;
        }
        int productId = detilBean.getProduct().getProduct_id();

        Map<String, Object> params = new HashMap<>();
        params.put("productAttribute", attribute);
        params.put("productAttributeId", productattributeId);
        params.put("productId", productId);
        params.put("productName", detilBean.getProduct().getName());
        params.put("productNum", 1);
        params.put("productPrice", productPrice);
        params.put("storeId", detilBean.getStore().getStore_id());
        params.put("categoryId", detilBean.getProduct().getCategory_id());

        PostRequest<String> stringPostRequest = OkGo.<String>post(ConstantsValue.ADD_SHOP + "?clientId=" + userId)
                .tag(this)
                .upJson(new JSONObject(params));
        stringPostRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.body() != null) {
                    Gson gson = new Gson();
                    AddcartBean bean = gson.fromJson(response.body(), AddcartBean.class);
                    AddcartBean.DataBean data = bean.getData();

                    if (bean.getCode() == 200) {
                        int productNum = data.getProductNum();
                        goodsNumber.setText("" + productNum);
                        goodsMinus.setVisibility(View.GONE);
                        goodsNumber.setVisibility(View.GONE);
                        numTextView.setVisibility(View.VISIBLE);
                        numTextView.setText("" + productNum);

                        DecimalFormat df = new DecimalFormat("#0.0");
                        goodsDetailsPrice.setText(df.format(data.getProductPrice() * data.getProductNum()));
                    } else {
                        Toast.makeText(GoodDetalActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Cancels every request tagged with this activity before teardown so their callbacks do
        // not touch released views. The rating request carries no tag and is not cancelled here.
        OkGo.getInstance().cancelTag(this);
        super.onDestroy();

    }

}
