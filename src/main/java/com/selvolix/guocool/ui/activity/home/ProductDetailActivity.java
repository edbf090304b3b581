/*
 * Shows one store's header (logo, name, sales, start price, delivery fee, distance, star rating)
 * above a three-tab pager of goods, reviews and seller info, and lets the user collect or
 * uncollect the store. onCreate picks one of two paths by the "isNormal" extra: when it is 0,
 * initRes reads the store JSON passed in the Intent and initViews builds the tabs right away;
 * otherwise initData fetches the store over the network by businessId and the saved address, fills
 * the same header, then calls initViews from the response callback. The fields store_id, star,
 * operateStatus, freight, storeName and delivered_cost are shared state that the pager adapter
 * copies into each tab's arguments when it creates a fragment, so they should be set before
 * initViews runs. Collection state is an int preference keyed "collect" plus store_id, read in
 * onStart and on each click and rewritten by addCollect and dismissCollect once the server reports
 * success.
 */
package com.selvolix.guocool.ui.activity.home;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Address;
import com.selvolix.guocool.data.Bean.BuinessStore;
import com.selvolix.guocool.data.Bean.BusinessList;
import com.selvolix.guocool.data.Bean.Collect;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.DataActionUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.SharedPreferenceUtils;
import com.selvolix.guocool.data.Untils.SlidingTabLayout;
import com.selvolix.guocool.data.Untils.StatusBarCompat;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.ui.fragment.productDetial.EvaluateFragment;
import com.selvolix.guocool.ui.fragment.productDetial.ProductFragment;
import com.selvolix.guocool.ui.fragment.productDetial.SellerFragment;

import java.util.List;

public class ProductDetailActivity extends AppCompatActivity{

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(R.id.detail_collect)
    TextView detailCollect;

    @BindView(R.id.detail_linear)
    LinearLayout detailLinear;

    /**
     * Static reference to the newest instance, assigned in onCreate.
     */
    public static ProductDetailActivity instance;

    @BindView(R.id.item_search_ig)
    ImageView itemSearchIg;


    @BindView(R.id.item_record_self)
    TextView itemRecordSelf;

    @BindView(R.id.item_search_fragment)
    FrameLayout itemSearchFragment;

    @BindView(R.id.item_record_name)
    TextView itemRecordName;

    /**
     * The five star images are filled in order from the list returned by DataActionUtils.starImg.
     */
    @BindView(R.id.item_dinner_star1)
    ImageView itemDinnerStar1;
    @BindView(R.id.item_dinner_star2)
    ImageView itemDinnerStar2;
    @BindView(R.id.item_dinner_star3)
    ImageView itemDinnerStar3;
    @BindView(R.id.item_dinner_star4)
    ImageView itemDinnerStar4;
    @BindView(R.id.item_dinner_star5)
    ImageView itemDinnerStar5;

    @BindView(R.id.item_record_number)
    TextView itemRecordNumber;

    @BindView(R.id.item_record_Start_price)
    TextView itemRecordStartPrice;

    @BindView(R.id.item_record_ship_price)
    TextView itemRecordShipPrice;

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    @BindView(R.id.item_group_istance)
    TextView itemGroupIstance;

    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;

    @BindView(R.id.pager_product_detail)
    ViewPager pagerProductDetail;

    /**
     * Non-cancelable dialog shown while a collect or uncollect request is in flight; every
     * callback path dismisses it.
     */
    private LoadingDialog loadingDialog;
    private String storeName;

    /**
     * Tab titles, in the same order as the adapter's positions: 0 goods, 1 reviews, 2 seller. The
     * adapter's page count is taken from this array's length.
     */
    private String[] mTitles = {"商品", "评价","商家"};

    /**
     * True when the store is collected. It stays null until onStart or a click reads the
     * preference as 0 or 1.
     */
    private Boolean flag;
    /**
     * Store rating. It picks the star images and is passed to the review tab as "star".
     */
    private float star;
    /**
     * Store operating status, read from an extra or from the network response, and passed to the
     * goods tab.
     */
    private int operateStatus;

