/*
 * Shows a two-column product grid for one category and shop taken from the intent extras, and
 * reloads it through three tabs: 综合, 销量 and 价格. onCreate picks the route by category id. upDowntwo
 * posts every request to SHOW_BANNER_CID, and upDown posts every request to SHOW_FENLEI_CID. Each
 * of them sets the tab defaults, loads the list once and attaches tab listeners that post the same
 * body with different flag and sort values. Each successful response is parsed with Gson and then
 * either shows the empty-state layout or builds a new grid adapter whose cards open
 * GoodDetalActivity. Two boolean fields hold the next direction for the sales and price tabs, and
 * they persist across clicks.
 */
package com.selvolix.guocool.ui.activity.fenlei;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.FenLeiBean;
import com.selvolix.guocool.data.Bean.Fenlei_showBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Interface.NetworkUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.FenleiShowadapter;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

/**
 * All view fields are injected by ButterKnife.bind in onCreate, so they are null until that call
 * has run. Any code that reads them, including upDown and upDowntwo, must be called after it.
 */
public class BannerGoActivity extends AppCompatActivity{
    /**
     * Empty-state container. It is made visible, and the grid hidden, when a response's data list
     * is null or has no entries. A later non-empty response hides it again.
     */
    @BindView(R.id.wumendianid)
    LinearLayout wumendianid;
    /**
     * Product grid. Its layout manager and adapter are never set up front; each non-empty response
     * callback creates both anew.
     */
    @BindView(R.id.fenlei_show)
    RecyclerView fenleiShow;
    /**
     * The three TextViews below act as tab buttons. The active tab is tinted rgb(234,212,72) and
     * the other two are set to black. The sales and price tabs also show an arrow in their text
     * for the direction just requested.
     */
    @BindView(R.id.comprehensive)
    TextView comprehensive;
    @BindView(R.id.salesvolume)
    TextView salesvolume;
    @BindView(R.id.priceupdown)
    TextView priceupdown;
    /**
     * Back arrow; its click listener, set at the end of onCreate, only finishes this activity.
     */
    @BindView(R.id.backk)
    ImageView backk;
    /**
     * Title text, set once in onCreate from the "name" extra.
     */
    @BindView(R.id.address_tv)
    TextView addressTv;
    /**
     * Next direction for the sales tab. False means the next click sends sort 0 and shows 销量↑;
     * true means sort 1 and 销量↓. Each sales click flips it. Only upDown or upDowntwo reset it to
     * false; comprehensive and price clicks leave it as it is.
     */
    private boolean salesvolumeupdown;
    @BindView(R.id.first_linear)
    LinearLayout firstLinear;
    /**
     * Shop id string from the "mendianId" extra. It is parsed with Integer.parseInt each time a
     * request body is built, so a missing or non-numeric value throws when the first request is
     * prepared, not when the extra is read.
     */
    private  String mendian_id;
    /**
     * Next direction for the price tab, on the same scheme as salesvolumeupdown but with flag 2.
     * False sends sort 0 and shows 价格↑; true sends sort 1 and shows 价格↓. Other tabs do not reset
     * it. Example: clicking 价格 (↑), then 销量, then 价格 again goes straight to 价格↓.
     */
    private boolean newpricedownup;
    private LinkedList<FenLeiBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenlei_one);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // The category id arrives as a string. It is compared as text and also parsed as an int,
        // so it must be present (a null extra makes the equals call below throw) and it must be
        // numeric (otherwise parseInt throws).
        String c_id = intent.getStringExtra("c_id");
        String get_name = intent.getStringExtra("name");
         mendian_id = intent.getStringExtra("mendianId");
        // The name extra is shown as given; no fallback text is applied here.
        addressTv.setText(get_name);
        // Only the exact string "94" takes the banner route. Every other id, for example "12",
        // goes through upDown to SHOW_FENLEI_CID. The test is plain string equality, so "094" also
        // falls to the else branch.
        if (c_id.equals("94")){
            // upDowntwo resets both direction flags, tints the comprehensive tab and already posts
            // flag 0, sort 0 to SHOW_BANNER_CID. The request built just below carries the
            // identical body, so two callbacks run, and the response that arrives last decides
            // what the grid shows.
            upDowntwo(Integer.parseInt(c_id));
            // The request is only sent when NetworkUtils reports a connection. Otherwise the only
            // feedback is a bottom toast saying the network connection failed, and the views keep
            // whatever state they had.
            if (NetworkUtils.isNetworkAvailable(this)) {
                // These body keys are used by every request in this class. categoryId and
                // companyShopId are ints. flag names the tab that sent the request (0
                // comprehensive, 1 sales, 2 price). sort carries the direction: 0 pairs with the ↑
                // label and 1 with ↓.
                HashMap map = new HashMap();
                map.put("categoryId",Integer.parseInt(c_id));
                map.put("flag",0);
                map.put("sort",0);
                map.put("companyShopId",Integer.parseInt(mendian_id));
                // upJson sends the map as an org.json JSONObject, for example
                // {"categoryId":94,"flag":0,"sort":0,"companyShopId":3} for a shop id of "3". The
                // tag here is the activity itself.
                OkGo.<String>post(ConstantsValue.SHOW_BANNER_CID).tag(this).upJson(new JSONObject(map)).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        // Gson maps the raw body onto Fenlei_showBean, and only its data list is
                        // read afterwards. The list is declared final so the item click listener
                        // below can capture it.
                        Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                        final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                        // A null list and an empty list are handled the same way: the empty-state
                        // layout replaces the grid.
                        if (data==null||data.size()==0){
                            wumendianid.setVisibility(View.VISIBLE);
                            fenleiShow.setVisibility(View.GONE);
                        }else {
                            wumendianid.setVisibility(View.GONE);
                            fenleiShow.setVisibility(View.VISIBLE);
                            // A new two-column vertical GridLayoutManager is built for each
                            // non-empty response. A list of 5 products therefore fills rows of 2,
                            // 2 and 1.
                            GridLayoutManager linearLayoutManager = new GridLayoutManager(BannerGoActivity.this, 2, GridLayoutManager.VERTICAL, false);
                            fenleiShow.setLayoutManager(linearLayoutManager);
                            //设置智能测量
                            linearLayoutManager.setSmoothScrollbarEnabled(true);
                            linearLayoutManager.setAutoMeasureEnabled(true);
                            // The adapter wraps the response list directly, with shouyel_item as
                            // the card layout. Setting a new layout manager and adapter makes the
                            // grid start again from its top.
                            FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                            fenleiShow.setAdapter(fenleiShowadapter);
                            // The click listener closes over the same data list the adapter draws,
                            // so position indexes the item the user tapped.
                            fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    //单品
                                    Intent intent = new Intent(BannerGoActivity.this, GoodDetalActivity.class);
                                    // The product id is sent as a String built by concatenation
                                    // under the extra key productId, so a numeric id of 1024
                                    // becomes "1024".
                                    intent.putExtra("productId",""+ data.get(position).getProductId());
                                    startActivity(intent);
                                }
                            });
                        }

                    }
                });
            } else {
                // Offline branch of the first request: only the toast is shown. The tabs still
                // work, because upDowntwo has already attached their listeners.
                ToastUtils.showToastBottom(this, "网络连接失败");
            }
        }else {
            // upDown runs the same tab logic as upDowntwo, but every request it makes goes to
            // SHOW_FENLEI_CID. The request built below repeats its initial flag 0, sort 0 load, so
            // two callbacks again race to fill the grid.
            upDown(Integer.parseInt(c_id));
            if (NetworkUtils.isNetworkAvailable(this)) {
                // Same body as the banner branch. Only the endpoint in the post call differs.
                HashMap map = new HashMap();
                map.put("categoryId",Integer.parseInt(c_id));
                map.put("flag",0);
                map.put("sort",0);
                map.put("companyShopId",Integer.parseInt(mendian_id));
                // Category endpoint for every id other than "94".
                OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID).tag(this).upJson(new JSONObject(map)).execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                        final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                        // Same empty-state rule as above: the empty layout is shown for a null or
                        // zero-size list.
                        if (data==null||data.size()==0){
                            wumendianid.setVisibility(View.VISIBLE);
                            fenleiShow.setVisibility(View.GONE);
                        }else {
                            wumendianid.setVisibility(View.GONE);
                            fenleiShow.setVisibility(View.VISIBLE);
                            GridLayoutManager linearLayoutManager = new GridLayoutManager(BannerGoActivity.this, 2, GridLayoutManager.VERTICAL, false);
                            fenleiShow.setLayoutManager(linearLayoutManager);
                            //设置智能测量
                            linearLayoutManager.setSmoothScrollbarEnabled(true);
                            linearLayoutManager.setAutoMeasureEnabled(true);
                            // The adapter again holds the response list itself, so the click
                            // handler below indexes the same data.
                            FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                            fenleiShow.setAdapter(fenleiShowadapter);
                            fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    //单品
                                    Intent intent = new Intent(BannerGoActivity.this, GoodDetalActivity.class);
                                    // The productId extra is the decimal text of getProductId for
                                    // the tapped card.
                                    intent.putExtra("productId",""+ data.get(position).getProductId());
                                    startActivity(intent);
                                }
                            });
                        }

                    }
                });
            } else {
                // Shown when no connection is reported; nothing else changes on screen.
                ToastUtils.showToastBottom(this, "网络连接失败");
            }
        }
        //返回
        backk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this activity. No result is set for the caller.
                finish();
            }
        });
    }

    /**
     * Sets the banner-route defaults, loads the comprehensive list and installs a listener on each
     * of the three tabs. Each listener closes over cartgeId, so later clicks reuse the category
     * chosen in onCreate. Calling it again replaces the listeners and resets both direction flags.
     */
    private void upDowntwo(final int cartgeId) {
        // Both directions start at false, so the first sales or price click asks for sort 0 and
        // shows the ↑ label.
        salesvolumeupdown = false;
        newpricedownup = false;
        //默认值
        comprehensive.setTextColor(Color.rgb(234,212,72));
        // Only colors are reset here. The tab texts keep whatever the layout or earlier clicks
        // set.
        salesvolume.setTextColor(Color.BLACK);
        priceupdown.setTextColor(Color.BLACK);
        // Initial load for the banner route. It has the same body as the comprehensive tab: flag
        // 0, sort 0.
        if (NetworkUtils.isNetworkAvailable(this)) {
            HashMap map = new HashMap();
            map.put("categoryId",cartgeId);
            map.put("flag",0);
            map.put("sort",0);
            map.put("companyShopId",Integer.parseInt(mendian_id));
            // Every request in this method targets SHOW_BANNER_CID. upDown is the matching method
            // for the category endpoint.
            OkGo.<String>post(ConstantsValue.SHOW_BANNER_CID).tag(this).upJson(new JSONObject(map)).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String body = response.body();
                    Gson gson = new Gson();
                    Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                    final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                    // If the reload comes back empty, the empty state replaces the grid.
                    if (data==null||data.size()==0){
                        wumendianid.setVisibility(View.VISIBLE);
                        fenleiShow.setVisibility(View.GONE);
                    }else {
                        wumendianid.setVisibility(View.GONE);
                        fenleiShow.setVisibility(View.VISIBLE);
                        GridLayoutManager linearLayoutManager = new GridLayoutManager(BannerGoActivity.this, 2, GridLayoutManager.VERTICAL, false);
                        fenleiShow.setLayoutManager(linearLayoutManager);
                        //设置智能测量
                        linearLayoutManager.setSmoothScrollbarEnabled(true);
                        linearLayoutManager.setAutoMeasureEnabled(true);
                        // The grid is rebuilt from this response's list. Any earlier adapter is
                        // dropped.
                        FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                        fenleiShow.setAdapter(fenleiShowadapter);
                        fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                //单品
                                Intent intent = new Intent(BannerGoActivity.this, GoodDetalActivity.class);
                                // The tapped card's product id is passed on as text.
                                intent.putExtra("productId",""+ data.get(position).getProductId());
                                startActivity(intent);
                            }
                        });
                    }

                }
            });
        } else {
            // Offline at setup: the toast is shown, but the tab listeners below are still
            // attached, so the user can retry by clicking a tab.
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
        //综合
        comprehensive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comprehensive click sends flag 0, sort 0 and restores the plain 价格 and 销量
                // labels. It leaves salesvolumeupdown and newpricedownup unchanged, so the next
                // sales or price click continues from the previous direction.
                comprehensive.setTextColor(Color.rgb(234,212,72));
                salesvolume.setTextColor(Color.BLACK);
                priceupdown.setTextColor(Color.BLACK);
                priceupdown.setText("价格");
                salesvolume.setText("销量");
                // Inside the listener, BannerGoActivity.this must be passed as the Context,
                // because a bare this would be the OnClickListener.
                if (NetworkUtils.isNetworkAvailable(BannerGoActivity.this)) {
                    HashMap map = new HashMap();
                    map.put("categoryId",cartgeId);
                    map.put("flag",0);
                    map.put("sort",0);
                    map.put("companyShopId",Integer.parseInt(mendian_id));
                    // Here this refers to the anonymous OnClickListener, so the request is tagged
                    // with the listener object rather than the activity. The same holds for every
                    // tag(this) inside the tab listeners below.
                    OkGo.<String>post(ConstantsValue.SHOW_BANNER_CID).tag(this).upJson(new JSONObject(map)).execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            Gson gson = new Gson();
                            Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                            final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                            // The comprehensive reload follows the same empty or filled rule as
                            // the initial load.
                            if (data==null||data.size()==0){
                                wumendianid.setVisibility(View.VISIBLE);
                                fenleiShow.setVisibility(View.GONE);
                            }else {
                                wumendianid.setVisibility(View.GONE);
                                fenleiShow.setVisibility(View.VISIBLE);
                                GridLayoutManager linearLayoutManager = new GridLayoutManager(BannerGoActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                fenleiShow.setLayoutManager(linearLayoutManager);
                                //设置智能测量
                                linearLayoutManager.setSmoothScrollbarEnabled(true);
                                linearLayoutManager.setAutoMeasureEnabled(true);
                                FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                fenleiShow.setAdapter(fenleiShowadapter);
                                fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        //单品
                                        Intent intent = new Intent(BannerGoActivity.this, GoodDetalActivity.class);
                                        intent.putExtra("productId",""+ data.get(position).getProductId());
                                        startActivity(intent);
                                    }
                                });
                            }

                        }
                    });
                } else {
                    ToastUtils.showToastBottom(BannerGoActivity.this, "网络连接失败");
                }
            }
        });
        //销量
        salesvolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Branch on the stored direction. False sends sort 0 and flips to true; true sends
                // sort 1 and flips back. Clicks therefore alternate: the first sends flag 1, sort
                // 0 with 销量↑, the second sends flag 1, sort 1 with 销量↓.
                if (!salesvolumeupdown){
                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.BLACK);
                    salesvolume.setTextColor(Color.rgb(234,212,72));
                    salesvolume.setText("销量↑");
                    // The price tab returns to its plain label and black text, but newpricedownup
                    // keeps its value.
                    priceupdown.setText("价格");
                    // The flag flips before the network check, so the label and the next direction
                    // still alternate when no request is sent offline.
                    salesvolumeupdown = true;
                    if (NetworkUtils.isNetworkAvailable(BannerGoActivity.this)) {
                        HashMap map = new HashMap();
                        map.put("categoryId",cartgeId);
                        // Flag 1 marks the sales tab. Sort 0 matches the ↑ label set above.
                        map.put("flag",1);
                        map.put("sort",0);
                        map.put("companyShopId",Integer.parseInt(mendian_id));
                        // This sales ↑ request posts to SHOW_BANNER_CID, as does the sales ↓
                        // request in the else branch.
                        OkGo.<String>post(ConstantsValue.SHOW_BANNER_CID).tag(this).upJson(new JSONObject(map)).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                // An empty sales result shows the empty-state layout rather than
                                // keeping the previous grid.
                                if (data==null||data.size()==0){
                                    wumendianid.setVisibility(View.VISIBLE);
                                    fenleiShow.setVisibility(View.GONE);
                                }else {
                                    wumendianid.setVisibility(View.GONE);
                                    fenleiShow.setVisibility(View.VISIBLE);
                                    GridLayoutManager linearLayoutManager = new GridLayoutManager(BannerGoActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                    fenleiShow.setLayoutManager(linearLayoutManager);
                                    //设置智能测量
                                    linearLayoutManager.setSmoothScrollbarEnabled(true);
                                    linearLayoutManager.setAutoMeasureEnabled(true);
                                    // The adapter is built from this sales response's list.
                                    FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                    fenleiShow.setAdapter(fenleiShowadapter);
                                    fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            //单品
                                            Intent intent = new Intent(BannerGoActivity.this, GoodDetalActivity.class);
                                            // The product id is passed to the detail screen as
                                            // text.
                                            intent.putExtra("productId",""+ data.get(position).getProductId());
                                            startActivity(intent);
                                        }
                                    });
                                }

                            }
                        });
                    } else {
                        ToastUtils.showToastBottom(BannerGoActivity.this, "网络连接失败");
                    }
                }else {
                    // Second state of the sales toggle. The tinting is the same, the label becomes
                    // 销量↓, and the flag returns to false so the following click asks for ↑ again.
                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.BLACK);
                    salesvolume.setTextColor(Color.rgb(234,212,72));
                    salesvolume.setText("销量↓");
                    priceupdown.setText("价格");
                    // The flag is reset before the request, whether or not a connection is
                    // available.
                    salesvolumeupdown = false;
                    if (NetworkUtils.isNetworkAvailable(BannerGoActivity.this)) {
                        HashMap map = new HashMap();
                        map.put("categoryId",cartgeId);
                        map.put("flag",1);
                        // Sort 1 is the only difference from the ↑ request body above.
                        map.put("sort",1);
                        map.put("companyShopId",Integer.parseInt(mendian_id));
                        OkGo.<String>post(ConstantsValue.SHOW_BANNER_CID).tag(this).upJson(new JSONObject(map)).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                // Same empty-state rule for the descending sales result.
                                if (data==null||data.size()==0){
                                    wumendianid.setVisibility(View.VISIBLE);
                                    fenleiShow.setVisibility(View.GONE);
                                }else {
                                    wumendianid.setVisibility(View.GONE);
                                    fenleiShow.setVisibility(View.VISIBLE);
                                    GridLayoutManager linearLayoutManager = new GridLayoutManager(BannerGoActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                    fenleiShow.setLayoutManager(linearLayoutManager);
                                    //设置智能测量
                                    linearLayoutManager.setSmoothScrollbarEnabled(true);
                                    linearLayoutManager.setAutoMeasureEnabled(true);
                                    FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                    fenleiShow.setAdapter(fenleiShowadapter);
                                    fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            //单品
                                            Intent intent = new Intent(BannerGoActivity.this, GoodDetalActivity.class);
                                            intent.putExtra("productId",""+ data.get(position).getProductId());
                                            startActivity(intent);
                                        }
                                    });
                                }

                            }
                        });
                    } else {
                        ToastUtils.showToastBottom(BannerGoActivity.this, "网络连接失败");
                    }
                }
            }
        });
        //价格
        priceupdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price toggle. Here the flag flips first and the tab texts change after: false
                // becomes true and the request is flag 2, sort 0 with 价格↑.
                if (!newpricedownup){
                    newpricedownup = true;
                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.rgb(234,212,72));
                    priceupdown.setText("价格↑");
                    salesvolume.setText("销量");
                    // The sales tab loses its arrow and highlight, while salesvolumeupdown is left
                    // unchanged.
                    salesvolume.setTextColor(Color.BLACK);
                    if (NetworkUtils.isNetworkAvailable(BannerGoActivity.this)) {
                        HashMap map = new HashMap();
                        map.put("categoryId",cartgeId);
                        // Flag 2 marks the price tab in the request.
                        map.put("flag",2);
                        map.put("sort",0);
                        map.put("companyShopId",Integer.parseInt(mendian_id));
                        // Ascending price request on the banner endpoint, again tagged with the
                        // listener object.
                        OkGo.<String>post(ConstantsValue.SHOW_BANNER_CID).tag(this).upJson(new JSONObject(map)).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                // An empty price result hides the grid and shows the empty-state
                                // layout.
                                if (data==null||data.size()==0){
                                    wumendianid.setVisibility(View.VISIBLE);
                                    fenleiShow.setVisibility(View.GONE);
                                }else {
                                    wumendianid.setVisibility(View.GONE);
                                    fenleiShow.setVisibility(View.VISIBLE);
                                    GridLayoutManager linearLayoutManager = new GridLayoutManager(BannerGoActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                    fenleiShow.setLayoutManager(linearLayoutManager);
                                    //设置智能测量
                                    linearLayoutManager.setSmoothScrollbarEnabled(true);
                                    linearLayoutManager.setAutoMeasureEnabled(true);
                                    FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                    fenleiShow.setAdapter(fenleiShowadapter);
                                    fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            //单品
                                            Intent intent = new Intent(BannerGoActivity.this, GoodDetalActivity.class);
                                            intent.putExtra("productId",""+ data.get(position).getProductId());
                                            startActivity(intent);
                                        }
                                    });
                                }

                            }
                        });
                    } else {
                        ToastUtils.showToastBottom(BannerGoActivity.this, "网络连接失败");
                    }
                }else {
                    // Second price click: the flag goes back to false, the label becomes 价格↓, and
                    // the request uses sort 1.
                    newpricedownup = false;
                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.rgb(234,212,72));
                    priceupdown.setText("价格↓");
                    salesvolume.setText("销量");
                    salesvolume.setTextColor(Color.BLACK);
                    if (NetworkUtils.isNetworkAvailable(BannerGoActivity.this)) {
                        HashMap map = new HashMap();
                        map.put("categoryId",cartgeId);
                        map.put("flag",2);
                        // Sort 1 pairs with the ↓ label. The rest of the body matches the
                        // ascending price request.
                        map.put("sort",1);
                        map.put("companyShopId",Integer.parseInt(mendian_id));
                        // Descending price request on the banner endpoint.
                        OkGo.<String>post(ConstantsValue.SHOW_BANNER_CID).tag(this).upJson(new JSONObject(map)).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                // Same handling for null or empty data as every other callback.
                                if (data==null||data.size()==0){
                                    wumendianid.setVisibility(View.VISIBLE);
                                    fenleiShow.setVisibility(View.GONE);
                                }else {
                                    wumendianid.setVisibility(View.GONE);
                                    fenleiShow.setVisibility(View.VISIBLE);
                                    GridLayoutManager linearLayoutManager = new GridLayoutManager(BannerGoActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                    fenleiShow.setLayoutManager(linearLayoutManager);
                                    //设置智能测量
                                    linearLayoutManager.setSmoothScrollbarEnabled(true);
                                    linearLayoutManager.setAutoMeasureEnabled(true);
                                    // A new adapter for the descending price list.
                                    FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                    fenleiShow.setAdapter(fenleiShowadapter);
                                    fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            //单品
                                            Intent intent = new Intent(BannerGoActivity.this, GoodDetalActivity.class);
                                            intent.putExtra("productId",""+ data.get(position).getProductId());
                                            startActivity(intent);
                                        }
                                    });
                                }

                            }
                        });
                    } else {
                        // Offline price click: the label and flag have already changed, but the
                        // grid still shows the previous result.
                        ToastUtils.showToastBottom(BannerGoActivity.this, "网络连接失败");
                    }
                }
            }
        });
    }


    /**
     * Same tab state machine as upDowntwo, with all six requests posted to SHOW_FENLEI_CID
     * instead. A change to the body, the tab logic or the response handling has to be repeated
     * here to keep the two routes alike.
     */
    private void upDown(final int cartgeId) {
        // Both toggles start at false, so the first sales or price click requests sort 0 and shows
        // ↑.
        salesvolumeupdown = false;
        newpricedownup = false;
        //默认值
        comprehensive.setTextColor(Color.rgb(234,212,72));
        salesvolume.setTextColor(Color.BLACK);
        priceupdown.setTextColor(Color.BLACK);
        // Initial comprehensive load for the category route: flag 0, sort 0.
        if (NetworkUtils.isNetworkAvailable(this)) {
            HashMap map = new HashMap();
            map.put("categoryId",cartgeId);
            map.put("flag",0);
            map.put("sort",0);
            map.put("companyShopId",Integer.parseInt(mendian_id));
            // Category endpoint, tagged with the activity, because this call is not inside a
            // listener.
            OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID).tag(this).upJson(new JSONObject(map)).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String body = response.body();
                    Gson gson = new Gson();
                    Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                    final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                    // A null or empty list shows the empty-state view instead of the grid.
                    if (data==null||data.size()==0){
                        wumendianid.setVisibility(View.VISIBLE);
                        fenleiShow.setVisibility(View.GONE);
                    }else {
                        wumendianid.setVisibility(View.GONE);
                        fenleiShow.setVisibility(View.VISIBLE);
                        GridLayoutManager linearLayoutManager = new GridLayoutManager(BannerGoActivity.this, 2, GridLayoutManager.VERTICAL, false);
                        fenleiShow.setLayoutManager(linearLayoutManager);
                        //设置智能测量
                        linearLayoutManager.setSmoothScrollbarEnabled(true);
                        linearLayoutManager.setAutoMeasureEnabled(true);
                        FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                        fenleiShow.setAdapter(fenleiShowadapter);
                        fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                //单品
                                Intent intent = new Intent(BannerGoActivity.this, GoodDetalActivity.class);
                                // The detail screen receives the product id as a String under
                                // productId.
                                intent.putExtra("productId",""+ data.get(position).getProductId());
                                startActivity(intent);
                            }
                        });
                    }

                }
            });
        } else {
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
        //综合
        comprehensive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comprehensive click restores highlight and plain labels but leaves both
                // direction flags unchanged.
                comprehensive.setTextColor(Color.rgb(234,212,72));
                salesvolume.setTextColor(Color.BLACK);
                priceupdown.setTextColor(Color.BLACK);
                priceupdown.setText("价格");
                salesvolume.setText("销量");
                if (NetworkUtils.isNetworkAvailable(BannerGoActivity.this)) {
                    HashMap map = new HashMap();
                    map.put("categoryId",cartgeId);
                    map.put("flag",0);
                    map.put("sort",0);
                    map.put("companyShopId",Integer.parseInt(mendian_id));
                    // this is the click listener here, not the activity, so the tag differs from
                    // the initial load's tag.
                    OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID).tag(this).upJson(new JSONObject(map)).execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            Gson gson = new Gson();
                            Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                            final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                            // The comprehensive reload uses the same empty-or-filled display rule.
                            if (data==null||data.size()==0){
                                wumendianid.setVisibility(View.VISIBLE);
                                fenleiShow.setVisibility(View.GONE);
                            }else {
                                wumendianid.setVisibility(View.GONE);
                                fenleiShow.setVisibility(View.VISIBLE);
                                GridLayoutManager linearLayoutManager = new GridLayoutManager(BannerGoActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                fenleiShow.setLayoutManager(linearLayoutManager);
                                //设置智能测量
                                linearLayoutManager.setSmoothScrollbarEnabled(true);
                                linearLayoutManager.setAutoMeasureEnabled(true);
                                FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                fenleiShow.setAdapter(fenleiShowadapter);
                                fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        //单品
                                        Intent intent = new Intent(BannerGoActivity.this, GoodDetalActivity.class);
                                        intent.putExtra("productId",""+ data.get(position).getProductId());
                                        startActivity(intent);
                                    }
                                });
                            }

                        }
                    });
                } else {
                    ToastUtils.showToastBottom(BannerGoActivity.this, "网络连接失败");
                }
            }
        });
        //销量
        salesvolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sales toggle on the category route. False sends sort 0 with 销量↑ and flips to
                // true; true sends sort 1 with 销量↓ and flips back.
                if (!salesvolumeupdown){
                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.BLACK);
                    salesvolume.setTextColor(Color.rgb(234,212,72));
                    salesvolume.setText("销量↑");
                    priceupdown.setText("价格");
                    // The flip happens before the connectivity check, so an offline click still
                    // advances the direction.
                    salesvolumeupdown = true;
                    if (NetworkUtils.isNetworkAvailable(BannerGoActivity.this)) {
                        HashMap map = new HashMap();
                        map.put("categoryId",cartgeId);
                        // Flag 1 selects the sales tab, and sort 0 goes with the ↑ label.
                        map.put("flag",1);
                        map.put("sort",0);
                        map.put("companyShopId",Integer.parseInt(mendian_id));
                        // Ascending sales request on the category endpoint.
                        OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID).tag(this).upJson(new JSONObject(map)).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                // The empty-state rule is applied to the sales result.
                                if (data==null||data.size()==0){
                                    wumendianid.setVisibility(View.VISIBLE);
                                    fenleiShow.setVisibility(View.GONE);
                                }else {
                                    wumendianid.setVisibility(View.GONE);
                                    fenleiShow.setVisibility(View.VISIBLE);
                                    GridLayoutManager linearLayoutManager = new GridLayoutManager(BannerGoActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                    fenleiShow.setLayoutManager(linearLayoutManager);
                                    //设置智能测量
                                    linearLayoutManager.setSmoothScrollbarEnabled(true);
                                    linearLayoutManager.setAutoMeasureEnabled(true);
                                    FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                    fenleiShow.setAdapter(fenleiShowadapter);
                                    fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            //单品
                                            Intent intent = new Intent(BannerGoActivity.this, GoodDetalActivity.class);
                                            intent.putExtra("productId",""+ data.get(position).getProductId());
                                            startActivity(intent);
                                        }
                                    });
                                }

                            }
                        });
                    } else {
                        ToastUtils.showToastBottom(BannerGoActivity.this, "网络连接失败");
                    }
                }else {
                    // Descending sales state: same colors as ↑, but the label is 销量↓.
                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.BLACK);
                    salesvolume.setTextColor(Color.rgb(234,212,72));
                    salesvolume.setText("销量↓");
                    priceupdown.setText("价格");
                    // Resetting to false makes the next sales click request ↑ again.
                    salesvolumeupdown = false;
                    if (NetworkUtils.isNetworkAvailable(BannerGoActivity.this)) {
                        HashMap map = new HashMap();
                        map.put("categoryId",cartgeId);
                        map.put("flag",1);
                        // Sort 1 is the only change from the ascending sales body.
                        map.put("sort",1);
                        map.put("companyShopId",Integer.parseInt(mendian_id));
                        // Descending sales request on the category endpoint.
                        OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID).tag(this).upJson(new JSONObject(map)).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                if (data==null||data.size()==0){
                                    wumendianid.setVisibility(View.VISIBLE);
                                    fenleiShow.setVisibility(View.GONE);
                                }else {
                                    wumendianid.setVisibility(View.GONE);
                                    fenleiShow.setVisibility(View.VISIBLE);
                                    GridLayoutManager linearLayoutManager = new GridLayoutManager(BannerGoActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                    fenleiShow.setLayoutManager(linearLayoutManager);
                                    //设置智能测量
                                    linearLayoutManager.setSmoothScrollbarEnabled(true);
                                    linearLayoutManager.setAutoMeasureEnabled(true);
                                    FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                    fenleiShow.setAdapter(fenleiShowadapter);
                                    fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            //单品
                                            Intent intent = new Intent(BannerGoActivity.this, GoodDetalActivity.class);
                                            intent.putExtra("productId",""+ data.get(position).getProductId());
                                            startActivity(intent);
                                        }
                                    });
                                }

                            }
                        });
                    } else {
                        ToastUtils.showToastBottom(BannerGoActivity.this, "网络连接失败");
                    }
                }
            }
        });
        //价格
        priceupdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price toggle on the category route, with newpricedownup kept apart from the
                // sales toggle. False sends flag 2, sort 0 with 价格↑; true sends flag 2, sort 1
                // with 价格↓.
                if (!newpricedownup){
                    newpricedownup = true;
                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.rgb(234,212,72));
                    priceupdown.setText("价格↑");
                    salesvolume.setText("销量");
                    // The sales tab text and color are reset; its direction flag is not.
                    salesvolume.setTextColor(Color.BLACK);
                    if (NetworkUtils.isNetworkAvailable(BannerGoActivity.this)) {
                        HashMap map = new HashMap();
                        map.put("categoryId",cartgeId);
                        // Flag 2 selects the price tab in the request.
                        map.put("flag",2);
                        map.put("sort",0);
                        map.put("companyShopId",Integer.parseInt(mendian_id));
                        // Ascending price request to SHOW_FENLEI_CID.
                        OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID).tag(this).upJson(new JSONObject(map)).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                if (data==null||data.size()==0){
                                    wumendianid.setVisibility(View.VISIBLE);
                                    fenleiShow.setVisibility(View.GONE);
                                }else {
                                    wumendianid.setVisibility(View.GONE);
                                    fenleiShow.setVisibility(View.VISIBLE);
                                    GridLayoutManager linearLayoutManager = new GridLayoutManager(BannerGoActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                    fenleiShow.setLayoutManager(linearLayoutManager);
                                    //设置智能测量
                                    linearLayoutManager.setSmoothScrollbarEnabled(true);
                                    linearLayoutManager.setAutoMeasureEnabled(true);
                                    FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                    fenleiShow.setAdapter(fenleiShowadapter);
                                    fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            //单品
                                            Intent intent = new Intent(BannerGoActivity.this, GoodDetalActivity.class);
                                            intent.putExtra("productId",""+ data.get(position).getProductId());
                                            startActivity(intent);
                                        }
                                    });
                                }

                            }
                        });
                    } else {
                        ToastUtils.showToastBottom(BannerGoActivity.this, "网络连接失败");
                    }
                }else {
                    // Second price state: the flag returns to false so the following price click
                    // asks for ↑.
                    newpricedownup = false;
                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.rgb(234,212,72));
                    priceupdown.setText("价格↓");
                    salesvolume.setText("销量");
                    salesvolume.setTextColor(Color.BLACK);
                    if (NetworkUtils.isNetworkAvailable(BannerGoActivity.this)) {
                        HashMap map = new HashMap();
                        map.put("categoryId",cartgeId);
                        map.put("flag",2);
                        // Sort 1 pairs with the ↓ label shown above.
                        map.put("sort",1);
                        map.put("companyShopId",Integer.parseInt(mendian_id));
                        // Descending price request to SHOW_FENLEI_CID.
                        OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID).tag(this).upJson(new JSONObject(map)).execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                // A null or empty descending price list shows the empty-state
                                // layout.
                                if (data==null||data.size()==0){
                                    wumendianid.setVisibility(View.VISIBLE);
                                    fenleiShow.setVisibility(View.GONE);
                                }else {
                                    wumendianid.setVisibility(View.GONE);
                                    fenleiShow.setVisibility(View.VISIBLE);
                                    GridLayoutManager linearLayoutManager = new GridLayoutManager(BannerGoActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                    fenleiShow.setLayoutManager(linearLayoutManager);
                                    //设置智能测量
                                    linearLayoutManager.setSmoothScrollbarEnabled(true);
                                    linearLayoutManager.setAutoMeasureEnabled(true);
                                    // The adapter holds this response's list, which the click
                                    // listener below also indexes.
                                    FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                    fenleiShow.setAdapter(fenleiShowadapter);
                                    fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            //单品
                                            Intent intent = new Intent(BannerGoActivity.this, GoodDetalActivity.class);
                                            intent.putExtra("productId",""+ data.get(position).getProductId());
                                            // The detail screen is opened with the tapped
                                            // product's id.
                                            startActivity(intent);
                                        }
                                    });
                                }

                            }
                        });
                    } else {
                        // Offline: only the toast is shown, although the price label and flag have
                        // already changed.
                        ToastUtils.showToastBottom(BannerGoActivity.this, "网络连接失败");
                    }
                }
            }
        });
    }
    /**
     * Umeng analytics lifecycle hooks. MobclickAgent.onResume here and onPause below are called on
     * each resume and pause, after the superclass call, so this activity's analytics session opens
     * and closes in step with its lifecycle.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Marks this activity as resumed for Umeng's session counting.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        // Runs the superclass pause before telling Umeng the activity left the foreground.
        super.onPause();
        // Pairs with the onResume call above, so each resume is matched by one pause report.
        MobclickAgent.onPause(this);
    }
}
