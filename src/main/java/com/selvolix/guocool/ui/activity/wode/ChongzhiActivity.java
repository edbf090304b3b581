/*
 * Redeems a card code for the signed-in user and lists the user's cards. onCreate sets up the
 * title bar, reads the user id from the "User" preferences and posts it to the card query,
 * building the RecyclerView's layout manager and adapter in the callback. The redeem button posts
 * the user id and the entered code; the server's message is toasted, and on "成功" the cards are
 * fetched again by GET with the id in the path and the list is rebuilt. The right title opens
 * KaJuanSpakeActivity and the back icon finishes.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.app.Activity;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.ChongzhiBean;
import com.selvolix.guocool.data.Bean.KaJuanBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.KaJuanShowadapter;

import java.util.List;

public class ChongzhiActivity extends AppCompatActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.chongzhimoney)
    EditText chongzhimoney;
    @BindView(R.id.congzhibutton)
    Button congzhibutton;
    @BindView(R.id.chuzhika)
    RecyclerView chuzhika;
    /**
     * Read once in onCreate; "" when no user id is stored.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chongzhi);
        ButterKnife.bind(this);
        tvTitle.setText("充值");
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(17);
        tvTitleRight.setText("卡劵说明");
        tvTitleRight.setTextColor(Color.BLACK);
        tvTitleRight.setVisibility(View.VISIBLE);
        //读取用户的id
        SharedPreferences sharedPreferences = getSharedPreferences("User", Activity.MODE_PRIVATE);
        userId = sharedPreferences.getString("userId", "");
        // The list has no layout manager or adapter until this reply arrives, so it shows nothing
        // before then.
        OkGo.<String>post(ConstantsValue.QUARY_KAJUAN)
                .params("clientId", userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        Gson gson = new Gson();
                        KaJuanBean kaJuanBean = gson.fromJson(json, KaJuanBean.class);
                        // The data list goes straight into the adapter together with the
                        // kajuanshow item layout.
                        List<KaJuanBean.DataBean> data = kaJuanBean.getData();
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChongzhiActivity.this, LinearLayoutManager.VERTICAL, false);
                        chuzhika.setLayoutManager(linearLayoutManager);
                        KaJuanShowadapter kaJuanShowadapter = new KaJuanShowadapter(R.layout.kajuanshow, data);
                        chuzhika.setAdapter(kaJuanShowadapter);
                    }
                });
        //充值界面的按钮添加点击事件
        congzhibutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //首先获取到输入的卡劵号
                final String congzhi = chongzhimoney.getText().toString();
                Log.d("ChongzhiActivity11", userId);
                // The reply is parsed as a ChongzhiBean, whose message drives both the toast and
                // the branch below.
                OkGo.<String>post(ConstantsValue.MY_CHONGZHI)
                        .params("clientId", userId)
                        .params("cardId", congzhi)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Gson gson = new Gson();
                                ChongzhiBean chongzhiBean = gson.fromJson(response.body(), ChongzhiBean.class);
                                ToastUtils.showToastCenter(ChongzhiActivity.this, chongzhiBean.getMsg());
                                // Success is decided by the message text "成功", not by a code.
                                if (chongzhiBean.getMsg().equals("成功")) {
                                    //如果当时是成功的，现在把这个显示的确保更新一下，就是再
                                    //给查询一下客户的卡劵信息，让他重新显示
                                    OkGo.<String>get(ConstantsValue.QUARY_KAJUAN + "/" + userId)
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    String json = response.body();
                                                    Gson gson = new Gson();
                                                    KaJuanBean kaJuanBean = gson.fromJson(json, KaJuanBean.class);
                                                    List<KaJuanBean.DataBean> data = kaJuanBean.getData();
                                                    // A new layout manager and adapter replace the old
                                                    // ones, so the list shows only the newly fetched
                                                    // cards.
                                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ChongzhiActivity.this, LinearLayoutManager.VERTICAL, false);
                                                    chuzhika.setLayoutManager(linearLayoutManager);
                                                    KaJuanShowadapter kaJuanShowadapter = new KaJuanShowadapter(R.layout.kajuanshow, data);
                                                    chuzhika.setAdapter(kaJuanShowadapter);
                                                    kaJuanShowadapter.notifyDataSetChanged();
                                                }
                                            });
                                } else {
                                    ToastUtils.showToastCenter(ChongzhiActivity.this, chongzhiBean.getMsg());
                                }

                            }
                        });
            }
        });
        //点击左上角回退按钮
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //添加卡劵说明的点击事件
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the card explanation screen; this screen stays underneath it.
                Intent intent = new Intent(ChongzhiActivity.this, KaJuanSpakeActivity.class);
                startActivity(intent);
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause so the analytics library can time visits to this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
