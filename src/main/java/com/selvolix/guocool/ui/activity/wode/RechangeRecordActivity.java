/*
 * Shows the current user's records returned by MY_YUE with flag "0" in a vertical RecyclerView,
 * using RechangRecordShowadapter. onCreate binds the views, makes the status bar translucent,
 * reads clientId in initRes and only then calls initData, which checks network state before
 * sending. The parsed response goes to initListView, which installs the layout manager and
 * adapter. The data loads once per creation; onResume and onPause only report to MobclickAgent.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.myBean.MianeShowBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.StatusBarCompat;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.myAdapter.RechangRecordShowadapter;

import java.util.List;

public class RechangeRecordActivity extends AppCompatActivity {


    ImageView ivTitleLeft;
    TextView tvTitle;
    ImageView ivTitleRight;
    TextView tvTitleRight;
    TextView rechangeHint;
    RecyclerView rechangeLv;
    private String clientId;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechange_record);
        ButterKnife.bind(this);
        // Called after binding, so it changes the window that the bound views already belong to.
        StatusBarCompat.translucentStatusBar(this);
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);
        // Must come before initData, because the request sends clientId.
        initRes();
        initData();
    }

    private void initData() {

        // When there is no network, only a bottom toast is shown and no request is sent, so the
        // list stays empty.
        boolean b = NetUtil.checkNetworkState(this);
        if (!b) {
            ToastUtils.showToastBottom(this, "网络连接失败");
        } else {
            // Sends clientId together with the fixed flag "0".
            OkGo.<String>post(ConstantsValue.MY_YUE)
                    .params("clientId", clientId)
                    .params("flag", "0")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Parsing goes through GsonUtils.json2bean; only onSuccess is handled,
                            // so a failed request shows nothing.
                            MianeShowBean mianeShowBean = GsonUtils.json2bean(response.body(), MianeShowBean.class);
                            List<MianeShowBean.DataBean> data = mianeShowBean.getData();
                            initListView(data);

                        }
                    });

        }

    }

    /**
     * Builds a fresh vertical layout manager and adapter from the given list, so calling it again
     * replaces the previous contents.
     */
    private void initListView(List<MianeShowBean.DataBean> data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(RechangeRecordActivity.this, LinearLayoutManager.VERTICAL, false);
        rechangeLv.setLayoutManager(layoutManager);
        // The adapter takes the row layout id and the data list as they are.
        RechangRecordShowadapter rechangRecordShowadapter = new RechangRecordShowadapter(R.layout.item_rechange_record, data);
        rechangeLv.setAdapter(rechangRecordShowadapter);

    }

    private void initRes() {
        tvTitle.setText("充值记录");
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize((float) 17);
        SharedPreferences userinfo = getSharedPreferences("User", Context.MODE_PRIVATE);
        // Falls back to an empty string when no "userId" has been saved.
        clientId = userinfo.getString("userId", "");
    }

    /**
     * Reached through the binding's debounced listener; only the back arrow is wired, and it
     * closes the screen.
     */
    void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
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
