/*
 * Shows the signed-in user's delivery addresses for one store and hands the chosen one back to the
 * screen that opened it. onCreate reads the user id from the "User" preferences and the store id
 * from the launching intent, then posts both to the address endpoint. The reply fills the
 * RecyclerView through a NewAddShowAdapter. onResume repeats that request, so an address added on
 * the add-address screen appears on return. Tapping an address whose flag is true returns its
 * fields through setResult and closes the screen; tapping any other address only shows a toast.
 */
package com.selvolix.guocool.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Show_addBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;
import com.selvolix.guocool.data.adapter.sortadapter.NewAddShowAdapter;
import com.selvolix.guocool.ui.activity.shopping.JieshuanActivity;
import com.selvolix.guocool.ui.activity.wode.AddNewAddressctivity;

import java.util.List;

/**
 * 支付选择地址
 */
public class PayChoosAddressActivity extends Activity{

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.add_rcy)
    RecyclerView addRcy;
    @BindView(R.id.address_add)
    TextView addressAdd;
    @BindView(R.id.address_lv)
    ListView addressLv;
    /**
     * User id read from the "User" preferences under "userId". It is an empty string when nothing
     * was stored, and it is sent as is.
     */
    private String clientId;
    /**
     * Store id taken from the "stortId" intent extra. It is null if the caller put none, and it
     * goes to the server under the key "storeId".
     */
    private String stortId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_choos_address);
        // Binding has to come before initRes and initOnclick, because both use the bound title and
        // add views.
        ButterKnife.bind( this );
        // initRes runs before the request so that clientId and stortId are set when initRecyleView
        // builds its parameters.
        initRes();
        initRecyleView();
        initOnclick();
    }

    private void initOnclick() {
        addressAdd.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that CommonUtils.isFastDoubleClick judges too close to the last one,
                // so the add screen does not open twice.
                if (CommonUtils.isFastDoubleClick()){
                    return;
                }
                // The new address is not passed back here; the reload in onResume picks it up.
                UIHelper.openActivity(PayChoosAddressActivity.this,AddNewAddressctivity.class);
            }
        } );
        ivTitleLeft.setOnClickListener( new View.OnClickListener() {
           @Override
            public void onClick(View v) {
               PayChoosAddressActivity.this.finish();
            }
        } );
    }


    private void initRes() {
        tvTitle.setText( "管理收货地址" );
        tvTitle.setTextColor( Color.BLACK );
        // RegistActivity writes the user id to this same preferences file and key after login.
        SharedPreferences sharedPreferences = this.getSharedPreferences( "User" , Context.MODE_PRIVATE );
        clientId = sharedPreferences.getString( "userId" ,"" );
        stortId = getIntent().getStringExtra( "stortId" );
    }
    private void initRecyleView() {

        // Called from both onCreate and onResume. Each successful reply builds a fresh layout
        // manager and adapter, which replace whatever list was showing.
        OkGo.<String>post( ConstantsValue.SHOW_SHOUHUO )
                .params("clientId",clientId)
                .params("storeId",stortId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Show_addBean show_addBean = new Gson().fromJson( body, Show_addBean.class );
                        // data is final so the click listener below can index the same list the
                        // adapter shows; the clicked position maps one to one onto it.
                        final List<Show_addBean.DataBean> data = show_addBean.getData();
                        LinearLayoutManager manager = new LinearLayoutManager( PayChoosAddressActivity.this, LinearLayoutManager.VERTICAL, false );
                        addRcy.setLayoutManager( manager );
                        NewAddShowAdapter newAddShowAdapter = new NewAddShowAdapter(R.layout.item_address_goods,data);
                        // Hands the store id to the adapter before the adapter is attached.
                        newAddShowAdapter.getDat(stortId);
                        addRcy.setAdapter( newAddShowAdapter );
                        newAddShowAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // getFlag decides whether the address can be chosen. A false flag
                                // keeps the screen open and shows a toast saying the address is
                                // outside the delivery range.
                                if (data.get( position ).getFlag()){
                                    // The intent names JieshuanActivity but is never started; it
                                    // only carries the address back to the caller through
                                    // setResult.
                                    Intent intent = new Intent(PayChoosAddressActivity.this,JieshuanActivity.class);
                                    intent.putExtra( "name",data.get( position ).getConsigneeName() );
                                    intent.putExtra( "phone",data.get( position ).getConsigneePhone() );
                                    intent.putExtra( "pro",data.get( position ).getProvince() );
                                    intent.putExtra( "city",data.get( position ).getCity() );
                                    intent.putExtra( "dis",data.get( position ).getDistrict());
                                    intent.putExtra( "ljname",data.get( position ).getLjName());
                                    // Appending "" here, and String.valueOf two lines below, turn
                                    // the store id, the address id and the default status into
                                    // string extras.
                                    intent.putExtra( "ljid",data.get( position ).getLjStoreId()+"" );
                                    intent.putExtra( "addr",data.get(position).getConsigneeAddress() );
                                    intent.putExtra( "addid",String.valueOf( data.get(position).getId()) );
                                    intent.putExtra( "addmoren",data.get(position).getDefaultStatu()+"" );
                                    intent.putExtra( "companyId",data.get(position).getCompanyId() );
                                    // The caller receives result code 1 together with these
                                    // extras; finish has to follow so that control goes back to
                                    // the caller.
                                    setResult(1,intent);
                                    finish();
                                }else {
                                    ToastUtils.showToastCenter(PayChoosAddressActivity.this,"该地址超出配送范围");
                                }
                            }
                        } );
                    }
                } );
    }
    @Override
    protected void onResume() {
        super.onResume();
        initRecyleView();
        // Umeng page statistics come in pairs: onResume here and onPause below.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
