/*
 * Shows one category: a three-column grid of nine fixed labels in pinleircy above a two-column
 * product grid in fenleiShow, which is loaded by POSTing the category id from the "c_id" extra.
 * ButterKnife.bind fills the view fields through FenleinineeActivity_ViewBinding, but onCreate
 * looks up toolbarOpen and toolbarClose itself. As the app bar collapses, onOffsetChanged switches
 * which of those two headers is visible and fades three white backgrounds. Tapping a product opens
 * GoodDetalActivity with that product's id.
 */
package com.selvolix.guocool.ui.activity.fenlei;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Fenlei_showBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Interface.NetworkUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.FenleiShowadapter;
import com.selvolix.guocool.data.adapter.Pinpaiadapter;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class FenleinineeActivity extends AppCompatActivity implements AppBarLayout.OnOffsetChangedListener{
RecyclerView pinleircy;
/**
 * Header shown while the app bar is at most half collapsed; it is found in onCreate, not bound,
 * and must be set before the first offset callback.
 */
private View toolbarOpen;
private View toolbarClose;
    Toolbar toolbar;
    AppBarLayout appBar;
    /**
     * Items for the upper grid, filled with nine entries in onCreate.
     */
    List<String> listt = new ArrayList<>();
    CollapsingToolbarLayout toolbarLayout;
    /**分类商品展示RecycvlerView*/
    RecyclerView fenleiShow;
    /**
     * White fill behind the closed header: fully opaque at half collapse, clearing to transparent
     * at full collapse.
     */
    View bgToolbarClose;
    /**
     * White fill behind the open header: transparent when expanded, fully opaque at half collapse.
     */
    View bgToolbarOpen;
    /**
     * White fill that goes from transparent to opaque over the whole collapse.
     */
    View bgContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenleininee);
        // Must run after setContentView so the bound views exist, and before pinleircy is used
        // below.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // c_id must be a decimal integer, because Integer.valueOf below parses it; a null or
        // non-numeric value throws before any request is sent.
        String c_id = intent.getStringExtra("c_id");
        intent.getStringExtra("name");

        // Nine entries fill three full rows of the three-column grid.
        for (int i = 0; i < 9; i++) {
            listt.add("拉拉啊");
        }
        /**RecyclerView 设置适配器*/
        GridLayoutManager gridLayoutManager = new GridLayoutManager(FenleinineeActivity.this,3,LinearLayout.VERTICAL,false);
        pinleircy.setLayoutManager(gridLayoutManager);
        Pinpaiadapter pinpaiadapter = new Pinpaiadapter(R.layout.pinpai_item,listt);
        pinleircy.setAdapter(pinpaiadapter);

        toolbarOpen = findViewById(R.id.include_toolbar_open);
        toolbarClose= findViewById(R.id.include_toolbar_close);
        /**根据分类的CID，展示所分类内所有的商品*/
        if (NetworkUtils.isNetworkAvailable(FenleinineeActivity.this)) {
            final HashMap<String, Object> rmaps = new HashMap<String, Object>();
            // Request body: the parsed category id, with flag and sort always 0.
            rmaps.put("categoryId", Integer.valueOf(c_id));
            rmaps.put("flag", 0);
            rmaps.put("sort", 0);
            OkGo.<String>post(ConstantsValue.SHOW_FENLEI_CID)
                    .tag(this)
                    .upJson(new JSONObject(rmaps))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            String data = response.body();
                            Gson gson = new Gson();
                            Fenlei_showBean fenlei_showBean = gson.fromJson(data, Fenlei_showBean.class);
                            // data1 is captured by the click listener, so a click position indexes
                            // the same list the adapter displays.
                            final List<Fenlei_showBean.DataBean> data1 = fenlei_showBean.getData();
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(FenleinineeActivity.this, 2, LinearLayout.VERTICAL, false);
                            fenleiShow.setLayoutManager(gridLayoutManager);
                            FenleiShowadapter fenleiShowadapter = new FenleiShowadapter(R.layout.shouyel_item, data1);
                            fenleiShow.setAdapter(fenleiShowadapter);

                           /** RecyclerView中商品项的点击事件（BaseQuickAdapter）*/
                            fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                    Intent intent = new Intent(FenleinineeActivity.this, GoodDetalActivity.class);
                                    Fenlei_showBean.DataBean dataBean = data1.get(position);
                                    int productId = dataBean.getProductId();
                                    // Sent as a String extra, so product id 42 travels as "42".
                                    intent.putExtra("productId", productId + "");
                                    startActivity(intent);
                                }
                            });
                        }
                    });
        } else {
            ToastUtils.showToastBottom(FenleinineeActivity.this, "网络连接失败");
        }

        setSupportActionBar(toolbar);
        // Registered last, after toolbarOpen and toolbarClose are found, because the callback uses
        // both.
        appBar.addOnOffsetChangedListener(this);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when fully expanded and grows more negative as the bar collapses, so
        // offset runs from 0 to totalScrollRange.
        int offset = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // totalScrollRange / 2 is integer division. With a range of 400, offset 100 keeps the open
        // header and gives openAlpha 100/200 = 0.5, so alpha 127.
        if (offset <= totalScrollRange / 2) {
            toolbarOpen.setVisibility(View.VISIBLE);
            toolbarClose.setVisibility(View.GONE);
            float openAlpha = ((float) offset) / (totalScrollRange / 2);
            bgToolbarOpen.setBackgroundColor(Color.argb((int) (255 * openAlpha), 0xff, 0xff, 0xff));
        } else {
            toolbarClose.setVisibility(View.VISIBLE);
            toolbarOpen.setVisibility(View.GONE);
            // With a range of 400 and offset 300, closeAlpha is (400-300)/200 = 0.5, giving alpha
            // 127; it reaches 0 at offset 400.
            float closeAlpha = ((float) totalScrollRange - offset) / (totalScrollRange / 2);
            bgToolbarClose.setBackgroundColor(Color.argb((int) (255 * closeAlpha), 0xff, 0xff, 0xff));
        }
        // With offset 300 of 400, startAlpha is 0.75, so bgContent gets alpha 191.
        float startAlpha = ((float) offset) / totalScrollRange;
        bgContent.setBackgroundColor(Color.argb((int) (255 * startAlpha), 0xff, 0xff, 0xff));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //  友盟统计自定义界面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //  友盟统计自定义界面
        MobclickAgent.onPause(this);
    }

}
