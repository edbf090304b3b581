/*
 * Fetches the newest products with a parameter-free GET and shows them in a two-column grid.
 * Tapping a product opens GoodDetalActivity with its id. When the list is missing or empty, the
 * grid is hidden and wumendianid is shown instead. Without a network connection, a toast appears
 * and no request is sent.
 */
package com.selvolix.guocool.ui.activity.home;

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
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.QuaryProductBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.ShouYeShowadapter;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;

import java.util.List;

/**
 * 新品: the newest products (SHOW_QUERYNEWPEOPLE) in a two-column grid; wumendianid shows when
 * there are none.
 */
public class XinpinActivity extends AppCompatActivity {

    ImageView backk;
    TextView addressTv;
    LinearLayout firstLinear;
    RecyclerView fenleiShow;
    LinearLayout wumendianid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xinpin);
        ButterKnife.bind(this);
        backk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // addressTv serves as the screen title here, so its text, size and colour are set in code.
        addressTv.setText("新品");
        addressTv.setTextSize(17);
        addressTv.setTextColor(Color.BLACK);
        if (NetUtil.checkNetworkState(this)) {
            // The request carries no store or user parameters, so every user gets the same list.
            // No loading dialog is shown while it runs.
            OkGo.<String>get(ConstantsValue.SHOW_QUERYNEWPEOPLE).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    QuaryProductBean quaryProductBean = GsonUtils.json2bean(response.body(), QuaryProductBean.class);
                    final List<QuaryProductBean.DataBean> data = quaryProductBean == null ? null : quaryProductBean.getData();
                    if (data != null && data.size() != 0) {
                        wumendianid.setVisibility(View.GONE);
                        fenleiShow.setVisibility(View.VISIBLE);
                        // The layout manager is attached only when there is data to show. The
                        // empty branch never touches the grid.
                        fenleiShow.setLayoutManager(new GridLayoutManager(XinpinActivity.this, 2, GridLayoutManager.VERTICAL, false));
                        ShouYeShowadapter adapter = new ShouYeShowadapter(R.layout.shouyel_item, data);
                        fenleiShow.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(XinpinActivity.this, GoodDetalActivity.class);
                                // The id is sent as a String extra, the same way SearchActivity
                                // sends it, so GoodDetalActivity reads the same key and type from
                                // both screens.
                                intent.putExtra("productId", data.get(position).getProductId() + "");
                                startActivity(intent);
                            }
                        });
                    } else {
                        // This also covers a null bean from a failed parse, which the line that
                        // builds data maps to null.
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
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
