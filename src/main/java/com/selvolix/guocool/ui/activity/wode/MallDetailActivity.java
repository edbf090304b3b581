/*
 * Shows one points-shop item fetched by its id and lets the user exchange points for it by
 * entering a recipient name, phone and address. onCreate binds the views, builds a loading dialog
 * that cannot be cancelled, reads the user id from the "User" preferences and the goodId extra,
 * then requests the item. The reply is kept in shoppingDetail, and the later exchange request
 * reads the goods id and point cost from it. setOnClick is called from the view binding and
 * handles the back icon and the exchange view. The exchange view opens a form dialog whose confirm
 * button checks the input before calling exchangeDetail.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.MessageData;
import com.selvolix.guocool.data.Bean.PointShoppingDetail;
import com.selvolix.guocool.data.Bean.PointShoppingExchange;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.ExChangeDialog;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.LogUtils;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.PromptDialog;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MallDetailActivity extends AppCompatActivity {

    ImageView ivTitleLeft;
    TextView tvTitle;
    ImageView ivTitleRight;
    TextView tvTitleRight;
    ImageView detailIv;
    TextView detailName;
    TextView detialContent;
    TextView detialJifen;
    TextView detialExchange;
    /**
     * Shared by the detail and exchange requests, and shown while either one is being sent.
     */
    private LoadingDialog loadingDialog;
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();
    /**
     * Holds the exchange form dialog so that a successful exchange reply can close it.
     */
    private Dialog dialog;
    private String clientId;
    /**
     * Stays null until the detail request succeeds. exchangeDetail returns early while it or its
     * good is null, so confirming the form before the detail has loaded sends nothing.
     */
    private PointShoppingDetail shoppingDetail;
    /**
     * Stays 0 when the launching intent has no goodId extra, and is still sent to the server as
     * the string "0".
     */
    private int goodId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_detail);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        // Not cancelable, so a back press cannot close the loading dialog while a request is
        // pending.
        loadingDialog.setCancelable(false);
        initRes();
        initData();

    }

    private void initRes() {
        tvTitle.setText("商品详情");
        SharedPreferences sp = getSharedPreferences("User", MODE_PRIVATE);
        // Empty when no user id is stored. exchangeDetail parses this value with Integer.parseInt,
        // so it must hold a decimal number by the time an exchange is confirmed.
        clientId = sp.getString("userId", "");
        Intent intent = getIntent();
        if (intent != null) {
            goodId = intent.getIntExtra("goodId", 0);
        }
    }

    /**
     * Package-private so the view binding in the same package can call it for both bound views;
     * the switch picks the action by view id.
     */
    void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left://退出
                finish();
                break;
            case R.id.detial_exchange://兑换
                // When CommonUtils reports a fast repeat click, the handler returns before it
                // builds a second form dialog.
                if (CommonUtils.isFastDoubleClick()) {//防止重复点击
                    return;
                }
                LayoutInflater inflater = LayoutInflater
                        .from(MallDetailActivity.this);
                // Inflated fresh on each press with no parent, so every form starts with empty
                // fields, and its buttons and inputs are looked up from this same view.
                View layout = inflater.inflate(
                        R.layout.view_alertdialog, null);
                dialog = new ExChangeDialog(MallDetailActivity.this, layout, R.style.AlertDialogStyle);
                dialog.show();
                final Button neg = (Button) layout.findViewById(R.id.btn_neg);
                Button pos = (Button) layout.findViewById(R.id.btn_pos);
                final EditText txt_name = (EditText) layout.findViewById(R.id.txt_name);
                final EditText txt_phone = (EditText) layout.findViewById(R.id.txt_phone);
                final EditText txt_address = (EditText) layout.findViewById(R.id.txt_address);
                neg.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The negative button only closes the form and sends nothing.
                        dialog.dismiss();
                    }
                });
                pos.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        String name=txt_name.getText().toString().trim();
                        String phone=txt_phone.getText().toString().trim();
                        String address=txt_address.getText().toString().trim();
                        // The checks run in order: name, phone, address, then phone format. Only
                        // the first failure shows a toast, so a blank name with a malformed phone
                        // reports just the name. The form stays open on failure, and
                        // exchangeDetail runs only when all four checks pass.
                        if (!CommonUtils.isEmpty(name)){
                            if (!CommonUtils.isEmpty(phone)){
                                if (!CommonUtils.isEmpty(address)){
                                    //是否是手机号
                                    if (CommonUtils.isPhone(phone)){
                                        exchangeDetail(name,phone,address);
                                    }else {
                                        ToastUtils.showToast(MallDetailActivity.this, "请填写正确的手机号");
                                    }
                                }else {
                                    ToastUtils.showToast(MallDetailActivity.this, "请填写收货人地址");
                                }
                            }else {
                                ToastUtils.showToast(MallDetailActivity.this, "请填写手机号");
                            }
                        }else {
                            ToastUtils.showToast(MallDetailActivity.this, "请填写收货人姓名");
                        }

                    }
                });

                break;
            default:
                break;
        }
    }

    //商品兑换
    private void exchangeDetail(final String name, final String phone, final String address) {
        if (shoppingDetail == null || shoppingDetail.getGood() == null) {
            return;
        }
        // With no network, the loading dialog was never shown; the else branch only dismisses it
        // and shows a connection-failed toast.
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            PointShoppingExchange exchange = new PointShoppingExchange();
            exchange.setClient_id(Integer.parseInt(clientId));
            exchange.setGoods_id(shoppingDetail.getGood().getGoods_id());
            // The exchange time comes from the device clock in the default time zone, formatted to
            // the second as year-month-day hour:minute:second.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String date = simpleDateFormat.format(new Date());
            exchange.setExchange_time(date);
            exchange.setContacts(name);
            exchange.setContact_way(phone);
            exchange.setRecipient_address(address);
            // The cost sent is the item's point price from the stored detail reply, not anything
            // the user types.
            exchange.setExchange_points(shoppingDetail.getGood().getGoods_points());
            LogUtils.toLogVer("TAG", new Gson().toJson(exchange));
            // The whole exchange object is serialized to JSON and sent as a single "exchange"
            // query parameter of a GET request.
            OkGo.<String>get(ConstantsValue.SHANGPINXIANGQING).params("exchange", new Gson().toJson(exchange)).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (response.body() != null) {
                        MessageData messageData = GsonUtils.json2bean(response.body(), MessageData.class);
                        if (messageData!=null&&!"".equals(messageData)){
                            // Success means the reply's success field holds the string "true". The
                            // form then closes and a prompt confirms the exchange, and both of the
                            // prompt's buttons just dismiss it. Any other value shows the server's
                            // msg as a toast and leaves the form open so the user can try again.
                            if ("true".equals(messageData.getSuccess())){
                                dialog.dismiss();
                                final PromptDialog promptDialog = new PromptDialog(MallDetailActivity.this,"兑换成功","取消","知道了","1");
                                promptDialog.show();
                                promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                                    @Override
                                    public void doConfirm() {
                                        promptDialog.dismiss();
                                    }

                                    @Override
                                    public void doCancel() {
                                        promptDialog.dismiss();
                                    }
                                });
                                // Every branch of onSuccess and onError dismisses the loading
                                // dialog, including a null body or a reply that did not parse.
                                loadingDialog.dismiss();
                            }else {
                                loadingDialog.dismiss();
                                ToastUtils.showToastBottom(MallDetailActivity.this, messageData.getMsg());
                            }
                        }else {
                            loadingDialog.dismiss();
                        }
                        }else {
                        loadingDialog.dismiss();
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    loadingDialog.dismiss();
                }
            });
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(MallDetailActivity.this, "网络连接失败");
        }
    }

    //商品详情数据
    private void initData() {
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            // goodId is turned into text by concatenation, so an int such as 12 is sent as "12".
            OkGo.<String>get(ConstantsValue.SHANGPINXIANGQING_Two).params("clientId", clientId).params("goodId", "" + goodId).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (response.body() != null) {
                        shoppingDetail = GsonUtils.json2bean(response.body(), PointShoppingDetail.class);
                        if (shoppingDetail != null) {
                            if (shoppingDetail.getGood() != null) {
                                detialJifen.setText("" + shoppingDetail.getGood().getGoods_points());
                                if (!CommonUtils.isEmpty(shoppingDetail.getGood().getGoodsBigphotoUrl())) {
                                    // The image is requested only when the big-photo URL is not
                                    // empty. It is center-cropped, shows a placeholder while
                                    // loading, and its decoded resource is cached on disk; the
                                    // main-thread check skips the load when the callback runs on
                                    // another thread.
                                    RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.zanweitwo).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                                    if (Util.isOnMainThread()) {
                                        Glide.with(MallDetailActivity.this).load(shoppingDetail.getGood().getGoodsBigphotoUrl()).apply(options).into(detailIv);
                                    }
                                }
                                detailName.setText(shoppingDetail.getGood().getGoods_name());
                                detialContent.setText(shoppingDetail.getGood().getGoods_desc());
                                // When the user's point balance is below the item's cost, the view
                                // is relabelled as insufficient balance, greyed and disabled, so
                                // setOnClick no longer gets its clicks. For example, a balance of
                                // 80 against a cost of 100 disables it, while equal values leave
                                // it enabled.
                                if (shoppingDetail.getPoint() < shoppingDetail.getGood().getGoods_points()) {
                                    detialExchange.setText("积分余额不足");
                                    detialExchange.setBackgroundResource(R.color.home_bottom_line_color);
                                    detialExchange.setEnabled(false);
                                }
                            }
                        }


                    }
                }
            });
            // execute returns once the request is queued, so this line runs before onSuccess and
            // the loading dialog closes without waiting for the reply.
            loadingDialog.dismiss();
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(MallDetailActivity.this, "网络连接失败");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //umeng统计应用启动数据
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The Umeng onResume and onPause calls are paired so that analytics can time each visit to
        // this screen.
        MobclickAgent.onPause(this);
    }
}
