/*
 * Shows the user's balance and a grid of top-up amounts, and runs a WeChat Pay top-up. onCreate
 * calls initRes first, which sets clientId. wxCongzhi then loads the balance and mianeShow loads
 * the amount options. Tapping an amount arms the wxpay button through clickpay. Tapping wxpay
 * posts to MONEY_CONGZI to create a voucher, and weixinpay trades that voucher for payment
 * parameters, hands them to the WeChat SDK and closes the screen. onResume reloads the balance, so
 * it is fetched twice on first launch.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.MessageBean;
import com.selvolix.guocool.data.Bean.MoneyList;
import com.selvolix.guocool.data.Bean.WXBean;
import com.selvolix.guocool.data.Bean.myBean.MianeShowBean;
import com.selvolix.guocool.data.Bean.myBean.addCreditLogBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.StatusBarCompat;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;
import com.selvolix.guocool.data.Untils.popwindow.CongZhiPopupWindow;
import com.selvolix.guocool.data.adapter.myAdapter.MianeShowadapter;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 消费记录
 */
public class ConsumeRecordActivity extends AppCompatActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.consume_lv)
    PullToRefreshListView consumeLv;
    @BindView(R.id.no_iv)
    ImageView noIv;
    @BindView(R.id.no_tv)
    TextView noTv;
    @BindView(R.id.keyongyue)
    TextView keyongyue;
    @BindView(R.id.congzhishuming)
    TextView congzhishuming;
    @BindView(R.id.congzhilayout)
    RelativeLayout congzhilayout;
    @BindView(R.id.imageWeiinx)
    ImageView imageWeiinx;
    @BindView(R.id.wxpay)
    Button wxpay;
    @BindView(R.id.paydescription_rcy)
    RecyclerView paydescriptionRcy;


    private LoadingDialog loadingDialog;
    /**
     * The annotation only mirrors initRes, which carries the same API-level requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consume_record);
        ButterKnife.bind(this);
        StatusBarCompat.translucentStatusBar(this);
        loadingDialog = new LoadingDialog(ConsumeRecordActivity.this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);
        // gson must be set before wxCongzhi and mianeShow, because their callbacks parse with it.
        gson = new Gson();
        initRes();
        wxCongzhi();
        mianeShow();
    }

    private Gson gson;

    /**
     * Fetches the profile for clientId and shows its money prefixed with ￥. With an empty clientId
     * the request is still sent.
     */
    private void wxCongzhi() {
        OkGo.<String>get(ConstantsValue.SHOW_WODE)
                .params("clientId",clientId)
                .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MessageBean messageBean = gson.fromJson(response.body(), MessageBean.class);
                keyongyue.setText("￥"+messageBean.getClient().getMoney());
            }
        });
    }



    private void mianeShow() {
        // Posts without parameters; the reply lists the selectable top-up amounts.
        OkGo.<String>post(ConstantsValue.MONEY_CONGZI_SHOW).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MianeShowBean mianeShowBean = gson.fromJson(response.body(), MianeShowBean.class);
                List<MianeShowBean.DataBean> data = mianeShowBean.getData();
                // Three columns, so for example six amounts fill two rows.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ConsumeRecordActivity.this,3, GridLayoutManager.VERTICAL,false);
                paydescriptionRcy.setLayoutManager(gridLayoutManager);
                final MianeShowadapter mianeShowadapter = new MianeShowadapter(R.layout.mianeshowitem, data);
                paydescriptionRcy.setAdapter(mianeShowadapter);
                mianeShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Marks the tapped amount and redraws the grid so the adapter can show it
                        // as selected.
                        data.get(position).setFlag(true);
                        int id = data.get(position).getId();
                        double money = data.get(position).getMoney();
                        // Only arms wxpay with this amount's id and money; nothing is charged
                        // until wxpay is tapped.
                        clickpay(id,money);
                        mianeShowadapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }
    private void clickpay(final Integer id, final double money) {
        // Each call replaces the listener, so the amount tapped last is the one paid. Before any
        // amount is tapped, this class sets no listener on wxpay.
        wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A zero amount is rejected with a toast before any request is made.
                if (id ==null || id.equals("") || money ==0){
                    ToastUtils.showToastCenter(ConsumeRecordActivity.this,"请选中金额！");
                }else{
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("denominationId",id);// 面额的id
                    map.put("clientId",clientId);// 用户的id
                    map.put("consumeType",0);//0为微信

                    OkGo.<String>post(ConstantsValue.MONEY_CONGZI)
                            .tag(this)
                            .upJson(new JSONObject(map))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    String body = response.body();
                                    addCreditLogBean creditLogBean = gson.fromJson(body, addCreditLogBean.class);
                                    // Only code 200 goes on to payment; any other code ends
                                    // silently.
                                    if(creditLogBean.getCode() == 200){
                                        // The voucher number becomes orderNo in the payment
                                        // request that follows.
                                        String voucherNo = creditLogBean.getData().getVoucherNo();
                                        weixinpay(voucherNo,money);
                                    }
                                }
                            });
                }

            }
        });


    }

    private IWXAPI wxapi;

    /**
     * The amount is sent as text, so a money of 50.0 goes out as totalFee "50.0". appType and
     * payType are sent exactly as written.
     */
    private void weixinpay(String voucherNo, double money) {
        OkGo.<String>post(ConstantsValue.WIXINZHIFU)
                .params("body","果酷星选-微信支付")
                .params("totalFee",money+"" )
                .params("appType",2)
                .params("orderNo", voucherNo+"")
                .params("payType", "0")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        String body = response.body();
                        WXBean wxBean = gson.fromJson(body, WXBean.class);
                        WXBean.DataBean data = wxBean.getData();
                        // A WeChat API instance is created and registered afresh for each payment.
                        wxapi = WXAPIFactory.createWXAPI(ConsumeRecordActivity.this, "YOUR_WECHAT_APP_ID", true);
                        wxapi.registerApp("YOUR_WECHAT_APP_ID");
                        PayReq payReq = new PayReq();
                        // Every PayReq field, the signature included, is copied unchanged from the
                        // server's reply.
                        payReq.appId = data.getAppid();
                        payReq.partnerId = data.getMch_id();
                        payReq.prepayId = data.getPrepay_id();
                        payReq.packageValue = data.getPackageX();
                        payReq.nonceStr = data.getNonce_str();
                        payReq.timeStamp = data.getTimestamp();
                        payReq.sign = data.getSign();
                        wxapi.sendReq(payReq);
                        // The screen closes right after the request is handed to WeChat. The
                        // payment outcome is not handled here, and the balance refreshes the next
                        // time this screen resumes.
                        finish();
                    }
                });

    }

    /**
     * Set in initRes from the "userId" key of the "User" preferences, with an empty string as the
     * default.
     */
    private String clientId;
    private List<MoneyList.DataBean> congzhidata;
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void initRes() {

        tvTitle.setText("我的余额");
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(0xFF000000);
        tvTitleRight.setText("充值记录");
        tvTitleRight.setVisibility(View.VISIBLE);
        noTv.setText("暂无消费记录");

        SharedPreferences user = getSharedPreferences("User", Context.MODE_PRIVATE);
        clientId = user.getString("userId", "");

        // One popup is created per screen and reused. congzhishuming shows it below congzhilayout,
        // and its popfinish view dismisses it.
        CongZhiPopupWindow popupWindow = new CongZhiPopupWindow(this);
        congzhishuming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.showAsDropDown(findViewById(R.id.congzhilayout));
            }
        });
        //完成
        popupWindow.getContentView().findViewById(R.id.popfinish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @OnClick({R.id.iv_title_left,R.id.tv_title_right})
    void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;

            case R.id.tv_title_right:
                // RechangeRecordActivity opens only when CommonUtils.isFastDoubleClick returns
                // false.
                if (!CommonUtils.isFastDoubleClick()) {
                    UIHelper.openActivity(this,RechangeRecordActivity.class);
                }

                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here updates the balance whenever the user comes back to this screen.
        wxCongzhi();
        MobclickAgent.onResume(this);

    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }
}
