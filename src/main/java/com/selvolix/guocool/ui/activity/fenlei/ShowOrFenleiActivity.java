/*
 * Shows one custom category's products for one store: it reads the category id, title and store id
 * from the launching Intent, and posts the category id to fetch a list of subcategories. The
 * subcategories fill a horizontal strip whose first entry is preselected. Each selection runs
 * upDown, which loads that subcategory's products into a two-column grid and re-registers the
 * three sort buttons. Those buttons all post to the same product endpoint and differ only in the
 * "flag" and "sort" values. Tapping a product opens GoodDetalActivity, and onResume/onPause report
 * the page to MobclickAgent.
 */
package com.selvolix.guocool.ui.activity.fenlei;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.lzy.okgo.request.PostRequest;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Fenlei_showBean;
import com.selvolix.guocool.data.Bean.sortBean.IconOrBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Interface.NetworkUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.FenleiShowadapter;
import com.selvolix.guocool.data.adapter.sortadapter.ShowOrIconShowtwoadapter;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Control runs in one chain: onCreate binds the views, getkey reads the extras, initData loads the
 * subcategories, and upDown loads the products. Every later user action reuses upDown or the
 * listeners it installs.
 */
public class ShowOrFenleiActivity extends Activity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Horizontal strip of subcategories; initData gives it its layout manager and adapter once,
     * after the subcategory response arrives.
     */
    @BindView(R.id.icon_h_rcy)
    RecyclerView iconHRcy;
    /**
     * Two-column product grid; each successful non-empty product response gives it a new layout
     * manager and adapter, replacing whatever it showed before.
     */
    @BindView(R.id.icon_v_rcy)
    RecyclerView iconVRcy;
    /**
     * The three sort labels: the selected one gets text color rgb(234, 212, 72) and the others are
     * set to black, so color alone marks the current ordering.
     */
    @BindView(R.id.comprehensive)
    TextView comprehensive;
    @BindView(R.id.salesvolume)
    TextView salesvolume;
    @BindView(R.id.priceupdown)
    TextView priceupdown;
    /**
     * Placeholder layout that is shown in place of iconVRcy whenever a product response has a null
     * or empty data list.
     */
    @BindView(R.id.wumendianid)
    LinearLayout wumendianid;
    /**
     * Toggle for the sales button: false means the next tap asks for "销量↑" (sort 0) and true means
     * it asks for "销量↓" (sort 1); upDown resets it to false.
     */
    private boolean salesvolumeupdown;
    /**
     * Toggle for the price button, with the same meaning as salesvolumeupdown: false means the
     * next tap sends sort 0 with "价格↑", true sends sort 1 with "价格↓".
     */
    private boolean newpricedownup;

    /**
     * Store id taken from the "mendianId" extra; each product request parses it with
     * Integer.valueOf, so it must be a decimal integer string.
     */
    private String  mendian_id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because binding looks the ids up in
        // this inflated layout; getkey then needs the bound views.
        setContentView(R.layout.activity_show_or_fenlei);
        ButterKnife.bind(this);
        getkey();

    }

    /**
     * Reads the three Intent extras, sets up the title bar, and starts the subcategory request;
     * the activity has no other entry into data loading.
     */
    private void getkey() {
        Intent intent = getIntent();
        String customCategoryId = intent.getStringExtra("customCategoryId");
        String title = intent.getStringExtra("name");
        // Kept in a field rather than passed along because the subcategory callback and its click
        // listener both need it later for upDown.
        mendian_id = intent.getStringExtra("mendianId");
        tvTitle.setText(title);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(17);
        // The left title icon acts as a back button and simply finishes the activity.
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The category id is passed as-is; nothing here checks it for null before it becomes a
        // request parameter.
        initData(customCategoryId);

    }

    /**
     * Posts customCategoryId as a form parameter and, on success, builds the subcategory strip,
     * marks entry 0 selected and loads entry 0's products. Only onSuccess is handled here, so
     * nothing in this class reacts when the request fails.
     */
    private void initData(String customCategoryId) {
        PostRequest<String> icon_sort = OkGo.<String>post(ConstantsValue.ICON_SORT)

                .params("customCategoryId", customCategoryId);
        icon_sort.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Gson gson = new Gson();
                // Gson maps the whole body onto IconOrBean; getData is then used without a null
                // check, so the body must carry a data list.
                final IconOrBean iconOrBean = gson.fromJson(body, IconOrBean.class);
                final List<IconOrBean.DataBean> data = iconOrBean.getData();
                // HORIZONTAL with reverseLayout false lays the subcategories out left to right in
                // list order.
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ShowOrFenleiActivity.this, OrientationHelper.HORIZONTAL, false);
                linearLayoutManager.setSmoothScrollbarEnabled(true);
                linearLayoutManager.setAutoMeasureEnabled(true);
                iconHRcy.setLayoutManager(linearLayoutManager);
                // Fixed size and disabled nested scrolling keep the strip from resizing or taking
                // scroll events from an enclosing scroll container.
                iconHRcy.setHasFixedSize(true);
                iconHRcy.setNestedScrollingEnabled(false);
                final ShowOrIconShowtwoadapter threeSortShowtwoadapter = new ShowOrIconShowtwoadapter(R.layout.showorsort, data);
                // Requires at least one subcategory: an empty list makes data.get(0) throw
                // IndexOutOfBoundsException before anything is shown.
                data.get(0).setFlag(true);//把第一个条目设置为true 代表初始化的时候显示第一个条目
                // The value passed is always true here, because the line above has just set the
                // flag of entry 0.
                threeSortShowtwoadapter.getdefilutinit(data.get(0).isFlag());
                iconHRcy.setAdapter(threeSortShowtwoadapter);
                // Loads the products of the preselected first subcategory, so the grid is filled
                // without any tap, and installs sort listeners bound to that category id.
                upDown(data.get(0).getCategoryId(), mendian_id);
                CustomScrollView(data.get(0).getCategoryId());
                threeSortShowtwoadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                        // Marks the tapped entry and reloads products for it. Because upDown runs
                        // again, both sort toggles reset and the sort buttons now query this
                        // subcategory. For example, tapping index 2 sends categoryId =
                        // data.get(2).getCategoryId() with flag 0 and sort 0.
                        data.get(i).setFlag(true);
                        upDown(data.get(i).getCategoryId(), mendian_id);
                        CustomScrollView(data.get(i).getCategoryId());
                        // Redraws the strip so the adapter can render the changed flag values.
                        threeSortShowtwoadapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Loads the default ("综合") ordering for one category and store, then replaces the click
     * listeners of all three sort buttons. Those listeners capture cartgeId and mendian_id, so
     * after each call every sort tap queries the category passed most recently.
     */
    private void upDown(final int cartgeId, final String mendian_id) {
        //每一次 请求网络 都是 第一个 顺序这是 综合
        salesvolumeupdown = false;
        newpricedownup = false;
        comprehensive.setTextColor(Color.rgb(234, 212, 72));
        salesvolume.setTextColor(Color.BLACK);
        priceupdown.setTextColor(Color.BLACK);

        //初始化
        if (NetworkUtils.isNetworkAvailable(ShowOrFenleiActivity.this)) {

           // Request body fields: categoryId, flag (0 for 综合, 1 for 销量, 2 for 价格), sort (0 for the
           // ↑ label, 1 for the ↓ label) and companyShopId. The same four keys are built in every
           // handler below.
           final Map<String,Object> map = new HashMap<>();
            map.put("categoryId", cartgeId);
            map.put("flag", 0);
            map.put("sort", 0);
            // Integer.valueOf throws NumberFormatException for a null or non-numeric mendian_id,
            // which ends this call before the request is sent.
            map.put("companyShopId", Integer.valueOf(mendian_id));
            // Here `this` is the activity itself; the handlers below pass their own anonymous
            // listener as the tag instead. upJson sends the map as a JSON body, not as form
            // parameters.
            PostRequest<String> dateFlag = OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID).tag(this)
               .upJson(new JSONObject(map));
            dateFlag.execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String body = response.body();
                    Gson gson = new Gson();
                    Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                    final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                    // A null or empty product list goes to the else branch, which shows the
                    // placeholder; only a non-empty list rebuilds the grid.
                    if (data != null && data.size() != 0) {
                        wumendianid.setVisibility(View.GONE);
                        iconVRcy.setVisibility(View.VISIBLE);
                        // Two columns, vertical, not reversed: products fill left to right, two
                        // per row, in response order.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(ShowOrFenleiActivity.this, 2, OrientationHelper.VERTICAL, false);
                        gridLayoutManager.setSmoothScrollbarEnabled(true);
                        gridLayoutManager.setAutoMeasureEnabled(true);
                        iconVRcy.setLayoutManager(gridLayoutManager);
                        iconVRcy.setHasFixedSize(true);
                        iconVRcy.setNestedScrollingEnabled(false);
                        FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                        // Called before setAdapter; setAdapter itself makes the grid bind the new
                        // data.
                        fenleiShowadapter.notifyDataSetChanged();
                        iconVRcy.setAdapter(fenleiShowadapter);

                        fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                                //跳转到商品详情
                                Intent intent1 = new Intent(ShowOrFenleiActivity.this, GoodDetalActivity.class);
                                // The product id is turned into a String by concatenation because
                                // the extra is put as a String. The captured list is this
                                // response's list, so positions match the adapter just set.
                                intent1.putExtra("productId", data.get(i).getProductId() + "");
                                startActivity(intent1);
                            }
                        });
                    } else {
                        // The empty-state placeholder and the grid are switched as a pair, so
                        // exactly one of them is visible after each response.
                        wumendianid.setVisibility(View.VISIBLE);
                        iconVRcy.setVisibility(View.GONE);

                    }

                }
            });
        } else {
            // Without a network the request is skipped and only a toast ("网络连接失败") is shown; the
            // grid keeps its previous content. The listeners below are still installed.
            ToastUtils.showToastBottom(ShowOrFenleiActivity.this, "网络连接失败");
        }
        // Re-requests the default ordering. It restores the plain "价格" and "销量" labels but leaves
        // both toggles as they are. For example, after one sales tap (toggle true), tapping 综合 and
        // then sales again sends sort 1 with "销量↓".
        comprehensive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comprehensive.setTextColor(Color.rgb(234, 212, 72));
                salesvolume.setTextColor(Color.BLACK);
                priceupdown.setTextColor(Color.BLACK);
                priceupdown.setText("价格");
                salesvolume.setText("销量");
                //每次请求 后面的数据为 0
                if (NetworkUtils.isNetworkAvailable(ShowOrFenleiActivity.this)) {
                    final Map<String,Object> map = new HashMap<>();
                    map.put("categoryId", cartgeId);
                    map.put("flag", 0);
                    map.put("sort", 0);
                    map.put("companyShopId", Integer.valueOf(mendian_id));
                    // Inside this listener `this` is the anonymous OnClickListener, so this
                    // request carries the listener as its tag rather than the activity.
                    PostRequest<String> dateFlag = OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID).tag(this)
                           .upJson(new JSONObject(map));
                    dateFlag.execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String body = response.body();
                            Gson gson = new Gson();
                            Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                            final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                            if (data != null && data.size() != 0) {
                                wumendianid.setVisibility(View.GONE);
                                iconVRcy.setVisibility(View.VISIBLE);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(ShowOrFenleiActivity.this, 2, OrientationHelper.VERTICAL, false);
                                gridLayoutManager.setSmoothScrollbarEnabled(true);
                                gridLayoutManager.setAutoMeasureEnabled(true);
                                iconVRcy.setLayoutManager(gridLayoutManager);
                                iconVRcy.setHasFixedSize(true);
                                iconVRcy.setNestedScrollingEnabled(false);
                                FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                fenleiShowadapter.notifyDataSetChanged();
                                iconVRcy.setAdapter(fenleiShowadapter);

                                fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                                        //跳转到商品详情
                                        Intent intent1 = new Intent(ShowOrFenleiActivity.this, GoodDetalActivity.class);
                                        intent1.putExtra("productId", data.get(i).getProductId() + "");
                                        startActivity(intent1);
                                    }
                                });
                            } else {
                                wumendianid.setVisibility(View.VISIBLE);
                                iconVRcy.setVisibility(View.GONE);

                            }
                        }
                    });
                } else {
                    ToastUtils.showToastBottom(ShowOrFenleiActivity.this, "网络连接失败");
                }
            }

        });
        // Alternates between two sales orderings on each tap. This toggle is independent of the
        // price toggle: tapping price in between does not reset it.
        salesvolume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: the toggle starts false after upDown. The first tap sends flag 1, sort 0,
                // shows "销量↑" and sets the toggle true. The second tap takes the else branch,
                // sends flag 1, sort 1, shows "销量↓" and sets it back to false.
                if (!salesvolumeupdown) {
                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.BLACK);
                    salesvolume.setTextColor(Color.rgb(234, 212, 72));
                    salesvolume.setText("销量↑");
                    priceupdown.setText("价格");
                    // The toggle flips before the network check, so even with no connection the
                    // next tap asks for the opposite ordering.
                    salesvolumeupdown = true;

                    if (NetworkUtils.isNetworkAvailable(ShowOrFenleiActivity.this)) {
                        final Map<String,Object> map = new HashMap<>();
                        map.put("categoryId", cartgeId);
                        map.put("flag", 1);
                        map.put("sort", 0);
                        map.put("companyShopId", Integer.valueOf(mendian_id));
                        PostRequest<String> dateFlag = OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID).tag(this)
                               .upJson(new JSONObject(map));
                        dateFlag.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                if (data != null && data.size() != 0) {
                                    wumendianid.setVisibility(View.GONE);
                                    iconVRcy.setVisibility(View.VISIBLE);
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(ShowOrFenleiActivity.this, 2, OrientationHelper.VERTICAL, false);
                                    gridLayoutManager.setSmoothScrollbarEnabled(true);
                                    gridLayoutManager.setAutoMeasureEnabled(true);
                                    iconVRcy.setLayoutManager(gridLayoutManager);
                                    iconVRcy.setHasFixedSize(true);
                                    iconVRcy.setNestedScrollingEnabled(false);
                                    FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                    fenleiShowadapter.notifyDataSetChanged();
                                    iconVRcy.setAdapter(fenleiShowadapter);

                                    fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                                            //跳转到商品详情
                                            Intent intent1 = new Intent(ShowOrFenleiActivity.this, GoodDetalActivity.class);
                                            intent1.putExtra("productId", data.get(i).getProductId() + "");
                                            startActivity(intent1);

                                        }
                                    });
                                } else {
                                    wumendianid.setVisibility(View.VISIBLE);
                                    iconVRcy.setVisibility(View.GONE);
                                }

                            }
                        });
                    } else {
                        ToastUtils.showToastBottom(ShowOrFenleiActivity.this, "网络连接失败");
                    }


                } else {
                    // Second state of the toggle: it keeps the sales highlight and switches the
                    // label to the ↓ arrow.
                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.BLACK);
                    salesvolume.setTextColor(Color.rgb(234, 212, 72));
                    salesvolume.setText("销量↓");
                    priceupdown.setText("价格");
                    salesvolumeupdown = false;
                    if (NetworkUtils.isNetworkAvailable(ShowOrFenleiActivity.this)) {
                        final Map<String,Object> map = new HashMap<>();
                        map.put("categoryId", cartgeId);
                        map.put("flag", 1);
                        // sort 1 is sent together with the "销量↓" label; the first branch sends
                        // sort 0 with "销量↑".
                        map.put("sort", 1);
                        map.put("companyShopId", Integer.valueOf(mendian_id));
                        PostRequest<String> dateFlag = OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID).tag(this)
                               .upJson(new JSONObject(map));
                        dateFlag.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                if (data != null && data.size() != 0) {
                                    wumendianid.setVisibility(View.GONE);
                                    iconVRcy.setVisibility(View.VISIBLE);
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(ShowOrFenleiActivity.this, 2, OrientationHelper.VERTICAL, false);
                                    gridLayoutManager.setSmoothScrollbarEnabled(true);
                                    gridLayoutManager.setAutoMeasureEnabled(true);
                                    iconVRcy.setLayoutManager(gridLayoutManager);
                                    iconVRcy.setHasFixedSize(true);
                                    iconVRcy.setNestedScrollingEnabled(false);
                                    FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                    fenleiShowadapter.notifyDataSetChanged();
                                    iconVRcy.setAdapter(fenleiShowadapter);

                                    fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                                            //跳转到商品详情
                                            Intent intent1 = new Intent(ShowOrFenleiActivity.this, GoodDetalActivity.class);
                                            intent1.putExtra("productId", data.get(i).getProductId() + "");
                                            startActivity(intent1);

                                        }
                                    });
                                } else {
                                    wumendianid.setVisibility(View.VISIBLE);
                                    iconVRcy.setVisibility(View.GONE);

                                }

                            }
                        });
                    } else {
                        ToastUtils.showToastBottom(ShowOrFenleiActivity.this, "网络连接失败");
                    }


                }


            }
        });
        // Alternates between two price orderings in the same way as the sales button, using
        // newpricedownup and flag 2.
        priceupdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: the first tap after upDown sends flag 2, sort 0 and shows "价格↑". The next
                // tap sends flag 2, sort 1 and shows "价格↓". The pattern then repeats.
                if (!newpricedownup) {
                    //正在点击升序
                    newpricedownup = true;
                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.rgb(234, 212, 72));
                    priceupdown.setText("价格↑");
                    salesvolume.setText("销量");
                    salesvolume.setTextColor(Color.BLACK);
                    if (NetworkUtils.isNetworkAvailable(ShowOrFenleiActivity.this)) {
                        final Map<String,Object> map = new HashMap<>();
                        map.put("categoryId", cartgeId);
                        // flag 2 selects the price ordering; sort 0 pairs with the "价格↑" label
                        // shown above.
                        map.put("flag", 2);
                        map.put("sort", 0);
                        map.put("companyShopId", Integer.valueOf(mendian_id));
                        PostRequest<String> dateFlag = OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID).tag(this)
                               .upJson(new JSONObject(map));
                        dateFlag.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                if (data != null && data.size() != 0) {
                                    wumendianid.setVisibility(View.GONE);
                                    iconVRcy.setVisibility(View.VISIBLE);
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(ShowOrFenleiActivity.this, 2, OrientationHelper.VERTICAL, false);
                                    gridLayoutManager.setSmoothScrollbarEnabled(true);
                                    gridLayoutManager.setAutoMeasureEnabled(true);
                                    iconVRcy.setLayoutManager(gridLayoutManager);
                                    iconVRcy.setHasFixedSize(true);
                                    iconVRcy.setNestedScrollingEnabled(false);
                                    FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                    fenleiShowadapter.notifyDataSetChanged();
                                    iconVRcy.setAdapter(fenleiShowadapter);

                                    fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                                            Intent intent1 = new Intent(ShowOrFenleiActivity.this, GoodDetalActivity.class);
                                            intent1.putExtra("productId", data.get(i).getProductId() + "");
                                            startActivity(intent1);

                                        }
                                    });
                                } else {
                                    wumendianid.setVisibility(View.VISIBLE);
                                    iconVRcy.setVisibility(View.GONE);

                                }

                            }
                        });
                    } else {
                        ToastUtils.showToastBottom(ShowOrFenleiActivity.this, "网络连接失败");
                    }

                } else {
                    //正在点击降序的时候 即表示已经 不是升序的 时候了 将boolean值 置为false
                    newpricedownup = false;

                    // Apart from the arrow, the labels and colors match the ascending branch; only
                    // the arrow and the sort value differ between the two states.
                    comprehensive.setTextColor(Color.BLACK);
                    priceupdown.setTextColor(Color.rgb(234, 212, 72));
                    priceupdown.setText("价格↓");
                    salesvolume.setText("销量");
                    salesvolume.setTextColor(Color.BLACK);

                    if (NetworkUtils.isNetworkAvailable(ShowOrFenleiActivity.this)) {
                        final Map<String,Object> map = new HashMap<>();
                        map.put("categoryId", cartgeId);
                        map.put("flag", 2);
                        // sort 1 pairs with the "价格↓" label.
                        map.put("sort", 1);
                        map.put("companyShopId", Integer.valueOf(mendian_id));
                        PostRequest<String> dateFlag = OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID).tag(this)
                               .upJson(new JSONObject(map));
                        dateFlag.execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                Fenlei_showBean fenlei_showBean = gson.fromJson(body, Fenlei_showBean.class);
                                final List<Fenlei_showBean.DataBean> data = fenlei_showBean.getData();
                                if (data != null && data.size() != 0) {
                                    wumendianid.setVisibility(View.GONE);
                                    iconVRcy.setVisibility(View.VISIBLE);
                                    GridLayoutManager gridLayoutManager = new GridLayoutManager(ShowOrFenleiActivity.this, 2, OrientationHelper.VERTICAL, false);
                                    gridLayoutManager.setAutoMeasureEnabled(true);
                                    gridLayoutManager.setSmoothScrollbarEnabled(true);
                                    iconVRcy.setLayoutManager(gridLayoutManager);
                                    iconVRcy.setHasFixedSize(true);
                                    iconVRcy.setNestedScrollingEnabled(false);
                                    FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data);
                                    fenleiShowadapter.notifyDataSetChanged();
                                    iconVRcy.setAdapter(fenleiShowadapter);

                                    fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                                            //跳转到商品详情
                                            Intent intent1 = new Intent(ShowOrFenleiActivity.this, GoodDetalActivity.class);
                                            intent1.putExtra("productId", data.get(i).getProductId() + "");
                                            startActivity(intent1);

                                        }
                                    });
                                } else {
                                    wumendianid.setVisibility(View.VISIBLE);
                                    iconVRcy.setVisibility(View.GONE);

                                }

                            }
                        });
                    } else {
                        ToastUtils.showToastBottom(ShowOrFenleiActivity.this, "网络连接失败");
                    }


                }


            }
        });
    }

    private void CustomScrollView(int i) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume here and MobclickAgent.onPause in onPause bracket the time this
        // page is visible for Umeng analytics, so both calls need to stay together.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
