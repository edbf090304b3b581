/*
 * Drives an account page. On view creation it reads the user id, store name and company id from
 * the "User" preferences. getIntiData then fires separate requests for the profile, recharge
 * amounts, balance, coupon count and colleague count, and each callback fills its own views. A
 * one-second timer counts up and, at 150 ticks, cancels itself and calls getIntiData again, which
 * starts a fresh timer, so the page refreshes about every 150 seconds. Tapping a recharge amount
 * arms the pay button, which creates a recharge record and then requests WeChat payment data.
 * onDestroyView cancels the fragment's tagged requests, unbinds the views and stops the timer.
 */
package com.selvolix.guocool.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.CartNumBean;
import com.selvolix.guocool.data.Bean.KaJuanBean;
import com.selvolix.guocool.data.Bean.MessageBean;
import com.selvolix.guocool.data.Bean.WXBean;
import com.selvolix.guocool.data.Bean.myBean.MianeShowBean;
import com.selvolix.guocool.data.Bean.myBean.addCreditLogBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;
import com.selvolix.guocool.data.adapter.myAdapter.Fra_Price_Showadapter;
import com.selvolix.guocool.ui.activity.SettingActivity;
import com.selvolix.guocool.ui.activity.dingdan.NewMyGoodsOrderActivity;
import com.selvolix.guocool.ui.activity.wode.AccountInfoActivity;
import com.selvolix.guocool.ui.activity.wode.ChongzhiActivity;
import com.selvolix.guocool.ui.activity.wode.ConsumeRecordActivity;
import com.selvolix.guocool.ui.activity.wode.InvoiceInfoActivity;
import com.selvolix.guocool.ui.activity.wode.MyCollectionActivity;
import com.selvolix.guocool.ui.activity.wode.ReceivingAddressActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 我的界面
 */

public class Fra_my extends Fragment {

    @BindView(R.id.fourth_iv)
    ImageView fourthIv;
    @BindView(R.id.fourth_phone)
    TextView fourthPhone;
    @BindView(R.id.fourth_mendian)
    TextView fourthMendian;
    @BindView(R.id.fourth_name)
    TextView fourthName;
    @BindView(R.id.fourth_company)
    TextView fourthCompany;
    @BindView(R.id.fourth_bumen)
    TextView fourthBumen;
    @BindView(R.id.fourth_relate)
    RelativeLayout fourthRelate;
    @BindView(R.id.fourth_address_iv)
    ImageView fourthAddressIv;
    @BindView(R.id.fourth_address)
    TextView fourthAddress;
    @BindView(R.id.fourth_address_relate)
    RelativeLayout fourthAddressRelate;
    @BindView(R.id.fourth_invoice_iv)
    ImageView fourthInvoiceIv;
    @BindView(R.id.fourth_invoice)
    TextView fourthInvoice;
    @BindView(R.id.fourth_invoice_relate)
    RelativeLayout fourthInvoiceRelate;
    @BindView(R.id.fourth_collect_iv)
    ImageView fourthCollectIv;
    @BindView(R.id.fourth_collect_relate)
    RelativeLayout fourthCollectRelate;
    @BindView(R.id.fourth_set_iv)
    ImageView fourthSetIv;
    @BindView(R.id.fourth_set_relate)
    RelativeLayout fourthSetRelate;
    Unbinder unbinder;
    @BindView(R.id.generation_delivery)
    LinearLayout generationDelivery;
    @BindView(R.id.refund)
    LinearLayout refund;
    @BindView(R.id.pre_payment)
    LinearLayout prePayment;
    @BindView(R.id.substituting_goods)
    LinearLayout substitutingGoods;
    @BindView(R.id.fourth_dingdan_relate)
    LinearLayout fourthDingdanRelate;
    @BindView(R.id.my_kajuan)
    LinearLayout myKajuan;
    @BindView(R.id.my_qianbao)
    LinearLayout myQianbao;
    @BindView(R.id.tongshi_join)
    TextView tongshiJoin;
    @BindView(R.id.yuenum)
    TextView yuenum;
    @BindView(R.id.kajuannum)
    TextView kajuannum;
    @BindView(R.id.paydescription_rcy)
    RecyclerView paydescriptionRcy;
    @BindView(R.id.wxpay)
    Button wxpay;

