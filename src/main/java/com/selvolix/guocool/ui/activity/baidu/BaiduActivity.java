/*
 * Loads the branch stores of the logged-in user's company and lists them. Tapping a store runs
 * choose, which saves the store in the "User" preferences. If the caller sent code "0" or "1",
 * choose also returns the store, plus the name and phone the caller passed in, as the activity
 * result. For every other code the screen just closes, and the caller reads the saved preferences.
 */
package com.selvolix.guocool.ui.activity.baidu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.baiduBean.BaiDuBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.baiduAdapter.BaiDuadapter;

import java.util.List;

/**
 * 选择门店: lists the branch stores of the user's company (GET_MENDIAN_LIST). The chosen store is
 * saved as "mendian_id"/"mendian_name". With "code" "0" or "1" (address screens) it also goes back
 * as the result, with the name and phone the caller sent; with "2" (home title) the screen closes.
 */
public class BaiduActivity extends AppCompatActivity {

    private ImageView baiduBack;
    private RecyclerView baiduList;
    private TextView baiduEmpty;
    private LoadingDialog loadingDialog;
    private SharedPreferences user;
    private String code;
    private String newname;
    private String newphone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baidu);
        baiduBack = (ImageView) findViewById(R.id.baidu_back);
        baiduList = (RecyclerView) findViewById(R.id.baidu_list);
        baiduEmpty = (TextView) findViewById(R.id.baidu_empty);
        baiduList.setLayoutManager(new LinearLayoutManager(this));
        // The dialog cannot be cancelled, so every path of the request has to dismiss it:
        // onSuccess on both its branches, and onError.
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);
        // These extras are read once. newname and newphone are never shown here; they are only
        // echoed back in the result.
        code = getIntent().getStringExtra("code");
        newname = getIntent().getStringExtra("newname");
        newphone = getIntent().getStringExtra("newphone");
        user = getSharedPreferences("User", Context.MODE_PRIVATE);
        baiduBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getMendian();
    }

    private void getMendian() {
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            // Both ids come from the "User" preferences and default to an empty string when they
            // are missing.
            OkGo.<String>post(ConstantsValue.GET_MENDIAN_LIST)
                    .params("clientId", user.getString("userId", ""))
                    .params("companyId", user.getString("companyId", ""))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            loadingDialog.dismiss();
                            BaiDuBean baiDuBean = GsonUtils.json2bean(response.body(), BaiDuBean.class);
                            // A parse result of null, a null list and an empty list all show the
                            // empty text and hide the list.
                            if (baiDuBean == null || baiDuBean.getData() == null || baiDuBean.getData().size() == 0) {
                                baiduEmpty.setVisibility(View.VISIBLE);
                                baiduList.setVisibility(View.GONE);
                                return;
                            }
                            // The list is final so the click listener indexes the same list the
                            // adapter displays.
                            final List<BaiDuBean.DataBean> data = baiDuBean.getData();
                            baiduEmpty.setVisibility(View.GONE);
                            baiduList.setVisibility(View.VISIBLE);
                            BaiDuadapter adapter = new BaiDuadapter(R.layout.baidu_item, data);
                            baiduList.setAdapter(adapter);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter a, View view, int position) {
                                    choose(data.get(position));
                                }
                            });
                        }

                        @Override
                        public void onError(Response<String> response) {
                            loadingDialog.dismiss();
                            ToastUtils.showToastBottom(BaiduActivity.this, "网络连接失败");
                        }
                    });
        } else {
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }

    private void choose(BaiDuBean.DataBean shop) {
        // The preferences are written before the result is built, so the chosen store persists
        // whatever the code is. "" + getId() turns the id into a string.
        SharedPreferences.Editor edit = user.edit();
        edit.putString("mendian_id", "" + shop.getId());
        edit.putString("mendian_name", shop.getShopName());
        edit.commit();
        // Writing the constant first handles a null code. Any other code, null included, sets no
        // result, so the caller receives RESULT_CANCELED with no data.
        if ("0".equals(code) || "1".equals(code)) {
            Intent intent = new Intent();
            intent.putExtra("huinewname", newname);
            intent.putExtra("huiphone", newphone);
            // The shop address fills both the address and the detail-address keys. The shop name
            // goes under both "huiljname" and "mendian_name".
            intent.putExtra("huiaddress", shop.getShopAddress());
            intent.putExtra("huidetialAddress", shop.getShopAddress());
            intent.putExtra("huiid", "" + shop.getId());
            intent.putExtra("huiljname", shop.getShopName());
            intent.putExtra("mendian_name", shop.getShopName());
            setResult(RESULT_OK, intent);
        }
        finish();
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
