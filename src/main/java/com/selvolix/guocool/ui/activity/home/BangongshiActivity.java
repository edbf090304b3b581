/*
 * Shows a two-column grid of products for a fixed category and one shop, fetched once when the
 * screen is created, and opens a product detail screen on tap. onCreate binds the views, reads the
 * shop id that the starting intent passes as "mendianId", and posts a single query for category
 * 94, page 1, page size 100 and that shop. The response callback either fills the grid or hides it
 * and shows the wumendianid empty-state layout instead. onResume and onPause report the screen's
 * session to Umeng analytics.
 */
package com.selvolix.guocool.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.selvolix.guocool.data.Bean.QuaryProductBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Interface.NetworkUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.ShouYeShowadapter;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;

import java.util.List;

public class BangongshiActivity extends Activity {

    @BindView(R.id.backk)
    ImageView backk;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.first_linear)
    LinearLayout firstLinear;
    @BindView(R.id.fenlei_show)
    RecyclerView fenleiShow;
    @BindView(R.id.wumendianid)
    LinearLayout wumendianid;
    /**
     * Shop id from the starting intent. It is null if the extra is absent, and it is sent
     * unchanged as companyShopId.
     */
    private String mendianId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bangongshi);
        // Must follow setContentView, because binding looks the views up in the layout that was
        // just set.
        ButterKnife.bind(this);
        backk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title is fixed text ("office snacks"), shown at 17 sp in black.
        addressTv.setText("办公室零食");
        addressTv.setTextSize(17);
        addressTv.setTextColor(Color.BLACK);
        mendianId = getIntent().getStringExtra("mendianId");
        // With no connection, no request is sent and only a toast appears. The grid and the empty
        // layout keep the visibility the layout gives them.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Asks once for the first 100 products. No further pages are ever requested, so there
            // is no paging on this screen.
            OkGo.<String>post(ConstantsValue.SHOW_SHOUYE_ONE)
                    .params("categoryId", 94)
                    .params("pageNum", 1)
                    .params("pageSize", 100)
                    .params("companyShopId", mendianId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String json = response.body();
                            Gson gson = new Gson();
                            // The whole body is parsed into QuaryProductBean, and getData gives
                            // the product list.
                            final QuaryProductBean quaryProductBean = gson.fromJson(json, QuaryProductBean.class);
                            final List<QuaryProductBean.DataBean> data = quaryProductBean.getData();
                            // A null or empty list means the shop has nothing in this category. In
                            // that case the empty layout is shown and the grid is hidden;
                            // otherwise the opposite happens.
                            if (data != null && data.size() != 0) {
                                wumendianid.setVisibility(View.GONE);
                                fenleiShow.setVisibility(View.VISIBLE);
                                // 2 columns, vertical orientation, not reversed.
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(BangongshiActivity.this,2,GridLayoutManager.VERTICAL,false);
                                fenleiShow.setLayoutManager(gridLayoutManager);
                                ShouYeShowadapter showOrFenleiAdapter = new ShouYeShowadapter(R.layout.shouyel_item, data);
                                fenleiShow.setAdapter(showOrFenleiAdapter);
                                showOrFenleiAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // data is the list captured from this response and also
                                        // the list given to the adapter, so position indexes the
                                        // tapped product. Appending "" sends the product id as a
                                        // String extra.
                                        Intent intent = new Intent(BangongshiActivity.this, GoodDetalActivity.class);
                                        intent.putExtra("productId", data.get(position).getProductId() + "");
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
            ToastUtils.showToastBottom(this, "网络连接失败");
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so that analytics records when this screen is visible.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
