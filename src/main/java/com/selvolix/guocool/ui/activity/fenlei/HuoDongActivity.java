/*
 * Lists the products for the id passed as the "cc_id" extra, with the "name" extra as the title in
 * addressTv. onCreate sends a GET request with the id appended as a path segment, parses the JSON
 * reply into Fenlei_showBean and shows it in a two-column grid. Tapping a product opens
 * GoodDetalActivity with its productId and the same id as "z_id". The backk image closes the
 * screen.
 */
package com.selvolix.guocool.ui.activity.fenlei;

import android.content.Intent;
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
import com.selvolix.guocool.data.Bean.Fenlei_showBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.adapter.HuoDongadapter;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;

import java.util.List;

public class HuoDongActivity extends AppCompatActivity {
    ImageView backk;
    /**用来显示商品的大类名*/
    TextView addressTv;
    LinearLayout firstLinear;
    /**分类商品展示RecycvlerView*/
    RecyclerView fenleiShow;
    /**
     * Kept as a field because the click listener reads it after onCreate returns.
     */
    private String cc_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fenlei_all);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        cc_id = intent.getStringExtra("cc_id");
        String name = intent.getStringExtra("name");
        addressTv.setText(name);
        // For cc_id "7", the request goes to QUARY_ZHUANQU + "/7". No network check is made before
        // sending.
        OkGo.<String>get(ConstantsValue.QUARY_ZHUANQU + "/" + cc_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        Gson gson = new Gson();
                        Fenlei_showBean fenlei_showBean = gson.fromJson(data, Fenlei_showBean.class);
                        // Captured by the click listener so a click position indexes the displayed
                        // list.
                        final List<Fenlei_showBean.DataBean> data1 = fenlei_showBean.getData();
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(HuoDongActivity.this, 2, LinearLayout.VERTICAL, false);
                        fenleiShow.setLayoutManager(gridLayoutManager);
                        HuoDongadapter fenleiShowadapter = new HuoDongadapter(R.layout.shouyel_item, data1);
                        fenleiShow.setAdapter(fenleiShowadapter);

                        /** RecyclerView中商品项的点击事件（BaseQuickAdapter）*/
                        fenleiShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(HuoDongActivity.this, GoodDetalActivity.class);
                                Fenlei_showBean.DataBean dataBean = data1.get(position);
                                int productId = dataBean.getProductId();
                                intent.putExtra("productId", productId + "");
                                // cc_id + "" leaves a String unchanged and turns null into "null".
                                intent.putExtra("z_id", cc_id + "");
                                startActivity(intent);
                            }
                        });
                    }
                });

        backk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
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