    /**
     * Start price. The header shows it truncated to whole units, and it is passed to the goods
     * tab.
     */
    private double delivered_cost;

    /**
     * Delivery fee passed to the goods tab. The header's fee text is read directly from the parsed
     * store, not from this field.
     */
    private double freight;

    /**
     * The "userId" from the "User" preferences, or an empty string if none is stored; it is sent
     * with the collect requests.
     */
    private String clientId;

    /**
     * Raw store JSON. In the Intent path it is the store object itself; in the network path it is
     * the whole response body.
     */
    private String storeInfo;

    private int isNormal=0;//0：店铺信息由 Intent 传入；否则按 businessId 从网络加载

    /**
     * Store id from the "businessId" extra, defaulting to 0. It is used in request params, in the
     * collect preference key and in every tab's arguments.
     */
    private int store_id;

    /**
     * Coordinates sent with the store request. They stay 0.0 unless a saved address parses.
     */
    private double lng=0.0;

    private double lat=0.0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        // Binding must come before either path runs, because both write into the bound views
        // straight away.
        ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this);
        instance=this;
        loadingDialog=new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);
        // 0 selects the Intent path; any other value selects the network path.
        isNormal=getIntent().getIntExtra("isNormal",0);
        // Read here for the Intent path; initData reads it again on its own path.
        clientId = getSharedPreferences("User", MODE_PRIVATE).getString("userId", "");

        if (isNormal==0){
            //业务代码
            initRes();
            initViews();
        }else {
            store_id=getIntent().getIntExtra("businessId",0);
            initData();
        }

    }

    /**
     * Loads the store by store_id and the saved delivery address, then fills the header and builds
     * the tabs.
     */
    private void initData() {
        // When offline, only a toast is shown and no tabs are built.
        if (NetUtil.checkNetworkState(this)){
            SharedPreferences sharedPreferences = getSharedPreferences("User", MODE_PRIVATE);
            clientId = sharedPreferences.getString("userId", "");

            // The saved delivery address is stored as JSON; if it parses to an Address, its
            // latitude and longitude replace the 0.0 defaults.
            String address= SharedPreferenceUtils.getStringDate(this,"ADDRESS","");
            Gson gson=new Gson();
            Address address1=gson.fromJson(address,Address.class);
            if (address1!=null){
                lat=address1.getLatitude();
                lng=address1.getLongitude();
            }

            // Numbers are sent as strings, so a store id of 42 with no address sends storeId "42",
            // lat "0.0" and lng "0.0".
            OkGo.<String>get(ConstantsValue.SHANGPINPL)
                    .params("storeId", store_id + "")
                    .params("lat",lat +"")
                    .params("lng",lng +"")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (response.body()!=null){
                                storeInfo= response.body();
                            }
                            // If parsing fails, nothing below runs and the pager gets no adapter.
                            BuinessStore buinessStore= GsonUtils.json2bean(response.body(),BuinessStore.class);
                            if (buinessStore!=null){
                                // When the response has no store object, the header keeps its
                                // layout defaults, but initViews still builds the tabs using the
                                // fields' default values.
                                if (buinessStore.getStore()!=null){
                                    BusinessList buinessstore=buinessStore.getStore();
                                    delivered_cost = buinessstore.getDelivered_cost();
                                    operateStatus = buinessstore.getOperatingStatus();
                                    freight = buinessstore.getFreight();

                                    // With a logo URL the logo is loaded; without one, the
                                    // placeholder resource itself is loaded into the same view.
                                    if (!CommonUtils.isEmpty(buinessstore.getStoreLogo())) {

                                        RequestOptions myOptions = new RequestOptions()
                                                .centerCrop()
                                                .placeholder(R.drawable.zanweitwo)
                                                .priority(Priority.HIGH)
                                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                                        // The load is only started on the main thread; otherwise
                                        // the image view keeps whatever it already shows.
                                        if (Util.isOnMainThread()) {
                                            Glide.with(ProductDetailActivity.this)
                                                    .load(buinessstore.getStoreLogo())
                                                    .apply(myOptions)
                                                    .into(itemSearchIg);
                                        }
                                    }else {
                                        RequestOptions myOptions = new RequestOptions()
                                                .centerCrop()
                                                .placeholder(R.drawable.zanweitwo)
                                                .priority(Priority.HIGH)
                                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                                        if (Util.isOnMainThread()) {
                                            Glide.with(ProductDetailActivity.this)
                                                    .load(R.drawable.zanweitwo)
                                                    .apply(myOptions)
                                                    .into(itemSearchIg);
                                        }
                                    }
                                    // The self-operated label is hidden unless the store's flag
                                    // equals exactly 1.
                                    if (buinessstore.getSelf_support()!=1){
                                        itemRecordSelf.setVisibility(View.GONE);
                                    }
                                    storeName = buinessstore.getStore_name();
                                    itemRecordName.setText(storeName);

                                    itemRecordNumber.setText("销量 " + buinessstore.getTotal_sales() + " 件");
                                    // The (int) cast truncates, so a start price of 15.9 shows as
                                    // "￥15".
                                    itemRecordStartPrice.setText("￥" + (int) delivered_cost);
                                    double money = buinessstore.getFreight();
                                    itemRecordShipPrice.setText("￥" + (int) money);
                                    // Distance is divided by 1000.0 before formatting, so 2350
                                    // becomes 2.35 and is then passed to CommonUtils.setMoney and
                                    // suffixed with " km".
                                    itemGroupIstance.setText(CommonUtils.setMoney(buinessstore.getDistance()/1000.0)+" km");

                                    //显示几颗星星
                                    star = buinessstore.getStar();
                                    // The five entries at indices 0 to 4 are read, so starImg must
                                    // return at least five image ids.
                                    List<Integer> list = DataActionUtils.starImg(star);
                                    itemDinnerStar1.setImageResource(list.get(0));
                                    itemDinnerStar2.setImageResource(list.get(1));
                                    itemDinnerStar3.setImageResource(list.get(2));
                                    itemDinnerStar4.setImageResource(list.get(3));
                                    itemDinnerStar5.setImageResource(list.get(4));

                                }
                                // The tabs are only built once the response has parsed, so the
                                // fragments see the fields set just above.
                                initViews();

                            }


                        }
                    });
        }else {
            ToastUtils.showToastBottom(this,"网络连接失败");
        }

    }

    /**
     *  业务处理
     */
    private void initRes() {
        // Intent path: the store id, operating status and delivery fee come from separate extras,
        // while the rest comes from the JSON in "storeInfo".
        Intent intent=getIntent();
        if (intent!=null){
            store_id=intent.getIntExtra("businessId",0);
            storeInfo=intent.getStringExtra("storeInfo");//获取所有的信息
            operateStatus= intent.getIntExtra("operating_status", 0);//营业状态
            // Defaults to 0.0 when the extra is absent; this is the value the goods tab gets.
            freight = intent.getDoubleExtra("freight", 0.0);//配送费    double
        }

        Gson gson=new Gson();
        // Unlike the network path, this JSON is the store object itself, not a wrapper around it.
        BusinessList buinessstore=gson.fromJson(storeInfo, BusinessList.class);
        // The start price is taken from the JSON, not from an extra.
        delivered_cost=buinessstore.getDelivered_cost();

        if (!CommonUtils.isEmpty(buinessstore.getStoreLogo())) {

            RequestOptions myOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.zanweitwo)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            // The same main-thread guard and logo or placeholder choice as in the network path.
            if (Util.isOnMainThread()) {
                Glide.with(this)
                        .load(buinessstore.getStoreLogo())
                        .apply(myOptions)
                        .into(itemSearchIg);
            }
        }else {
            RequestOptions myOptions = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.zanweitwo)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
            if (Util.isOnMainThread()) {
                Glide.with(this)
                        .load(R.drawable.zanweitwo)
                        .apply(myOptions)
                        .into(itemSearchIg);
            }
        }
        if (buinessstore.getSelf_support()!=1){
            itemRecordSelf.setVisibility(View.GONE);
        }
        storeName = buinessstore.getStore_name();
        itemRecordName.setText(storeName);

        itemRecordNumber.setText("销量 " + buinessstore.getTotal_sales() + " 件");
        itemRecordStartPrice.setText("￥" + (int) delivered_cost);
        double money= buinessstore.getFreight();
        itemRecordShipPrice.setText("￥" + (int) money);
        // The same conversion as the network path: a distance of 800 becomes 0.8 before setMoney
        // formats it.
        itemGroupIstance.setText(CommonUtils.setMoney(buinessstore.getDistance()/1000.0)+" km");

        //显示几颗星星
        star = buinessstore.getStar();
        List<Integer> list = DataActionUtils.starImg(star);
        itemDinnerStar1.setImageResource(list.get(0));
        itemDinnerStar2.setImageResource(list.get(1));
        itemDinnerStar3.setImageResource(list.get(2));
        itemDinnerStar4.setImageResource(list.get(3));
        itemDinnerStar5.setImageResource(list.get(4));
    }

    /**
     *  视图显示
     */
    private void initViews() {

        // The adapter reads the activity's fields each time it creates a fragment, not when the
        // adapter is built.
        FragmentPagerAdapter adapter=new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle=new Bundle();
                // Every tab gets "store_id"; the branches below add each tab's own extra arguments
                // to the same bundle.
                bundle.putInt("store_id",ProductDetailActivity.this.store_id);

                if (position==1){
                    EvaluateFragment evaluateFragment=new EvaluateFragment();
                    bundle.putFloat("star",star);
                    evaluateFragment.setArguments(bundle);
                    return evaluateFragment;
                }else if (position==2){
                    SellerFragment sellerFragment=new SellerFragment();
                    sellerFragment.setArguments(bundle);
                    return  sellerFragment;

                }else if (position==0){
                    ProductFragment productFragment=new ProductFragment();
                    bundle.putInt("operating_status", operateStatus);//营业状态
                    bundle.putDouble("freight", freight);//配送费
                    bundle.putString("storeName", storeName);//商家名称
                    bundle.putDouble("delivered_cost", delivered_cost);
                    productFragment.setArguments(bundle);
                    return productFragment;
                }

                // Only reached for positions outside 0 to 2, which getCount excludes.
                return null;
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        };
        pagerProductDetail.setAdapter(adapter);

        // The dimension is converted to pixels and truncated to an int before being used as the
        // tab text size.
        int size=(int)getResources().getDimension(R.dimen.dp_4);
        slidingTabLayout.setTabTitleTextSize(size);
        // The first colour is used for the selected tab title and the second for the others.
        slidingTabLayout.setTitleTextColor(Color.parseColor("#FF9c00"),Color.parseColor("#303030"));
        slidingTabLayout.setTabStripWidth(120);
        slidingTabLayout.setSelectedIndicatorColors(Color.parseColor("#FF9c00"));
        slidingTabLayout.setDistributeEvenly(true);
        // This is called after setAdapter, so the tab strip attaches to a pager that already has
        // its three pages.
        slidingTabLayout.setViewPager(pagerProductDetail);

    }

    /**
     * Collection state comes from this store's "collect" + store_id preference. A value of
     * 0 shows "not collected" and 1 shows "collected"; any other value leaves the views and flag
     * unchanged.
     */
    @Override
    protected void onStart() {
        super.onStart();
        //收藏判断

        int collect=SharedPreferenceUtils.getIntDate(this,"collect" + store_id,0);
        if (collect==0){

            detailLinear.setBackgroundResource(R.drawable.collect_bg_shape);
            detailCollect.setText("收藏");
            detailCollect.setTextSize(12);

            flag=false;

        }else if (collect==1){

            detailLinear.setBackgroundResource(R.drawable.collect_bg_orange_shape);
            detailCollect.setText("已收藏");
            detailCollect.setTextSize(12);
            flag=true;
        }
    }

    /**
     * Handles both the back icon and the collect row.
     */
    @OnClick({R.id.iv_title_left, R.id.detail_linear})
    void setOnClick(View view) {
        switch (view.getId()) {

            case R.id.iv_title_left://返回
                finish();
                break;
            case R.id.detail_linear://收藏
                // A second tap arriving too soon after the first is ignored, which keeps duplicate
                // requests from being sent.
                if (CommonUtils.isFastDoubleClick()){
                    return;
                }
                // The preference is read again so the toggle follows the stored state, even if
                // another screen changed it since onStart.
                int collect=SharedPreferenceUtils.getIntDate(this,"collect" + store_id,0);
                if (collect==0){
                    flag=false;
                }else if (collect==1){
                    flag=true;
                }

                // A collected store sends the uncollect request; otherwise the collect request is
                // sent.
                if (flag){//点击取消收藏
                    dismissCollect();

                }else {//点击收藏
                    addCollect();
                }
                break;

            default:
                break;
        }

    }
    /**
     * Sends clientId and storeId. Only a reply whose success equals the string "true" changes the
     * views, the preference and the flag.
     */
    private void addCollect() {
        if (NetUtil.checkNetworkState(this)){
            loadingDialog.show();

            OkGo.<String>get(ConstantsValue.ADD_SHOUCHANG)
                    .params("clientId",clientId)
                    .params("storeId",store_id + "")
                    .execute(new StringCallback() {
                        // On a network error the dialog is closed and the view stays as it was.
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            if (response.body()!=null){
                                Collect collect=GsonUtils.json2bean(response.body(),Collect.class);
                                // The server's success flag is compared as a string, so any other
                                // value is treated as failure.
                                if ("true".equals(collect.getSuccess())){
                                    detailLinear.setBackgroundResource(R.drawable.collect_bg_orange_shape);
                                    detailCollect.setText("已收藏");
                                    detailCollect.setTextSize(12);
                                    ToastUtils.showToastCenter(ProductDetailActivity.this,"收藏成功");
                                    // Storing 1 makes onStart and the next click treat the store
                                    // as collected.
                                    SharedPreferenceUtils.saveIntDate(ProductDetailActivity.this,"collect" + store_id,1);
                                    flag=true;
                                    loadingDialog.dismiss();
                                }else {
                                    loadingDialog.dismiss();
                                    // On failure the server's message is shown and the stored
                                    // state is left unchanged.
                                    ToastUtils.showToastCenter(ProductDetailActivity.this,collect.getMsg());
                                }

                            }else {
                                loadingDialog.dismiss();
                            }

                        }
                    });
        }else {
            // Offline: no request is sent, and the user gets a toast.
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(this,"网络连接失败");
        }

    }

    /**
     * Mirror of addCollect against the cancel endpoint; success stores 0 and restores the
     * not-collected look.
     */
    private void dismissCollect() {
        if (NetUtil.checkNetworkState(this)){
            loadingDialog.show();

            OkGo.<String>get(ConstantsValue.CENTEL_SHOUCHANG)
                    .params("clientId",clientId)
                    .params("storeId",store_id + "")
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            if (response.body()!=null){
                                Collect collect= GsonUtils.json2bean(response.body(),Collect.class);
                                if ("true".equals(collect.getSuccess())){
                                    detailLinear.setBackgroundResource(R.drawable.collect_bg_shape);
                                    detailCollect.setText("收藏");
                                    detailCollect.setTextSize(12);
                                    ToastUtils.showToastCenter(ProductDetailActivity.this,"已取消收藏");
                                    // Storing 0 makes the next click send a collect request again.
                                    SharedPreferenceUtils.saveIntDate(ProductDetailActivity.this,"collect" + store_id,0);
                                    flag=false;
                                    loadingDialog.dismiss();
                                }else {
                                    loadingDialog.dismiss();
                                    ToastUtils.showToastCenter(ProductDetailActivity.this,collect.getMsg());
                                }

                            }else {
                                loadingDialog.dismiss();
                            }

                        }
                    });
        }else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(this,"网络连接失败");
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics library can time this screen's visible session.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
