/*
 * Shows four image tiles, two of which accept taps only before a cutoff hour of the current day,
 * and opens a category screen for each accepted tap. onCreate reads the hour once and shows or
 * hides the two overlay views by it. Each tile then runs the same flow: check the network, post to
 * SHOW_FENLEI_ALL, parse the body into FenLeiBean and start FenleiOneActivity with the fourth
 * entry's id and name. A failed check shows a toast instead of sending a request. Resume and pause
 * are reported to MobclickAgent.
 */
package com.selvolix.guocool.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.FenLeiBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Interface.NetworkUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.ui.activity.fenlei.FenleiOneActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class DingCanActivity extends Activity {


    ImageView ivTitleLeft;
    TextView tvTitle;
    ImageView ivTitleRight;
    TextView tvTitleRight;
    ImageView wucan;
    ImageView wancan;
    ImageView mingriwucan;
    ImageView mingriwancan;
    ImageView wucanmengceng;
    ImageView wancanmengceng;
    private LinkedList<FenLeiBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ding_can);
        ButterKnife.bind(this);
        tvTitle.setText("品质订餐");
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.BLACK);
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The hour is 0 to 23 in the device's default time zone and is read only once. Because the
        // listeners capture this value, a screen opened at 15:59 still accepts a wancan tap at
        // 16:05, since hours stays 15 until the activity is recreated.
        Calendar calendar = Calendar.getInstance();
        Date time = calendar.getTime();
        int hours = time.getHours();
        // Overlays mark today's meals once their ordering cutoff hour has passed
        if (hours < 16) {
            wancanmengceng.setVisibility(View.GONE);
        } else {
            wancanmengceng.setVisibility(View.VISIBLE);

        }
        // For example, at 8:59 hours is 8, so the overlay is hidden. At 9:00 hours is 9, so the
        // overlay is shown and the wucan tap below is refused.
        if (hours < 9) {
            wucanmengceng.setVisibility(View.GONE);
        } else {
            wucanmengceng.setVisibility(View.VISIBLE);
        }
        wancan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same threshold as the wancanmengceng overlay, so a visible overlay
                // always coincides with a refused tap.
                if (hours < 16) {
                    if (NetworkUtils.isNetworkAvailable(DingCanActivity.this)) {
                        // The request carries no parameters. Only onSuccess is overridden, so a
                        // failed request ends silently with no toast.
                        OkGo.post(ConstantsValue.SHOW_FENLEI_ALL)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        Gson gson = new Gson();
                                        FenLeiBean fenLeiBean = gson.fromJson(body, FenLeiBean.class);
                                        // Takes the entry at index 3, the fourth one, so the
                                        // response must hold at least four entries.
                                        List<FenLeiBean.DataBean> data = fenLeiBean.getData();
                                        Intent intent1 = new Intent(DingCanActivity.this, FenleiOneActivity.class);
                                        // Prefixing with "" turns the id into a String extra, so
                                        // FenleiOneActivity receives c_id as a string whatever the
                                        // getter returns.
                                        intent1.putExtra("c_id", "" + data.get(3).getCategoryId());
                                        intent1.putExtra("name", "" + data.get(3).getName());
                                        startActivity(intent1);

                                    }
                                });
                    } else {
                        ToastUtils.showToastBottom(DingCanActivity.this, "网络连接失败");
                    }
                } else {
                    ToastUtils.showToastBottom(DingCanActivity.this, "已超时，每日16点前可订！");
                }
            }
        });
        wucan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as wancan, but with a cutoff of 9 that matches the wucanmengceng
                // overlay.
                if (hours < 9) {
                    if (NetworkUtils.isNetworkAvailable(DingCanActivity.this)) {
                        OkGo.post(ConstantsValue.SHOW_FENLEI_ALL)
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String body = response.body();
                                        Gson gson = new Gson();
                                        FenLeiBean fenLeiBean = gson.fromJson(body, FenLeiBean.class);
                                        List<FenLeiBean.DataBean> data = fenLeiBean.getData();
                                        Intent intent1 = new Intent(DingCanActivity.this, FenleiOneActivity.class);
                                        intent1.putExtra("c_id", "" + data.get(3).getCategoryId());
                                        intent1.putExtra("name", "" + data.get(3).getName());
                                        startActivity(intent1);

                                    }
                                });
                    } else {
                        ToastUtils.showToastBottom(DingCanActivity.this, "网络连接失败");
                    }
                } else {
                    ToastUtils.showToastBottom(DingCanActivity.this, "已超时，每日9点前可订！");
                }
            }
        });
        // This tile and mingriwancan have no hour check: they request whenever the network is
        // available.
        mingriwucan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(DingCanActivity.this)) {
                    OkGo.post(ConstantsValue.SHOW_FENLEI_ALL)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    Gson gson = new Gson();
                                    FenLeiBean fenLeiBean = gson.fromJson(body, FenLeiBean.class);
                                    List<FenLeiBean.DataBean> data = fenLeiBean.getData();
                                    Intent intent1 = new Intent(DingCanActivity.this, FenleiOneActivity.class);
                                    intent1.putExtra("c_id", "" + data.get(3).getCategoryId());
                                    // The name is passed without the "" prefix, so the extra keeps
                                    // getName's own type rather than being converted to a string.
                                    intent1.putExtra("name", data.get(3).getName());
                                    startActivity(intent1);

                                }
                            });
                    } else {
                        ToastUtils.showToastBottom(DingCanActivity.this, "网络连接失败");
                    }
                }
            });
        mingriwancan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(DingCanActivity.this)) {
                    OkGo.post(ConstantsValue.SHOW_FENLEI_ALL)
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    Gson gson = new Gson();
                                    FenLeiBean fenLeiBean = gson.fromJson(body, FenLeiBean.class);
                                    List<FenLeiBean.DataBean> data = fenLeiBean.getData();
                                    Intent intent1 = new Intent(DingCanActivity.this, FenleiOneActivity.class);
                                    intent1.putExtra("c_id", "" + data.get(3).getCategoryId());
                                    intent1.putExtra("name", "" + data.get(3).getName());
                                    startActivity(intent1);

                                }
                            });
                    } else {
                        ToastUtils.showToastBottom(DingCanActivity.this, "网络连接失败");
                    }
                }

        });
    }
    /**
     * Paired with onPause so MobclickAgent sees each visible period of this screen.
     */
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
