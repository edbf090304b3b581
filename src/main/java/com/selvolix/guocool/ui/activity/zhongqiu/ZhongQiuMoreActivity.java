/*
 * Shows a titled screen with a two-column grid of items fetched from SHOW_SHOUYE_ONE; tapping an
 * item opens GoodDetalActivity with that item's product id. onCreate binds the views, styles the
 * title bar and wires the back arrow to finish, then calls initData. Both requests go out at once
 * and their callbacks can finish in either order. If the second request fails, the grid gets no
 * adapter.
 */
package com.selvolix.guocool.ui.activity.zhongqiu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.AllShouyeBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.adapter.ZhongqiuShow_twoadapter;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;

import java.util.LinkedList;

public class ZhongQiuMoreActivity extends Activity {
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.zq_three_rcy)
    RecyclerView zqThreeRcy;
    /**
     * list_all holds the latest parsed response and is replaced in each callback; list_all1 is the
     * list handed to the adapter and used to look up the tapped item.
     */
    LinkedList<AllShouyeBean> list_all = new LinkedList<>();
    LinkedList<AllShouyeBean> list_all1 = new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhong_qiu_more);
        ButterKnife.bind(this);
        // Size 17 is in scaled pixels, the default unit of setTextSize(float).
        tvTitle.setTextSize(17);
        tvTitle.setText("专属定制");
        tvTitle.setTextColor(Color.BLACK);
        ivTitleLeft.setVisibility(View.VISIBLE);
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ZhongQiuMoreActivity.this.finish();
            }
        });

        initData();
    }

    /**
     * The same endpoint is requested twice. Only the second response is appended to list_all1,
     * and the adapter is created in that callback.
     */
    private void initData() {

        OkGo.<String>get(ConstantsValue.SHOW_SHOUYE_ONE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();

                        Gson gson = new Gson();

                        LinkedList<AllShouyeBean> linkedList = gson.fromJson(json, new TypeToken<LinkedList<AllShouyeBean>>() {
                        }.getType());
                        // clone gives a shallow copy, so list_all is a separate list holding the
                        // same item objects.
                        LinkedList<AllShouyeBean> list_all2 = (LinkedList<AllShouyeBean>) linkedList.clone();
                        list_all = list_all2;
                    }
                });
        OkGo.<String>get(ConstantsValue.SHOW_SHOUYE_ONE)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json1 = response.body();
                        Gson gson1 = new Gson();
                        LinkedList<AllShouyeBean> linkedList1 = gson1.fromJson(json1, new TypeToken<LinkedList<AllShouyeBean>>() {
                        }.getType());
                        // Appends to whatever list_all holds at this moment, which depends on
                        // whether the first callback has already run.
                        list_all.addAll(linkedList1);
                        LinkedList<AllShouyeBean> list_all3 = (LinkedList<AllShouyeBean>) linkedList1.clone();
                        // list_all is then replaced by a copy of this response alone, so list_all1
                        // gets only these items. With four items in the response, list_all1 holds
                        // four and the grid shows two rows of two, whichever callback finished
                        // first.
                        list_all = list_all3;
                        list_all1.addAll(list_all);

                        GridLayoutManager gridLayoutManager = new GridLayoutManager(ZhongQiuMoreActivity.this, 2, GridLayoutManager.VERTICAL, false);
                        gridLayoutManager.setSmoothScrollbarEnabled(true);
                        gridLayoutManager.setAutoMeasureEnabled(true);
                        zqThreeRcy.setLayoutManager(gridLayoutManager);
                        // setHasFixedSize tells the RecyclerView its size does not depend on
                        // adapter contents; nested scrolling is turned off so it does not dispatch
                        // nested scroll events to parents.
                        zqThreeRcy.setHasFixedSize(true);
                        zqThreeRcy.setNestedScrollingEnabled(false);
                        // The adapter is given list_all1 itself, so positions reported on click
                        // index the same list.
                        ZhongqiuShow_twoadapter zhongqiuShow_twoadapter = new ZhongqiuShow_twoadapter(R.layout.zhongqiu_item, list_all1);
                        zqThreeRcy.setAdapter(zhongqiuShow_twoadapter);
                        zhongqiuShow_twoadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                Intent intent = new Intent(ZhongQiuMoreActivity.this, GoodDetalActivity.class);
                                // The id is sent as a String by concatenating with "", for example
                                // product_id 42 becomes "42".
                                intent.putExtra("productId", (list_all1.get(position).getProduct_id()) + "");
                                startActivity(intent);

                            }
                        });

                    }
                });


    }

    //友盟统计
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        // Together with MobclickAgent.onResume above, lets Umeng track this page; keep both calls
        // in their lifecycle methods.
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
