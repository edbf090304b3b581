/*
 * Shows the products of one category, chosen by intent extras, as a two-column grid, and lets the
 * user re-sort them with three tabs. onCreate reads the extras, then upDown selects the default
 * tab, posts the first list request and attaches the tab listeners; onCreate then posts a request
 * with the same body of its own. Every request is a JSON POST to one endpoint with categoryId,
 * flag, sort and companyShopId. Every success handler either rebuilds the grid from scratch or,
 * for a null or empty list, shows the wumendianid layout instead. Two boolean fields carry each
 * tab's direction between taps, and tapping a product opens GoodDetalActivity with its id.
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
 * The view fields below are assigned by FenleiOneActivity_ViewBinding through ButterKnife.bind, so
 * they stay package-private and are null until onCreate has called bind.
 */
public class FenleiOneActivity extends AppCompatActivity {


    /**
     * Two-column product grid; its layout manager and adapter are both replaced on every
     * successful response.
     */
    RecyclerView fenleiShow;
    ImageView backk;
    TextView addressTv;
    LinearLayout firstLinear;
    //综合
    TextView comprehensive;
    //销量
    TextView salesvolume;
    //价格
    TextView priceupdown;
    /**
     * Sales direction toggle: false means the next sales tap sends the ascending request (sort 0),
     * and true means it sends the descending one (sort 1). Only the sales handler and upDown write
     * it, so tapping another tab in between keeps the pending direction.
     */
    private boolean salesvolumeupdown;                //判断销量降序
    /**
     * Same toggle for the price tab: false means the next tap sends sort 0 with the "价格↑" label,
     * true means sort 1 with "价格↓"; only the price handler and upDown write it.
     */
    private boolean newpricedownup;              //判断价格降序
    private LinkedList<FenLeiBean> list;
    /**
     * Sent as companyShopId in every request; it must hold a decimal integer string, because each
     * request parses it with Integer.valueOf.
     */
    private String mendian_id;                     //得到门店id
    /**
     * Layout shown in place of the grid when a response carries no products.
     */
    LinearLayout wumendianid;
    /**
     * Shown only when the name extra is exactly "星选Mart", hidden for every other category.
     */
    ImageView shijiBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.selvolix.guocool.R.layout.activity_fenlei_one);
        // Must run before any view field is touched below, since until then every bound field is
        // null.
        ButterKnife.bind(this);
        //得到传递来的数据cid和name
        Intent intent = getIntent();
        // c_id must be a decimal integer string: it is parsed with Integer.parseInt for upDown and
        // with Integer.valueOf for the request body, and anything else throws
        // NumberFormatException.
        final String cId = intent.getStringExtra("c_id");
        // The name extra must be present, because equals is called on it directly and it also
        // becomes the title text.
        String name = intent.getStringExtra("name");
        if (name.equals("星选Mart")) {
            shijiBanner.setVisibility(View.VISIBLE);
        } else {
            shijiBanner.setVisibility(View.GONE);
        }
        // This has to be read before upDown runs, because upDown's request and every tab handler
        // parse mendian_id with Integer.valueOf. A missing "mendianId" extra (the categories grid,
        // the meal screen) means no store, "0", as the home shortcuts send it.
        mendian_id = intent.getStringExtra("mendianId") == null ? "0" : intent.getStringExtra("mendianId");
        addressTv.setText(name);
        // Selects the default tab, sends the first default-order request and wires all three tab
        // listeners for this category id.
        upDown(Integer.parseInt(cId));
        // This second load has the same body as upDown's default request (flag 0, sort 0). Each
        // success callback sets its own adapter, so whichever response arrives later decides what
        // the grid shows.
        if (NetworkUtils.isNetworkAvailable(FenleiOneActivity.this)) {
            HashMap<String, Object> map = new HashMap<>();
            // Same four keys as every request in this class; flag 0 with sort 0 is also the
            // pairing the 综合 tab sends.
            map.put("categoryId", Integer.valueOf(cId));
            map.put("flag", 0);
            map.put("sort", 0);
            map.put("companyShopId", Integer.valueOf(mendian_id));
            // OkGo sends the map as a JSON body built through JSONObject and calls onSuccess on
            // the main thread, which is why the callback can touch views directly.
            OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID)
                    .tag(this)
                    .upJson(new JSONObject(map))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Gson maps the raw body onto Fenlei_showBean, and getData gives its
                            // product list, which is checked below for both null and empty.
                            String body = response.body();
                            Gson gson = new Gson();
                            final Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                            final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                            // Null and empty lists are treated alike: both hide the grid and show
                            // the wumendianid layout.
                            if (data != null && data.size() != 0) {
                                wumendianid.setVisibility(View.GONE);
                                fenleiShow.setVisibility(View.VISIBLE);
                                // A new two-column vertical manager and a new adapter are made for
                                // each response, so the grid never mixes items from an earlier
                                // response.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(FenleiOneActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                fenleiShow.setLayoutManager(gridLayoutManager);
                                FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                fenleiShow.setAdapter(fenleiShowadapter);
                                //点击跳转商品详情
                                fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // data is the final list captured from this response, so
                                        // position indexes the same list the adapter was built
                                        // with; concatenating with "" turns the product id into a
                                        // String extra.
                                        Intent intent = new Intent(FenleiOneActivity.this, GoodDetalActivity.class);
                                        intent.putExtra("productId", "" + data.get(position).getProductId());
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                wumendianid.setVisibility(View.VISIBLE);
                                fenleiShow.setVisibility(View.GONE);
                            }
                        }
                    });

        } else {
            // With no connection no request is sent, and the grid keeps whatever it last showed.
            ToastUtils.showToastBottom(FenleiOneActivity.this, "网络连接失败");
        }

        // The back arrow only finishes this activity.
        backk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Marks 综合 as selected, resets both direction toggles to false, and posts the default list
     * request for cartgeId. It then installs the three tab listeners, each of which captures
     * cartgeId and posts its own request. onCreate calls it once, after mendian_id has been set.
     */
    private void upDown(final int cartgeId) {

        // Resetting both toggles means the first sales tap and the first price tap each send the
        // ascending request.
        salesvolumeupdown = false;
        newpricedownup = false;
        //默认选中综合
        comprehensive.setTextColor(Color.rgb(234, 212, 72));
        salesvolume.setTextColor(Color.BLACK);
        priceupdown.setTextColor(Color.BLACK);
        if (NetworkUtils.isNetworkAvailable(FenleiOneActivity.this)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("categoryId", cartgeId);
            map.put("flag", 0);
            map.put("sort", 0);
            map.put("companyShopId", Integer.valueOf(mendian_id));
            OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID)
                    .tag(this)
                    .upJson(new JSONObject(map))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            Gson gson = new Gson();
                            final Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                            final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                            if (data != null && data.size() != 0) {
                                wumendianid.setVisibility(View.GONE);
                                fenleiShow.setVisibility(View.VISIBLE);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(FenleiOneActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                fenleiShow.setLayoutManager(gridLayoutManager);
                                FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                fenleiShow.setAdapter(fenleiShowadapter);
                                //点击跳转商品详情
                                fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        Intent intent = new Intent(FenleiOneActivity.this, GoodDetalActivity.class);
                                        intent.putExtra("productId", "" + data.get(position).getProductId());
                                        startActivity(intent);
                                    }
                                });
                            } else {
                                wumendianid.setVisibility(View.VISIBLE);
                                fenleiShow.setVisibility(View.GONE);
                            }
                        }
                    });

        } else {
            ToastUtils.showToastBottom(FenleiOneActivity.this, "网络连接失败");
        }

        //综合点击
        comprehensive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 综合 resets both tab labels to plain text but leaves the toggles unchanged, so a
                // later sales or price tap continues from its previous direction.
                comprehensive.setTextColor(Color.rgb(234, 212, 72));
                salesvolume.setTextColor(Color.BLACK);
                priceupdown.setTextColor(Color.BLACK);
                priceupdown.setText("价格");
                salesvolume.setText("销量");
                if (NetworkUtils.isNetworkAvailable(FenleiOneActivity.this)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("categoryId", cartgeId);
                    map.put("flag", 0);
                    // Same body as the initial load: flag 0, sort 0.
                    map.put("sort", 0);
                    map.put("companyShopId", Integer.valueOf(mendian_id));
                    OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID)
                            .tag(this)
                            .upJson(new JSONObject(map))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    Gson gson = new Gson();
                                    final Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                    final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                    if (data != null && data.size() != 0) {
                                        wumendianid.setVisibility(View.GONE);
                                        fenleiShow.setVisibility(View.VISIBLE);
                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(FenleiOneActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                        fenleiShow.setLayoutManager(gridLayoutManager);
                                        FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                        fenleiShow.setAdapter(fenleiShowadapter);
                                        //点击跳转商品详情
                                        fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                Intent intent = new Intent(FenleiOneActivity.this, GoodDetalActivity.class);
                                                intent.putExtra("productId", "" + data.get(position).getProductId());
                                                startActivity(intent);
                                            }
                                        });
                                    } else {
                                        wumendianid.setVisibility(View.VISIBLE);
                                        fenleiShow.setVisibility(View.GONE);
                                    }
                                }
                            });

                } else {
                    ToastUtils.showToastBottom(FenleiOneActivity.this, "网络连接失败");
                }
            }
        });


        //销量点击
        salesvolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //销量升序↑ / 降序↓ 切换
                if (!salesvolumeupdown) {

                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.BLACK);
                    salesvolume.setTextColor(Color.rgb(234, 212, 72));
                    salesvolume.setText("销量↑");
                    // The price label loses any arrow, since only one tab shows a direction at a
                    // time.
                    priceupdown.setText("价格");
                    // Flipped before the network check, so the next tap takes the other branch
                    // even when no connection is available or this request fails.
                    salesvolumeupdown = true;
                    if (NetworkUtils.isNetworkAvailable(FenleiOneActivity.this)) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("categoryId", cartgeId);
                        // flag 1 pairs with the sales tab, and sort 0 with the up-arrow label.
                        map.put("flag", 1);
                        map.put("sort", 0);
                        map.put("companyShopId", Integer.valueOf(mendian_id));
                        OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID)
                                .tag(this)
                                .upJson(new JSONObject(map))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        Gson gson = new Gson();
                                        final Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                        final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                        if (data != null && data.size() != 0) {
                                            wumendianid.setVisibility(View.GONE);
                                            fenleiShow.setVisibility(View.VISIBLE);
                                            GridLayoutManager gridLayoutManager = new GridLayoutManager(FenleiOneActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                            fenleiShow.setLayoutManager(gridLayoutManager);
                                            FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                            fenleiShow.setAdapter(fenleiShowadapter);
                                            //点击跳转商品详情
                                            fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                    Intent intent = new Intent(FenleiOneActivity.this, GoodDetalActivity.class);
                                                    intent.putExtra("productId", "" + data.get(position).getProductId());
                                                    startActivity(intent);
                                                }
                                            });
                                        } else {
                                            wumendianid.setVisibility(View.VISIBLE);
                                            fenleiShow.setVisibility(View.GONE);
                                        }
                                    }
                                });

                    } else {
                        ToastUtils.showToastBottom(FenleiOneActivity.this, "网络连接失败");
                    }
                } else {
                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.BLACK);
                    salesvolume.setTextColor(Color.rgb(234, 212, 72));
                    salesvolume.setText("销量↓");
                    priceupdown.setText("价格");
                    // Back to false, so the following tap again sends the ascending request.
                    salesvolumeupdown = false;
                    if (NetworkUtils.isNetworkAvailable(FenleiOneActivity.this)) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("categoryId", cartgeId);
                        map.put("flag", 1);
                        // sort 1 pairs with the down-arrow label.
                        map.put("sort", 1);
                        map.put("companyShopId", Integer.valueOf(mendian_id));
                        OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID)
                                .tag(this)
                                .upJson(new JSONObject(map))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        Gson gson = new Gson();
                                        final Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                        final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                        if (data != null && data.size() != 0) {
                                            wumendianid.setVisibility(View.GONE);
                                            fenleiShow.setVisibility(View.VISIBLE);
                                            GridLayoutManager gridLayoutManager = new GridLayoutManager(FenleiOneActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                            fenleiShow.setLayoutManager(gridLayoutManager);
                                            FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                            fenleiShow.setAdapter(fenleiShowadapter);
                                            //点击跳转商品详情
                                            fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                    Intent intent = new Intent(FenleiOneActivity.this, GoodDetalActivity.class);
                                                    intent.putExtra("productId", "" + data.get(position).getProductId());
                                                    startActivity(intent);
                                                }
                                            });
                                        } else {
                                            wumendianid.setVisibility(View.VISIBLE);
                                            fenleiShow.setVisibility(View.GONE);
                                        }
                                    }
                                });

                    } else {
                        ToastUtils.showToastBottom(FenleiOneActivity.this, "网络连接失败");
                    }
                }
            }
        });


        //价格点击
        priceupdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flip pattern as the sales tab, but with flag 2: from false it shows "价格↑"
                // and sends sort 0, and from true it shows "价格↓" and sends sort 1.
                if (!newpricedownup) {
                    // The toggle flips before the network check, so a tap without a connection
                    // still moves the next tap to the other direction.
                    newpricedownup = true;
                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.rgb(234, 212, 72));
                    priceupdown.setText("价格↑");
                    salesvolume.setText("销量");
                    salesvolume.setTextColor(Color.BLACK);
                    //价格升序↑
                    if (NetworkUtils.isNetworkAvailable(FenleiOneActivity.this)) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("categoryId", cartgeId);
                        // flag 2 pairs with the price tab; sort 0 is the ascending request.
                        map.put("flag", 2);
                        map.put("sort", 0);
                        map.put("companyShopId", Integer.valueOf(mendian_id));
                        OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID)
                                .tag(this)
                                .upJson(new JSONObject(map))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        Gson gson = new Gson();
                                        final Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                        final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                        if (data != null && data.size() != 0) {
                                            wumendianid.setVisibility(View.GONE);
                                            fenleiShow.setVisibility(View.VISIBLE);
                                            GridLayoutManager gridLayoutManager = new GridLayoutManager(FenleiOneActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                            fenleiShow.setLayoutManager(gridLayoutManager);
                                            FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                            fenleiShow.setAdapter(fenleiShowadapter);
                                            //点击跳转商品详情
                                            fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                    Intent intent = new Intent(FenleiOneActivity.this, GoodDetalActivity.class);
                                                    intent.putExtra("productId", "" + data.get(position).getProductId());
                                                    startActivity(intent);
                                                }
                                            });
                                        } else {
                                            wumendianid.setVisibility(View.VISIBLE);
                                            fenleiShow.setVisibility(View.GONE);
                                        }
                                    }
                                });

                    } else {
                        ToastUtils.showToastBottom(FenleiOneActivity.this, "网络连接失败");
                    }
                } else {
                    // Back to false, so the following price tap sends the ascending request again.
                    newpricedownup = false;
                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.rgb(234, 212, 72));
                    priceupdown.setText("价格↓");
                    salesvolume.setText("销量");
                    salesvolume.setTextColor(Color.BLACK);
                    if (NetworkUtils.isNetworkAvailable(FenleiOneActivity.this)) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("categoryId", cartgeId);
                        map.put("flag", 2);
                        // Descending price request: flag 2, sort 1.
                        map.put("sort", 1);
                        map.put("companyShopId", Integer.valueOf(mendian_id));
                        OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID)
                                .tag(this)
                                .upJson(new JSONObject(map))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        Gson gson = new Gson();
                                        final Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                        final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                        if (data != null && data.size() != 0) {
                                            wumendianid.setVisibility(View.GONE);
                                            fenleiShow.setVisibility(View.VISIBLE);
                                            GridLayoutManager gridLayoutManager = new GridLayoutManager(FenleiOneActivity.this, 2, GridLayoutManager.VERTICAL, false);
                                            fenleiShow.setLayoutManager(gridLayoutManager);
                                            FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                            fenleiShow.setAdapter(fenleiShowadapter);
                                            //点击跳转商品详情
                                            fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                                    Intent intent = new Intent(FenleiOneActivity.this, GoodDetalActivity.class);
                                                    intent.putExtra("productId", "" + data.get(position).getProductId());
                                                    startActivity(intent);
                                                }
                                            });
                                        } else {
                                            wumendianid.setVisibility(View.VISIBLE);
                                            fenleiShow.setVisibility(View.GONE);
                                        }
                                    }
                                });

                    } else {
                        ToastUtils.showToastBottom(FenleiOneActivity.this, "网络连接失败");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the resume to the Umeng analytics agent; it is paired with the onPause call
        // below for each visit to this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Matching pause report for the onResume call above.
        MobclickAgent.onPause(this);
    }
}