    /**
     * Read from preferences in onCreateView and sent as the clientId parameter of the profile,
     * balance, coupon and recharge requests; it is an empty string if no user id was stored.
     */
    private String clientId;
    /**
     * Latest profile response; it stays null until the first profile request succeeds, which the
     * invoice click checks for.
     */
    private MessageBean messageBean;
    /**
     * Glide options for the avatar: centre crop, circle crop, a placeholder while loading, and
     * resource disk caching; built in onCreateView.
     */
    private RequestOptions optionsOne;
    private String mendian_name;
    private String companyId;
    /**
     * Shared by the balance, recharge-amount, colleague and payment callbacks, so it must be set
     * before getIntiData runs.
     */
    private Gson gson;
    /**
     * what code of the tick messages that the timer task posts to handler.
     */
    private static final int TIMER = 1;
    /**
     * Seconds counted since timerStart; incremented on the timer thread and read in handleMessage.
     */
    private int second = 0;
    private Timer timer;
    private TimerTask task;
    private LoadingDialog loadingDialog;
    private IWXAPI wxapi;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        // Runs on the thread that created the handler, so the refresh it triggers can touch views;
        // every other message code is ignored.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIMER:
                    // At exactly 150 ticks the timer stops and getIntiData restarts it through
                    // timerStart, which resets second to 0, so one timer's count does not run past
                    // 150.
                    if (second == 150) {
                        timer.cancel();
                        getIntiData();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. ButterKnife then fills the @BindView fields and returns the
        // unbinder used in onDestroyView.
        View view = inflater.inflate(R.layout.fra_my, null);
        unbinder = ButterKnife.bind(this, view);
        // Mode 0 is private mode. Missing keys fall back to empty strings, so clientId,
        // mendian_name and companyId are never null here.
        SharedPreferences sp = getActivity().getSharedPreferences("User", 0);
        clientId = sp.getString("userId", "");
        mendian_name = sp.getString("mendian_name", "");
        companyId = sp.getString("companyId", "");

        // Only company id "1" shows the store-name line; any other value hides it.
        if (companyId.equals("1")) {
            fourthMendian.setVisibility(View.VISIBLE);
        } else {
            fourthMendian.setVisibility(View.GONE);
        }

        // Must come before getIntiData because several of the callbacks it starts read this field.
        gson = new Gson();
        getIntiData();
        // Assigned after getIntiData is called; the avatar load in that request's callback reads
        // it only when the response arrives.
        optionsOne = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()));
        return view;
    }

    /**
     * Starts the profile request plus four more requests, then restarts the refresh timer. The
     * requests run independently and each callback updates only its own views, so they can finish
     * in any order.
     */
    private void getIntiData() {

        // Tagged with the fragment so onDestroyView can cancel it.
        OkGo.<String>get(ConstantsValue.SHOW_WODE).params("clientId", clientId).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                messageBean = gson.fromJson(response.body(), MessageBean.class);

                // Each value is applied only when client is present and the value is not empty, so
                // a missing value leaves the previous text in place.
                if (messageBean.getClient() != null && !CommonUtils.isEmpty(messageBean.getClient().getLogoUrl())) {
                    Glide.with(getActivity()).load(messageBean.getClient().getLogoUrl()).apply(optionsOne).into(fourthIv);
                }
                if (messageBean.getClient() != null && !CommonUtils.isEmpty(messageBean.getClient().getName())) {
                    fourthPhone.setText("" + messageBean.getClient().getName());
                }
                // mendian_name comes from preferences; an empty name shows a fixed placeholder
                // text instead.
                if (mendian_name != null) {
                    if (!CommonUtils.isEmpty(mendian_name)) {
                        fourthMendian.setText("" + mendian_name);
                    } else {
                        fourthMendian.setText("门店未填写");
                    }
                }

                if (messageBean.getClient() != null && !CommonUtils.isEmpty(messageBean.getClient().getLinkman())) {
                    fourthName.setText(messageBean.getClient().getLinkman());
                }

                if (messageBean.getClient() != null) {
                    fourthCompany.setText(messageBean.getClient().getCompany());
                }

                // The department line is always set to the same fixed text, not taken from the
                // response.
                fourthBumen.setText("技术部");
            }
        });

        //充值金额
        mianeShow();
        //获取余额
        yueShow();
        //卡卷数量
        kajuannumShow();
        //查询同事加入
        quaryCompanyPeople(companyId);
        //计时
        timerStart();
    }

    /**
     * Creates a new Timer on each call and replaces the timer field with it; only the timer held
     * in the field is cancelled later.
     */
    private void timerStart() {
        second = 0;
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                second++;
                Message message = new Message();
                message.what = TIMER;
                handler.sendMessage(message);
            }
        };
        // The first tick comes after one second, then one per second. Each tick bumps second and
        // posts a TIMER message, so the 150th tick arrives about 150 seconds after the start.
        timer.schedule(task, 1000, 1000);
    }

    //查询同事加入
    private void quaryCompanyPeople(String companyId) {
        // The response data holds the colleague count, which is placed inside the sentence; for
        // example, data 5 shows a sentence containing 5.
        OkGo.<String>post(ConstantsValue.QUARY_COMPANY_PEOPLE).params("companyId", companyId).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                CartNumBean cartNumBean = gson.fromJson(response.body(), CartNumBean.class);
                tongshiJoin.setText("已有 " + cartNumBean.getData() + " 位同事加入哦～");
            }
        });
    }

    //卡卷数量
    private void kajuannumShow() {
        // Counts coupons as the size of the returned list: three entries give "3张", while a null
        // or empty list gives "0张".
        OkGo.<String>post(ConstantsValue.QUARY_KAJUAN).params("clientId", clientId).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Gson gson = new Gson();
                KaJuanBean kaJuanBean = gson.fromJson(body, KaJuanBean.class);
                List<?> data = kaJuanBean.getData();
                if (data != null && data.size() != 0) {
                    kajuannum.setText(data.size() + "张");
                } else {
                    kajuannum.setText("0张");
                }
            }
        });
    }

    //获取余额
    private void yueShow() {
        // Uses the same endpoint as the profile request, but only the balance is used: a money
        // value of 12.5 is shown as "￥12.5".
        OkGo.<String>get(ConstantsValue.SHOW_WODE).params("clientId", clientId).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MessageBean messageBean = gson.fromJson(response.body(), MessageBean.class);
                yuenum.setText("￥" + messageBean.getClient().getMoney());
            }
        });
    }

    //充值金额Show
    private void mianeShow() {
        // Fetches the recharge amounts and shows them in a three-column grid; the id and money
        // fields of this callback object keep the last tapped amount.
        OkGo.<String>post(ConstantsValue.MONEY_CONGZI_SHOW).tag(this).execute(new StringCallback() {
            private int id;
            private double money;

            @Override
            public void onSuccess(Response<String> response) {
                MianeShowBean mianeShowBean = gson.fromJson(response.body(), MianeShowBean.class);
                final List<MianeShowBean.DataBean> data = mianeShowBean.getData();
                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, OrientationHelper.VERTICAL, false);
                layoutManager.setSmoothScrollbarEnabled(true);
                layoutManager.setAutoMeasureEnabled(true);
                paydescriptionRcy.setLayoutManager(layoutManager);
                paydescriptionRcy.setHasFixedSize(true);
                paydescriptionRcy.setNestedScrollingEnabled(false);
                final Fra_Price_Showadapter mianeShowadapter = new Fra_Price_Showadapter(R.layout.framy_c_price_showitem, data);
                paydescriptionRcy.setAdapter(mianeShowadapter);
                // A tap flags the item, records its id and amount, rebinds the pay button to them
                // through clickpay, and redraws the grid.
                mianeShowadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                        data.get(position).setFlag(true);
                        id = data.get(position).getId();
                        money = data.get(position).getMoney();
                        clickpay(id, money);
                        mianeShowadapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Replaces the pay button's click listener on every amount tap, so a press pays for the amount
     * tapped last; before any tap this method has not set a listener.
     */
    private void clickpay(final Integer id, final double money) {
        wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A zero amount shows a prompt to choose an amount instead of sending anything.
                if (id != null && !id.equals("") && money != 0) {

                    // Request body: the amount's id as denominationId, the user id, and
                    // consumeType 0 for a recharge.
                    HashMap<Object, Object> json = new HashMap<>();
                    json.put("denominationId", id);//充值面额id
                    json.put("clientId", clientId);//用户id
                    json.put("consumeType", 0);//消费类型，0：充值
                    // Inside the listener, this is the listener object, so the request carries
                    // that tag rather than the fragment.
                    OkGo.<String>post(ConstantsValue.MONEY_CONGZI).tag(this).upJson(new JSONObject(json)).execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            addCreditLogBean addCreditLogBean = gson.fromJson(response.body(), addCreditLogBean.class);
                            // Only code 200 continues to payment, passing the returned voucher
                            // number on as the order number; other codes end the flow without a
                            // message.
                            if (addCreditLogBean.getCode() == 200) {
                                String voucherNo = addCreditLogBean.getData().getVoucherNo();
                                weixinpay(voucherNo, money);
                            }
                        }
                    });
                } else {
                    ToastUtils.showToastCenter(getActivity(), "请选中金额！");
                }
            }
        });
    }

    private void weixinpay(String orderNo, double money) {
        // totalFee is the amount turned into text, so 50.0 becomes "50.0"; payType is "0" and
        // appType is 2. This request carries no tag.
        OkGo.<String>post(ConstantsValue.WIXINZHIFU).params("body", "果酷星选-微信支付").params("totalFee", money + "").params("appType", 2).params("orderNo", orderNo + "").params("payType", 0 + "").execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Gson gson = new Gson();
                WXBean wxBean = gson.fromJson(body, WXBean.class);
                WXBean.DataBean orderInfo = wxBean.getData();
                // A fresh API object is created and registered on every payment response.
                wxapi = WXAPIFactory.createWXAPI(getActivity(), "WX_APP_ID_PLACEHOLDER", true);
                wxapi.registerApp("WX_APP_ID_PLACEHOLDER");

                // Every PayReq field is copied from the data block of the server's response,
                // including the signature, so the request goes out exactly as the server built it.
                PayReq req = new PayReq();
                req.appId = orderInfo.getAppid();
                req.partnerId = orderInfo.getMch_id();
                req.prepayId = orderInfo.getPrepay_id();
                req.packageValue = orderInfo.getPackageX();
                req.nonceStr = orderInfo.getNonce_str();
                req.timeStamp = orderInfo.getTimestamp();
                req.sign = orderInfo.getSign();
                wxapi.sendReq(req);
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment reloads all data and starts a new timer; hiding it only stops the
        // timer and leaves running requests alone.
        if (!hidden) {//fragment 可见
            getIntiData();
        } else {
            //fragment 不可见
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.fourth_relate, R.id.fourth_address_relate, R.id.fourth_invoice_relate, R.id.fourth_collect_relate, R.id.fourth_set_relate, R.id.fourth_dingdan_relate, R.id.generation_delivery, R.id.refund, R.id.pre_payment, R.id.substituting_goods, R.id.my_kajuan, R.id.my_qianbao})
    public void onViewClicked(View view) {
        // Order entries open the same order screen with a flag extra: "0" for the order row, "1"
        // for pending payment, and "2", "3" and "4" for the other three rows.
        switch (view.getId()) {
            case R.id.fourth_relate://基本资料
                startActivity(new Intent(getActivity(), AccountInfoActivity.class));
                break;
            case R.id.fourth_address_relate:
                // Guarded entries return at once when CommonUtils.isFastDoubleClick() reports
                // true, so a quick second tap opens nothing.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                UIHelper.openActivity(getActivity(), ReceivingAddressActivity.class);
                break;
            case R.id.fourth_invoice_relate:/**发票信息*/
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Nothing opens before the first profile response. The invoice part is passed on
                // as a JSON string under the invoicezJson extra.
                if (messageBean == null) {
                    return;
                }
                String invoicezJson = new Gson().toJson(messageBean.getInvoice());
                Intent intent = new Intent(getActivity(), InvoiceInfoActivity.class);
                intent.putExtra("invoicezJson", invoicezJson);
                startActivity(intent);

                break;
            case R.id.fourth_collect_relate:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                UIHelper.openActivity(getActivity(), MyCollectionActivity.class);
                break;
            case R.id.fourth_set_relate:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            case R.id.fourth_dingdan_relate:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent0 = new Intent(getActivity(), NewMyGoodsOrderActivity.class);
                intent0.putExtra("flag", "0");
                startActivity(intent0);
                break;
            case R.id.generation_delivery:/**代提货*/
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent1 = new Intent(getActivity(), NewMyGoodsOrderActivity.class);
                intent1.putExtra("flag", "2");
                startActivity(intent1);
                break;
            case R.id.pre_payment://待付款
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent2 = new Intent(getActivity(), NewMyGoodsOrderActivity.class);
                intent2.putExtra("flag", "1");
                startActivity(intent2);
                break;
            case R.id.refund://退款
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent3 = new Intent(getActivity(), NewMyGoodsOrderActivity.class);
                intent3.putExtra("flag", "4");
                startActivity(intent3);
                break;
            case R.id.substituting_goods://代拿货
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent4 = new Intent(getActivity(), NewMyGoodsOrderActivity.class);
                intent4.putExtra("flag", "3");
                startActivity(intent4);
                break;

            case R.id.my_kajuan:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                UIHelper.openActivity(getActivity(), ChongzhiActivity.class);
                break;
            case R.id.my_qianbao:
                startActivity(new Intent(getActivity(), ConsumeRecordActivity.class));
                break;

        }
    }

    /**
     * Reloads the amounts and balance and fetches the profile again, but starts no timer and skips
     * the coupon and colleague counts. This runs in addition to the requests from onCreateView, so
     * the same views may be set twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        //充值金额Show
        mianeShow();
        //获取余额
        yueShow();
        OkGo.<String>get(ConstantsValue.SHOW_WODE).params("clientId", clientId).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                messageBean = gson.fromJson(response.body(), MessageBean.class);

                if (messageBean.getClient() != null && !CommonUtils.isEmpty(messageBean.getClient().getLogoUrl())) {
                    Glide.with(getActivity()).load(messageBean.getClient().getLogoUrl()).apply(optionsOne).into(fourthIv);
                }

                // Here the phone line shows the contact telephone, while getIntiData puts the
                // client name there, so the text shown depends on which response arrives last.
                if (messageBean.getClient() != null && !CommonUtils.isEmpty(messageBean.getClient().getLinkman_telphone())) {
                    fourthPhone.setText(messageBean.getClient().getLinkman_telphone());
                }

                if (mendian_name != null) {
                    if (!CommonUtils.isEmpty(mendian_name)) {
                        fourthMendian.setText("" + mendian_name);
                    } else {
                        // An empty store name shows a different placeholder text from the one used
                        // in getIntiData.
                        fourthMendian.setText("分公司未填写");
                    }
                }

                if (messageBean.getClient() != null && !CommonUtils.isEmpty(messageBean.getClient().getLinkman())) {
                    fourthName.setText(messageBean.getClient().getLinkman());
                }
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests tagged with this fragment; requests tagged otherwise, or
        // untagged, keep running.
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        if (timer != null) {
            timer.cancel();
        }
        // Drops any queued TIMER message so handleMessage cannot call getIntiData after the view
        // is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
