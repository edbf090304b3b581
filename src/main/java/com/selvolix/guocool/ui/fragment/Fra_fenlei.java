/*
 * A category-browsing fragment that reads the store and company ids from the "User" preferences
 * when its view is created, then requests the top-level category grid and the left-side category
 * tree. Choosing a category in the left tree (and, at start, the first category of the first
 * group) loads its banner into rightImg and posts a request for its products. The products are
 * shown in sortTwo, or the empty-state layout is shown instead. Tapping a grid item opens
 * FenleiOneActivity, tapping a product opens GoodDetalActivity, and the search box opens
 * SearchActivity. Every request is tagged with the fragment, so onDestroyView can cancel them all
 * before the views are unbound.
 */
package com.selvolix.guocool.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.FenLeiBean;
import com.selvolix.guocool.data.Bean.Fenlei_showBean;
import com.selvolix.guocool.data.Bean.sortBean.ThreeSortBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Interface.NetworkUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.FenleiShowtwoadapter;
import com.selvolix.guocool.data.adapter.sortadapter.ThreeSoreRightShowadapter;
import com.selvolix.guocool.data.adapter.sortadapter.ThreeSortShowtwoadapter;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;
import com.selvolix.guocool.ui.activity.fenlei.FenleiOneActivity;
import com.selvolix.guocool.ui.activity.home.SearchActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Fra_fenlei extends Fragment {

    @BindView(R.id.search_edit)
    TextView searchEdit;
    @BindView(R.id.right_img)
    ImageView rightImg;

    /**
     * Its text is replaced in onCreateView when the stored companyId is "1".
     */
    @BindView(R.id.unlogin_company_id)
    TextView wuCompanyId;

    @BindView(R.id.sort_three)
    RecyclerView sortThree;
    @BindView(R.id.sort_oneaddtwo)
    RecyclerView sortOneaddtwo;
    @BindView(R.id.sort_two)
    RecyclerView sortTwo;

    @BindView(R.id.fenlei_rcy)
    RecyclerView fenleiRcy;

    @BindView(R.id.fenlei_all)
    RecyclerView fenleiAll;

    /**
     * Empty-state layout, made visible in place of sortTwo when a category's product list comes
     * back null or empty.
     */
    @BindView(R.id.noshop_text)
    LinearLayout noshopText;

    /**
     * The ten images are wired only inside tenimgsort, each to the category at the matching index
     * of data (fenleiOne to index 0 through fenleiTen to index 9).
     */
    @BindView(R.id.fenlei_one)
    ImageView fenleiOne;
    @BindView(R.id.fenlei_two)
    ImageView fenleiTwo;
    @BindView(R.id.fenlei_three)
    ImageView fenleiThree;
    @BindView(R.id.fenlei_four)
    ImageView fenleiFour;
    @BindView(R.id.fenlei_five)
    ImageView fenleiFive;
    @BindView(R.id.fenlei_six)
    ImageView fenleiSix;
    @BindView(R.id.fenlei_seven)
    ImageView fenleiSeven;
    @BindView(R.id.fenlei_eight)
    ImageView fenleiEight;
    @BindView(R.id.fenlei_nine)
    ImageView fenleiNine;
    @BindView(R.id.fenlei_ten)
    ImageView fenleiTen;
    @BindView(R.id.first_linear)
    LinearLayout firstLinear;


    /**
     * Top-level categories from SHOW_FENLEI_ALL. It is filled in the interfacesort callback and
     * read at click time by the grid and image listeners, so it stays null until that response
     * arrives.
     */
    private List<FenLeiBean.DataBean> data;


    /**
     * Products of the most recently loaded category. Each leftOrright response replaces it, and
     * the product click listener indexes into it by adapter position.
     */
    private List<Fenlei_showBean.DataBean> rightdata;
    /**
     * Holds the ButterKnife binding made in onCreateView; it is released in onDestroyView.
     */
    Unbinder unbinder;
    private SharedPreferences user;
    /**
     * mendian_id is the raw preference value, while mendianId is the value actually sent to the
     * server and other screens, with "0" used when no store is stored.
     */
    private String mendian_id;
    private String companyId;
    private String mendianId;

    /**
     * Reads the ids, starts both category requests and wires the search box; all bound views exist
     * before any request callback can run.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means layout_* attributes on the layout's root are not
        // resolved against the container; the fragment manager attaches the returned view itself.
        View bindView = inflater.inflate(R.layout.fra_fenlei, null);
        unbinder = ButterKnife.bind(this, bindView);
        // Private "User" preferences; both ids fall back to "" when absent, so the equals calls
        // below are never made on null.
        user = getActivity().getSharedPreferences("User", Context.MODE_PRIVATE);
        mendian_id = user.getString("mendian_id", "");
        companyId = user.getString("companyId", "");
        if (companyId.equals("1")){
            wuCompanyId.setText("附近五公里内暂无商品\n请到首页添加分公司信息！");
        }

        // Example: a stored "" becomes "0", while a stored "25" is used as is.
        if (mendian_id != null && !mendian_id.equals("")) {
            mendianId = mendian_id;

        } else {
            mendianId = "0";
        }
        // Both requests start only after mendianId is set, because their callbacks send it or pass
        // it on; their responses can arrive in either order.
        interfacesort();
        threesort();

        // Only attaches a listener; no request is made until the box is tapped.
        search();
        return bindView;
    }

    //搜索功能
    private void search() {
        searchEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current mendianId travels as an extra, so the search runs against the same
                // store.
                startActivity(new Intent(getActivity(), SearchActivity.class).putExtra("mendianId", mendianId));
            }
        });
    }

    //左侧的第一个list的点击请求
    private void threesort() {
        // When offline, only a toast is shown; the left list stays empty and nothing retries
        // later.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            // POST with no body parameters, tagged with this fragment so onDestroyView can cancel
            // it.
            OkGo.<String>post(ConstantsValue.THREE_SORT)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body();
                            // The response is a list of groups, each holding a categoryList whose
                            // entries supply the category id and picture URL.
                            final ThreeSortBean threeSortBean = new Gson().fromJson(json, ThreeSortBean.class);
                            List<ThreeSortBean.DataBean> adapterdata = threeSortBean.getData();
                            // A new vertical manager is created on each response, and smooth
                            // scrollbars and auto-measure are enabled so the list sizes itself to
                            // its content.
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            manager.setSmoothScrollbarEnabled(true);
                            manager.setAutoMeasureEnabled(true);
                            sortOneaddtwo.setLayoutManager(manager);
                            // Fixed size lets RecyclerView skip relayout when the adapter changes,
                            // and nested scrolling is turned off so this list does not take part
                            // in nested scrolls of its parent.
                            sortOneaddtwo.setHasFixedSize(true);
                            sortOneaddtwo.setNestedScrollingEnabled(false);
                            final ThreeSortShowtwoadapter threeSortShowtwoadapter = new ThreeSortShowtwoadapter(R.layout.threesort, adapterdata);
                            sortOneaddtwo.setAdapter(threeSortShowtwoadapter);
                            // Initial selection before any tap: the first category of the first
                            // group. This requires the response to hold at least one group with a
                            // non-empty categoryList.
                            leftOrright(threeSortBean.getData().get(0).getCategoryList().get(0).getCategoryId(), threeSortBean.getData().get(0).getCategoryList().get(0).getPicture());
                            threeSortShowtwoadapter.setOnGoodsItemClickLisenter(new ThreeSortShowtwoadapter.OnGoodsItemClickLisenter() {
                                @Override
                                public void onCallBack(int position, String colorId, final int index) {
                                    // The callback's first two arguments are passed to leftOrright
                                    // as its category id and image url, so each tap reloads both
                                    // the banner and the product list.
                                    leftOrright(position, colorId);
                                    // Redraws the left list after each selection.
                                    threeSortShowtwoadapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });
        }else {
            ToastUtils.showToastBottom(getActivity(),"网络连接失败");
        }


    }


    //左侧的第一个图片点击请求接口
    private void leftOrright(int id, String url) {
        // Center-cropped, high-priority load with the zanweitwo drawable shown until the image
        // arrives; RESOURCE disk caching stores the decoded, transformed image.
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // Runs before the network check, so when offline the banner may still come from Glide's
        // cache while the product list is left as it was.
        Glide.with(getActivity()).load(url).apply(requestOptions).into(rightImg);
        //请求大图，点击小图的右边内容区域显示
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            // Example for id 12 with no stored store: the body becomes
            // {"categoryId":"12","flag":"0","sort":"0","companyShopId":"0"}, with every value sent
            // as a string.
            Map<String, String> params3 = new HashMap<>();
            params3.put("categoryId", id + "");
            params3.put("flag", 0 + "");
            params3.put("sort", "0");
            params3.put("companyShopId", mendianId);
            OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID)
                    .tag(this)
                    .upJson(new JSONObject(params3))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body();
                            Fenlei_showBean fenlei_showBean = new Gson().fromJson(json, Fenlei_showBean.class);
                            rightdata = fenlei_showBean.getData();
                            // A null list and an empty list are treated alike: only the
                            // empty-state layout stays visible.
                            if (rightdata == null || rightdata.size() == 0) {
                                noshopText.setVisibility(View.VISIBLE);
                                sortTwo.setVisibility(View.GONE);
                            } else {
                                sortTwo.setVisibility(View.VISIBLE);
                                noshopText.setVisibility(View.GONE);
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                manager.setSmoothScrollbarEnabled(true);
                                manager.setAutoMeasureEnabled(true);
                                sortTwo.setLayoutManager(manager);
                                sortTwo.setHasFixedSize(true);
                                sortTwo.setNestedScrollingEnabled(false);
                                // A new adapter bound to the freshly received rightdata list is
                                // built for every response, replacing the previous one.
                                ThreeSoreRightShowadapter threeSoreRightShowadapter = new ThreeSoreRightShowadapter(R.layout.right_rcy_item, rightdata);
                                threeSoreRightShowadapter.notifyDataSetChanged();
                                sortTwo.setAdapter(threeSoreRightShowadapter);
                                threeSoreRightShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        Intent intent = new Intent(getActivity(), GoodDetalActivity.class);
                                        // The id is turned into a string, for example 731 into
                                        // "731", before it is put in the extra.
                                        intent.putExtra("productId", rightdata.get(position).getProductId() + "");
                                        //跳转到商品详情
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    });
        } else {
            ToastUtils.showToastBottom(getActivity(),"网络连接失败");
        }

    }


    /**
     * Requests the top-level categories, stores them in data and shows them in a two-column grid
     * whose taps open FenleiOneActivity.
     */
    private void interfacesort() {
        //分类的第一个图片请求，0级分类接口
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            OkGo.<String>post(ConstantsValue.SHOW_FENLEI_ALL)
                    .tag(this)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body();
                            FenLeiBean fenLeiBean = new Gson().fromJson(json, FenLeiBean.class);
                            data = fenLeiBean.getData();
                            // Two columns laid out vertically; each cell comes from the
                            // fenlei_item layout via FenleiShowtwoadapter.
                            GridLayoutManager manager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.VERTICAL, false);
                            //设置成平滑的滚动
                            manager.setSmoothScrollbarEnabled(true);
                            // 自动测量
                            manager.setAutoMeasureEnabled(true);
                            fenleiRcy.setLayoutManager(manager);
                            fenleiRcy.setHasFixedSize(true);
                            fenleiRcy.setNestedScrollingEnabled(false);
                            FenleiShowtwoadapter fenleiShowtwoadapter = new FenleiShowtwoadapter(R.layout.fenlei_item, data);
                            fenleiRcy.setAdapter(fenleiShowtwoadapter);

                            fenleiShowtwoadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    Intent intent = new Intent(getActivity(), FenleiOneActivity.class);
                                    // The grid passes c_id as a string, the category name and
                                    // mendianId, taken from data at the tapped position.
                                    intent.putExtra("c_id", "" + data.get(position).getCategoryId());
                                    intent.putExtra("name", data.get(position).getName());
                                    intent.putExtra("mendianId", mendianId);
                                    startActivity(intent);
                                }
                            });
                        }
                    });
        } else {
            ToastUtils.showToastBottom(getActivity(),"网络连接失败");
        }

    }

    //分类界面的10个图片跳转
    private void tenimgsort() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            fenleiOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent onesort = new Intent(getActivity(), FenleiOneActivity.class);
                    // Each click reads data at that moment, so data must already hold at least as
                    // many entries as the tapped image's index plus one. These intents carry only
                    // c_id and name.
                    onesort.putExtra("c_id", "" + data.get(0).getCategoryId());
                    onesort.putExtra("name", "" + data.get(0).getName());
                    startActivity(onesort);
                }
            });
            fenleiTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent twosort = new Intent(getActivity(), FenleiOneActivity.class);
                    twosort.putExtra("c_id", "" + data.get(1).getCategoryId());
                    twosort.putExtra("name", "" + data.get(1).getName());
                    startActivity(twosort);
                }
            });
            fenleiThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent threesort = new Intent(getActivity(), FenleiOneActivity.class);
                    threesort.putExtra("c_id", "" + data.get(2).getCategoryId());
                    threesort.putExtra("name", "" + data.get(2).getName());
                    startActivity(threesort);
                }
            });
            fenleiFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent forsort = new Intent(getActivity(), FenleiOneActivity.class);
                    forsort.putExtra("c_id", "" + data.get(3).getCategoryId());
                    forsort.putExtra("name", "" + data.get(3).getName());
                    startActivity(forsort);
                }
            });
            fenleiFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent fivesort = new Intent(getActivity(), FenleiOneActivity.class);
                    fivesort.putExtra("c_id", "" + data.get(4).getCategoryId());
                    fivesort.putExtra("name", "" + data.get(4).getName());
                    startActivity(fivesort);
                }
            });

            fenleiSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sixsort = new Intent(getActivity(), FenleiOneActivity.class);
                    sixsort.putExtra("c_id", "" + data.get(5).getCategoryId());
                    sixsort.putExtra("name", "" + data.get(5).getName());
                    startActivity(sixsort);
                }
            });
            fenleiSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent sevensort = new Intent(getActivity(), FenleiOneActivity.class);
                    sevensort.putExtra("c_id", "" + data.get(6).getCategoryId());
                    sevensort.putExtra("name", "" + data.get(6).getName());
                    startActivity(sevensort);
                }
            });


            fenleiEight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent eightsort = new Intent(getActivity(), FenleiOneActivity.class);
                    eightsort.putExtra("c_id", "" + data.get(7).getCategoryId());
                    eightsort.putExtra("name", "" + data.get(7).getName());
                    startActivity(eightsort);
                }
            });
            fenleiNine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent ninesort = new Intent(getActivity(), FenleiOneActivity.class);
                    ninesort.putExtra("c_id", "" + data.get(8).getCategoryId());
                    ninesort.putExtra("name", "" + data.get(8).getName());
                    startActivity(ninesort);
                }
            });
            fenleiTen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent tensort = new Intent(getActivity(), FenleiOneActivity.class);
                    tensort.putExtra("c_id", "" + data.get(9).getCategoryId());
                    tensort.putExtra("name", "" + data.get(9).getName());
                    startActivity(tensort);
                }
            });
        } else {
            ToastUtils.showToastBottom(getActivity(),"网络连接失败");
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every pending request tagged with this fragment, so no callback reaches the
        // views after they are unbound on the next line.
        OkGo.getInstance().cancelTag(this);
        // 解除绑定
        unbinder.unbind();
    }
}
