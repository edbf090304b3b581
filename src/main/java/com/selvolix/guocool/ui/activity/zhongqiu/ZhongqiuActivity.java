/*
 * Builds a product screen from three GET requests to the same ConstantsValue.SHOW_SHOUYE_ONE
 * endpoint. The request started in onCreate parses the body as ShouYeBean items into a single
 * horizontal row whose taps open ZhongqiudetalActivity. initData starts two more requests, parsed
 * as AllShouyeBean, and only the second of them builds the two-column grid whose taps open
 * GoodDetalActivity. Both kinds of tap send the item's product id as a string extra named
 * "productId". Requests return at once and views are filled in their callbacks, so each list stays
 * empty until its own response arrives.
 */
package com.selvolix.guocool.ui.activity.zhongqiu;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
import com.selvolix.guocool.data.Bean.ShouYeBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.adapter.ZhongqiuShow_twoadapter;
import com.selvolix.guocool.data.adapter.ZhongqiuShowadapter;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;

import java.util.LinkedList;

public class ZhongqiuActivity extends Activity {

    /**
     * Bound fields stay non-private because ZhongqiuActivity_ViewBinding assigns them directly.
     */
    @BindView(R.id.zhongqiu_more)
    Button zhongqiuMore;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.zq_one_rcy)
    RecyclerView zqOneRcy;
    @BindView(R.id.zq_two_rcy)
    RecyclerView zqTwoRcy;
    @BindView(R.id.zq_more)
    TextView zqMore;
    /**
     * list_all1 is the list the grid adapter holds. Only the second initData callback fills it.
     */
    LinkedList<AllShouyeBean> list_all=new LinkedList<>();
    LinkedList<AllShouyeBean> list_all1=new LinkedList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhongqiu);
        // Binding must come after setContentView. The binding searches the window's decor view and
        // throws when a required id is absent, and every bound field is null until this call.
        ButterKnife.bind(this);
        tvTitle.setText("中秋热卖专区");
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(17);
        // Returns before any response arrives, so the title and click listeners below are set
        // while both lists are still empty.
        initData();

        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        zhongqiuMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ZhongqiuActivity.this,ZhongQiuMoreActivity.class));
            }
        });
        OkGo.get(ConstantsValue.SHOW_SHOUYE_ONE).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json=response.body();
                Gson gson=new Gson();
                // Kept final so the click listener can read it. The adapter is built over this
                // same list, so a tapped position indexes it directly.
                final LinkedList<ShouYeBean> list=gson.fromJson(json,new TypeToken<LinkedList<ShouYeBean>>(){}.getType());
                // One span with horizontal orientation lays the items out in a single row that
                // scrolls sideways.
                GridLayoutManager gridLayoutManager=new GridLayoutManager(ZhongqiuActivity.this,1,GridLayoutManager.HORIZONTAL,false);
                zqOneRcy.setLayoutManager(gridLayoutManager);
                ZhongqiuShowadapter zhongqiuShowadapter=new ZhongqiuShowadapter(R.layout.zhongqiu_item,list);

                zqOneRcy.setAdapter(zhongqiuShowadapter);
                zhongqiuShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                        Intent intent=new Intent(ZhongqiuActivity.this,ZhongqiudetalActivity.class);
                        // The id is turned into a string with +"". ZhongqiudetalActivity parses it
                        // back with Integer.parseInt, so it must be numeric.
                        intent.putExtra("productId", list.get(position).getProduct_id()+"");
                        startActivity(intent);
                    }
                });
            }
        });
    }
    /**
     * Starts two independent requests, and neither callback waits for the other.
     */
    private void initData() {
        OkGo.get(ConstantsValue.SHOW_SHOUYE_ONE).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json=response.body();
                Gson gson=new Gson();
                // The body must parse to a non-null list, since clone is called on it.
                LinkedList<AllShouyeBean> list1=gson.fromJson(json,new TypeToken<LinkedList<AllShouyeBean>>(){}.getType());
                // list_all becomes a copy of this response.
                list_all=(LinkedList<AllShouyeBean>) list1.clone();
            }
        });
        OkGo.get(ConstantsValue.SHOW_SHOUYE_ONE).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json=response.body();
                Gson gson=new Gson();
                LinkedList<AllShouyeBean> list1=gson.fromJson(json,new TypeToken<LinkedList<AllShouyeBean>>(){}.getType());
                // Trace: if list_all held A from the other callback and this response is B,
                // list_all briefly becomes A+B, and the next line replaces it with a copy of B.
                // list_all1 therefore receives exactly B's items whatever order the two callbacks
                // ran in, or only B if list_all was still empty.
                list_all.addAll(list1);
                list_all=(LinkedList<AllShouyeBean>) list1.clone();
                list_all1.addAll(list_all);
                // Two spans in vertical orientation give a two-column grid.
                GridLayoutManager gridLayoutManager=new GridLayoutManager(ZhongqiuActivity.this,2,GridLayoutManager.VERTICAL,false);
                gridLayoutManager.setSmoothScrollbarEnabled(true);
                gridLayoutManager.setAutoMeasureEnabled(true);
                zqTwoRcy.setLayoutManager(gridLayoutManager);
                // Tells RecyclerView that changes to the adapter's contents do not change the
                // view's own size.
                zqTwoRcy.setHasFixedSize(true);
                // Nested scrolling is turned off, so this list does not take part in nested
                // scrolling with its parent.
                zqTwoRcy.setNestedScrollingEnabled(false);
                // The adapter holds list_all1 itself, so the position in the click listener
                // matches list_all1.get(position).
                ZhongqiuShow_twoadapter homeShow_twoadapter=new ZhongqiuShow_twoadapter(R.layout.zhongqiu_item,list_all1);
                zqTwoRcy.setAdapter(homeShow_twoadapter);
                homeShow_twoadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                        Intent intent=new Intent(ZhongqiuActivity.this,GoodDetalActivity.class);
                        intent.putExtra("productId", list_all1.get(position).getProduct_id()+"");
                        startActivity(intent);
                    }
                });

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MobclickAgent reports are kept paired, one in onResume and one in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
