/*
 * Payment-method picker that hands the chosen method back to its caller with result code 2 and a
 * "name" extra. onCreate reads the user id from the "User" preferences and calls getmoneyandprice.
 * That request fetches the client's balance and then calls pricelistshow, which posts the product
 * id to load the usable cards and appends a balance-payment entry. Choosing a list row, the WeChat
 * row or the confirm button stores the choice in the "Pay_choose" preferences, sets the result and
 * closes the screen. The WeChat and confirm listeners are attached only if the network check
 * passes while the screen is created.
 */
package com.selvolix.guocool.ui.activity.shopping;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.MessageBean;
import com.selvolix.guocool.data.Bean.YueKaJuanBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.adapter.YueKaJuanShowadapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 选择支付页
 */
public class PaycheckActivity extends AppCompatActivity {

    ImageView backImageView;
    ImageView searchImageView;
    TextView searchTextView;
    TextView titleTextView;
    TextView wxname;
    TextView displayBalanceTextView;
    LinearLayout displayBalanceLinear;
    RecyclerView paycheck;
    CheckBox weixinCheckb;
    CheckBox checkb;
    Button checkok;
    RelativeLayout weixinzhifu;

    private LinkedList<YueKaJuanBean> list;
    private YueKaJuanShowadapter shouYeShowadapter;
    private String userId;
    /**
     * Editor on the "Pay_choose" preferences. The WeChat handler and the list-row handler both
     * write the chosen name through it.
     */
    private SharedPreferences.Editor edit;
    private String card_id;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paycheck);
        ButterKnife.bind(this);

        SharedPreferences user = getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = user.getString("userId", "");
        titleTextView.setText("选择支付");
        titleTextView.setTextColor(Color.BLACK);
        titleTextView.setTextSize(17);
        backImageView.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        // A missing "pid" extra gives 0, which is still sent on to the card request.
        int pid = intent.getIntExtra("pid", 0);
        SharedPreferences sharedPreferences = getSharedPreferences("Pay_choose", Context.MODE_PRIVATE);
        edit = sharedPreferences.edit();
        // The request runs asynchronously, so the list fills in only after both network calls
        // return, while the listeners below are already attached.
        getmoneyandprice(pid);

        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Without a network at creation, the WeChat row and confirm button get no listeners and
        // taps on them do nothing. Back still works.
        if (NetUtil.checkNetworkState(this)) {
            weixinzhifu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    weixinCheckb.setChecked(true);
                    // commit writes synchronously, so the choice is saved before finish runs.
                    edit.putString("name", wxname.getText().toString()).commit();
                    // The class given here has no effect because the intent is only a carrier for
                    // extras passed to setResult. Nothing is started with it.
                    Intent intent = new Intent(PaycheckActivity.this, JieshuanActivity.class);
                    intent.putExtra("name", wxname.getText().toString());
                    // Result code 2 is the same for every path, so the caller tells the choices
                    // apart only by the "name" extra.
                    setResult(2, intent);
                    finish();
                }
            });
            //确定按钮
            checkok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(PaycheckActivity.this, JieshuanActivity.class);
                    intent.putExtra("name", name);
                    setResult(2, intent);
                    finish();
                }
            });
        }
    }

    /**
     * Loads the cards usable for product pid and shows them with an extra balance-payment row.
     * money is the balance fetched by getmoneyandprice.
     */
    private void pricelistshow(final double money, int pid) {
        PostRequest<String> post = OkGo.<String>post(ConstantsValue.PAY_KAJUAN)
                .params("clientId", userId)
                .params("gkProductList", pid);
        post.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String json = response.body();
                Gson gson = new Gson();
                // A null or empty body makes fromJson return null, which the fallback below
                // handles.
                YueKaJuanBean yueKaJuanBean = gson.fromJson(json, YueKaJuanBean.class);
                YueKaJuanBean.DataBean dataBean = new YueKaJuanBean.DataBean();
                dataBean.setName("余额支付");
                dataBean.setFlag(true);
                // A balance at or below zero is shown as 0. For example, -5.5 shows 0 and 12.3
                // shows 12.3.
                if (money <= 0.0) {
                    dataBean.setPrice(0);
                } else {
                    dataBean.setPrice(money);
                }

                // With no usable card data, an empty list is used so the balance row still appears
                // on its own.
                final List<YueKaJuanBean.DataBean> data = (yueKaJuanBean != null && yueKaJuanBean.getData() != null)
                        ? yueKaJuanBean.getData() : new ArrayList<YueKaJuanBean.DataBean>();
                // Appended after the cards, so the balance option is always the last row.
                data.add(dataBean);

                Log.d("PaycheckActivity", gson.toJson(data));

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PaycheckActivity.this, LinearLayoutManager.VERTICAL, false);
                paycheck.setLayoutManager(linearLayoutManager);
                shouYeShowadapter = new YueKaJuanShowadapter(R.layout.yuekajuanshow, data);
                paycheck.setAdapter(shouYeShowadapter);
                shouYeShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    int currentNum = -1;

                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Unchecks WeChat so that only the tapped list entry reads as selected.
                        weixinCheckb.setChecked(false);
                        shouYeShowadapter.notifyDataSetChanged();
                        // position indexes the same data list the adapter shows, including the
                        // appended balance row.
                        name = data.get(position).getName();
                        card_id = data.get(position).getCardId();
                        // Stores the card id next to the name. For the balance row this is
                        // whatever card id that locally built entry holds.
                        edit.putString("name", name).putString("id", card_id).commit();
                        Intent intent = new Intent(PaycheckActivity.this, JieshuanActivity.class);
                        intent.putExtra("name", name);
                        setResult(2, intent);
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Fetches the client record for userId and passes its balance on to pricelistshow. The card
     * list is only requested after this succeeds.
     */
    private void getmoneyandprice(final int pid) {
        GetRequest<String> request = OkGo.<String>get(ConstantsValue.SHOW_WODE)
                .params("clientId", userId + "");
        request.execute(new StringCallback() {
            // Set only when the response parses into a non-null client. Otherwise it stays null
            // and the method returns early.
            private MessageBean.ClientBean client;

            @Override
            public void onSuccess(Response<String> response) {
                MessageBean messageBean = GsonUtils.json2bean(response.body(), MessageBean.class);
                if (messageBean != null && messageBean.getClient() != null) {
                    client = messageBean.getClient();
                    client.setName("余额支付");
                }
                // No usable client data in the response
                if (client == null) {
                    return;
                }

                // The balance read here decides the price shown on the balance row.
                double d = client.getMoney();

                // Because the chain starts only here, a failed or empty balance response means the
                // card list never loads.
                pricelistshow(d, pid);
                Log.d("PaycheckActivity", "d:" + d);
            }
        });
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
