/*
 * Shows the current user's addresses, fetched from SHOW_SHOUHUO, in a vertical RecyclerView, and
 * opens AddOldAddressctivity from the add view. onCreate binds the views, then initRes reads
 * clientId from the "User" preferences before initRecyleView sends the request that needs it.
 * onResume sends the same request again, so the list reloads on every return to the screen; on
 * first launch both onCreate and onResume send it. Clicks arrive in setOnClick through the
 * generated binding class.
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
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Address;
import com.selvolix.guocool.data.Bean.Show_addBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.UIHelper;
import com.selvolix.guocool.data.adapter.AddShowAdapter;
import com.selvolix.guocool.data.adapter.CommonAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReceivingAddressActivity extends AppCompatActivity {

    ImageView ivTitleLeft;
    TextView tvTitle;
    ImageView ivTitleRight;
    TextView tvTitleRight;

    TextView addressAdd;

    RecyclerView addRcy;
    private String pay_name;
    /**
     * Editor for the private "Address_id" preferences file, opened in onCreate.
     */
    private SharedPreferences.Editor address_id;
    private String clientId;
    private String stortId;
    private int mCheckedPosition;
    private CommonAdapter commonAdapter;
    private LoadingDialog loadingDialog;


    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();

    List<Address> list = new ArrayList<>();
    ListView addressLv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_receiving_address);
        // Has to follow setContentView, because the binding searches the decor view for ids from
        // that layout.
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);
        // Runs before initRecyleView because the request reads clientId; the other way round it
        // would send null.
        initRes();
        initRecyleView();
        address_id = getSharedPreferences("Address_id", Context.MODE_PRIVATE).edit();
        pay_name = getIntent().getStringExtra("pay_name");

    }

    private void initRecyleView() {

        // The request is asynchronous, so the list fills only when onSuccess runs.
        OkGo.<String>post(ConstantsValue.SHOW_SHOUHUO)
                .params("clientId", clientId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Gson gson = new Gson();
                        // The body is parsed with Gson into Show_addBean, and its data list goes
                        // straight to the adapter. Only onSuccess is handled, so a failed request
                        // leaves whatever list was shown before.
                        Show_addBean show_addBean = gson.fromJson(body, Show_addBean.class);
                        List<Show_addBean.DataBean> data = show_addBean.getData();

                        // A new layout manager and adapter are created on each response, replacing
                        // the previous ones.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(ReceivingAddressActivity.this, LinearLayoutManager.VERTICAL, false);
                        addRcy.setLayoutManager(layoutManager);
                        AddShowAdapter addShowAdapter = new AddShowAdapter(R.layout.item_address_goods, data);
                        addRcy.setAdapter(addShowAdapter);
                    }
                });

    }

    private void initRes() {
        tvTitle.setText("管理收货地址");
        tvTitle.setTextColor(Color.BLACK);
        SharedPreferences userinfo = getSharedPreferences("User", Context.MODE_PRIVATE);
        // Falls back to an empty string when no "userId" has been saved, and that empty value is
        // what the request sends.
        clientId = userinfo.getString("userId", "");
    }

    void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.address_add:
                // A second tap inside the double-click window is ignored, so only one add screen
                // is opened.
                if (CommonUtils.isFastDoubleClick())
                    return;
                else {
                    UIHelper.openActivity(ReceivingAddressActivity.this,AddOldAddressctivity.class);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here shows an address added on the screen opened from setOnClick as soon as
        // the user returns.
        initRecyleView();
        // Paired with MobclickAgent.onPause in onPause, so analytics sees when this screen is in
        // the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
