/*
 * Drives an order confirmation screen: it collects the cart contents, loads the customer's
 * contact, address and invoice defaults from the server, shows the grand total, and submits one
 * order per store and product category. Items either arrive in the starting intent (access "0") or
 * are fetched for a single store (access "1") by cartIndexStatement; both paths then run initData.
 * When initData's request finishes, initControl computes the totals and calls setData and getMap
 * to rebuild dataList. A Handler message then binds dataList to the list adapter. On submit, the
 * form values are copied into every Order and posted; if the server answers that the balance is
 * too low, a dialog offers to save the order unpaid through a second endpoint.
 */
package com.selvolix.guocool.ui.activity.shopping;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.BalanceProduct;
import com.selvolix.guocool.data.Bean.BalanceResult;
import com.selvolix.guocool.data.Bean.Cart;
import com.selvolix.guocool.data.Bean.CeshishopCartBean;
import com.selvolix.guocool.data.Bean.InvoiceInfo;
import com.selvolix.guocool.data.Bean.MessageData;
import com.selvolix.guocool.data.Bean.Order;
import com.selvolix.guocool.data.Bean.OrderProduct;
import com.selvolix.guocool.data.Bean.TakeAddress;
import com.selvolix.guocool.data.Bean.User;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.LogUtils;
import com.selvolix.guocool.data.Untils.MyListView;
import com.selvolix.guocool.data.Untils.MyTimeSelectedDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.PromptDialog;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;
import com.selvolix.guocool.data.adapter.BalanceAdapter;
import com.selvolix.guocool.ui.base.ListViewItemClickHelp;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * 确认订单
 */
public class BalanceActivity extends AppCompatActivity implements ListViewItemClickHelp {

    /**
     * Request code for the address picker, matched in onActivityResult to read the chosen address.
     */
    public static final int REQUSET = 1;
    /**
     * Request code for the invoice picker; its result sets isNoInvoice.
     */
    private static final int INVOICE = 3;
    /**
     * Message code that tells the handler to rebuild the adapter from dataList.
     */
    private static final int ADAPTER = 2;
    @BindView(R.id.back_imageView)
    ImageView backImageView;
    @BindView(R.id.search_imageView)
    ImageView searchImageView;
    @BindView(R.id.search_textView)
    TextView searchTextView;
    @BindView(R.id.title_textView)
    TextView titleTextView;
    @BindView(R.id.receiver_editText)
    EditText receiverEditText;
    @BindView(R.id.telephone_editText)
    EditText telephoneEditText;
    @BindView(R.id.address_textView)
    TextView addressTextView;
    @BindView(R.id.address_linear)
    LinearLayout addressLinear;
    @BindView(R.id.invoice_company_textView)
    TextView invoiceCompanyTextView;
    @BindView(R.id.balance_listView)
    MyListView balanceListView;
    @BindView(R.id.total_price_textView)
    TextView totalPriceTextView;
    @BindView(R.id.balance_textView)
    TextView balanceTextView;
    @BindView(R.id.month_balance_checkBox)
    CheckBox monthBalanceCheckBox;
    @BindView(R.id.month_balance_linear)
    LinearLayout monthBalanceLinear;
    @BindView(R.id.display_balance_textView)
    TextView displayBalanceTextView;
    @BindView(R.id.display_balance_linear)
    LinearLayout displayBalanceLinear;
    @BindView(R.id.invoice_content_textView)
    TextView invoiceContentTextView;
    @BindView(R.id.invoice_content_linear)
    LinearLayout invoiceContentLinear;
    @BindView(R.id.deliver_textView)
    TextView deliverTextView;
    @BindView(R.id.price_point_textView)
    TextView pricePointTextView;
    @BindView(R.id.invoice_type_textView)
    TextView invoiceTypeTextView;
    @BindView(R.id.invoice_linear)
    LinearLayout invoiceLinear;
    @BindView(R.id.hope_time_textView)
    TextView hopeTimeTextView;
    @BindView(R.id.hope_time_linear)
    LinearLayout hopeTimeLinear;

    /**
     * The pattern gives fixed positions that onCreate and checkEditText rely on: year 0-4, month
     * 5-7, day 8-10, hour 11-13, minute 14-16.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * Set to the most recently created activity in onCreate.
     */
    public static BalanceActivity instance = null;

    private String clientId;//用户Id
    private User client;//用户
    /**
     * For access "0" this becomes a comma-joined list of every cart's store id; for access "1" it
     * is a single id taken from the intent.
     */
    private String storeId = "";//店铺
    private String storeName;//店名
    private BalanceResult balanceResult;
    private List<Cart> cartsList = new ArrayList<Cart>();
    private Gson gson = new Gson();
    private TakeAddress address;//地址
    private TakeAddress takeAddress = new TakeAddress();
    /**
     * The orders posted on submit: one per store and product category, rebuilt by initControl each
     * time it runs.
     */
    private List<Order> dataList = new ArrayList<Order>();//去结算的参数
    private Integer address_id;//地址Id
    private SharedPreferences sharedPreferences;
    private SharedPreferences pay_choose;
    private InvoiceInfo invoiceInfo = new InvoiceInfo();
    /**
     * Starts at 1 and only changes to 2 when a monthly-settlement control is tapped; nothing here
     * sets it back to 1.
     */
    private int payType = 1;//支付方式，2为月结
    private BalanceAdapter adapter;
    private String pay_choose_name;//选择的支付方式
    private String id;  //支付列表的Id
    private double freight;//运费
    private String access;//来源
    /**
     * Grand total that initControl adds to; it is also posted as the "allmoney" parameter on
     * submit.
     */
    private double allmoney;
    /**
     * US symbols force a '.' decimal separator, which initControl needs so it can split the
     * formatted total into its integer and fractional parts.
     */
    private DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
    private String addressStr;
    private String price;
    /**
     * Set from the address picker's result; used only in a log line here.
     */
    private int isChoose = 0;//是否选择地址
    private PromptDialog promptDialog;
    private LoadingDialog loadingDialog;
    private String invoiceType = "";//发票类型
    /**
     * Read at submit: 0 clears invoice_id on every order, so the order goes without an invoice.
     */
    private int isNoInvoice = 0;//是否有发票，0无，1有
    private String selectYear;
    private String selectMonth;
    private String selectDay;
    private String selectHour;
    private String selectMinute;

    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();
    /**
     * 设置数据源
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ADAPTER:
                    // A new adapter is built each time, so the list always shows the dataList that
                    // was just rebuilt, not a stale copy.
                    adapter = new BalanceAdapter(BalanceActivity.this, dataList, BalanceActivity.this);
                    balanceListView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance);
        ButterKnife.bind(this);
        instance = this;

        // The dialog is not cancelable, so each path that shows it must dismiss it on success,
        // error or no network.
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);

        // The default delivery time is now plus two hours. Example: 21:40 gives hour "23"; 22:40
        // goes past 23, so the hour wraps to "00" and the day number goes up by one, padded to two
        // digits when it is below 10.
        String data = sdf.format(new Date());
        selectYear = data.substring(0, 4);
        selectMonth = data.substring(5, 7);
        if (Integer.parseInt(data.substring(11, 13)) + 2 > 23) {
            selectHour = "0" + (Integer.parseInt(data.substring(11, 13)) + 2 - 24);
            if (Integer.parseInt(data.substring(8, 10)) + 1 > 9) {
                selectDay = "" + (Integer.parseInt(data.substring(8, 10)) + 1);
            } else {
                selectDay = "0" + (Integer.parseInt(data.substring(8, 10)) + 1);
            }
        } else {
            if (Integer.parseInt(data.substring(11, 13)) + 2 < 10) {
                selectHour = "0" + (Integer.parseInt(data.substring(11, 13)) + 2);
                selectDay = data.substring(8, 10);
            } else {
                selectHour = "" + (Integer.parseInt(data.substring(11, 13)) + 2);
                selectDay = data.substring(8, 10);
            }
        }
        // Minutes are kept from the current time; only the hour, and possibly the day, are
        // changed.
        selectMinute = data.substring(14, 16);
        hopeTimeTextView.setText(selectYear + "-" + selectMonth + "-" + selectDay + " " + selectHour + ":" + selectMinute);
        /**
         * 获取客户Id
         */
        SharedPreferences preferences1 = getSharedPreferences("User", Context.MODE_PRIVATE);
        // Empty when no user is stored. getMap later passes clientId to Integer.valueOf, which
        // throws on an empty or non-numeric string.
        clientId = preferences1.getString("userId", "");

        /**
         * 获取商家Id
         */
        access = getIntent().getStringExtra("access");
        // Access "0" carries a serialized list of Cart objects. Its store ids are joined with
        // commas, e.g. stores 5 and 7 give "5,7" once the trailing comma is removed.
        if ("0".equals(access)) {
            cartsList.addAll((Collection<? extends Cart>) getIntent().getSerializableExtra("carts"));
            for (int i = 0; i < cartsList.size(); i++) {
                storeId += (cartsList.get(i).getStore_id() + ",");
            }
            if (storeId.contains(",")) {
                storeId = storeId.substring(0, storeId.length() - 1);
            }
            // The dialog is shown before initData, because initData does not show it itself; its
            // onFinish or no-network branch dismisses it.
            loadingDialog.show();
            initData();
        } else if ("1".equals(access)) {
            // Access "1" supplies one store's id, freight, name and price. The item list comes
            // from the server in cartIndexStatement, which then calls initData.
            storeId = getIntent().getStringExtra("storeId");
            freight = getIntent().getDoubleExtra("freight", 0);
            storeName = getIntent().getStringExtra("store_name");
            price = getIntent().getStringExtra("price");
            Log.d("myprice2", "" + price);
            // A provisional total from the intent; initControl overwrites it with the computed
            // integer part once the data loads.
            totalPriceTextView.setText(getIntent().getStringExtra("price"));

            cartIndexStatement();

            // This logs the list before the asynchronous request has answered, so it normally
            // shows the state from before the fetch.
            LogUtils.toLogVer("TAG", "cartIndexStatement:" + gson.toJson(cartsList));
        }
        LogUtils.toLogVer("TAG", "cartsList : " + gson.toJson(cartsList));

    }

    /**
     * 请求网络
     */
    private void cartIndexStatement() {
        /**
         * 判断网络
         */
        if (NetUtil.checkNetworkState(this)) {
            /**
             * 显示加载框
             */
            loadingDialog.show();
            /**
             * 发送请求
             */
            OkGo.<String>get(ConstantsValue.JIESHUAN)//
                    .params("clientId", clientId + "")
                    .params("storeId", storeId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            // cartsList is cleared before the body is checked. An empty storeId
                            // leaves the list empty and the loading dialog shown.
                            cartsList.clear();
                            // The body is expected to be a JSON array of BalanceProduct. It is
                            // mapped into a single Cart for the store passed in the intent.
                            String result = response.body();
                            if (result != null) {
                                Cart store = new Cart();
                                store.setStore_name(storeName);
                                if (storeId != null && storeId.length() != 0) {
                                    // parseInt works only when storeId is a single number; a
                                    // comma-joined list would throw here.
                                    store.setStore_id(Integer.parseInt(storeId));
                                    store.setFreight(freight);
                                } else {
                                    return;
                                }
                                List<OrderProduct> orderProducts = new ArrayList<OrderProduct>();
                                Type listType = new TypeToken<LinkedList<BalanceProduct>>() {
                                }.getType();
                                LinkedList<BalanceProduct> balanceProducts = gson.fromJson(result, listType);
                                for (BalanceProduct b : balanceProducts) {
                                    OrderProduct product = new OrderProduct();
                                    product.setAttribute(b.getAttribute());
                                    product.setProduct_id(b.getProduct_id());
                                    // The price id is converted to a String because OrderProduct
                                    // stores it that way.
                                    product.setProduct_price_id(b.getProduct_price_id() + "");
                                    product.setName(b.getProductName());
                                    product.setProduct_value(b.getPrice());
                                    product.setNumber(b.getNumber());
                                    product.setCategory_id(b.getCategory_id());
                                    product.setSmallpictureUrl(b.getSmallpicture());
                                    orderProducts.add(product);
                                }
                                store.setProducts(orderProducts);
                                cartsList.add(store);
                                // initData is chained only after the product list is built, so
                                // initControl's totals include these items.
                                initData();
                            } else {
                                loadingDialog.dismiss();
                                ToastUtils.showToastBottom(BalanceActivity.this, "网络连接失败");
                            }

                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            loadingDialog.dismiss();
                            ToastUtils.showToastBottom(BalanceActivity.this, "网络连接失败");
                        }
                    });

        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }

    /**
     * 请求数据
     */
    private void initData() {
        /**
         * 判断网络
         */
        if (NetUtil.checkNetworkState(this)) {
            /**
             * 发送请求
             */
            OkGo.<String>get(ConstantsValue.JIESHUANTWO)//
                    .params("clientId", clientId + "")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            // A null result, from a failed parse or an empty body, skips every
                            // form update; onFinish still runs initControl and dismisses the
                            // dialog.
                            balanceResult = GsonUtils.json2bean(response.body(), BalanceResult.class);
                            if (balanceResult != null) {
                                client = balanceResult.getClient();
                                takeAddress = balanceResult.getAddress();
                                Log.d("erweere", takeAddress.getAddress_id() + "");
                                // An address id of 0 means the customer has no saved address. Only
                                // a toast is shown, and the contact, invoice and address fields
                                // stay unfilled.
                                if (takeAddress.getAddress_id() == 0 || takeAddress.getAddress_id() + "" == null) {
                                    ToastUtils.showToast(BalanceActivity.this, "您还没有添加收货地址！");
                                } else {
                                    address_id = takeAddress.getAddress_id();
                                    // The id is saved under "address_id" in the "Address_id"
                                    // preferences, which the address click handler reads back.
                                    sharedPreferences = getSharedPreferences("Address_id", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = sharedPreferences.edit();
                                    editor.putString("address_id", address_id + "");
                                    editor.commit();
                                    invoiceInfo = balanceResult.getInvoice();
                                    receiverEditText.setText(client.getLinkman());
                                    telephoneEditText.setText(client.getLinkman_telphone());
                                    if (takeAddress != null) {
                                        // When the province equals the city, it is left out so the
                                        // name does not appear twice, e.g. province and city both
                                        // X with street S and detail D give "XSD".
                                        if (takeAddress.getProvince().equals(takeAddress.getCity())) {
                                            addressStr = takeAddress.getCity() + takeAddress.getStreet() + takeAddress.getDetailed_address();
                                        } else {
                                            addressStr = takeAddress.getProvince() + takeAddress.getCity() + takeAddress.getStreet() + takeAddress.getDetailed_address();
                                        }
                                        // Long addresses are cut to their first 15 characters plus
                                        // "...", e.g. a 20-character address shows 15 characters
                                        // followed by "...". addressStr itself keeps the full text
                                        // for submission.
                                        if (addressStr.length() > 14) {
                                            addressTextView.setText(addressStr.substring(0, 15) + "...");
                                        } else {
                                            addressTextView.setText(addressStr);
                                        }

                                    }

                                    // Only the value "0" hides the monthly-settlement row; any
                                    // other value leaves it visible.
                                    if ("0".equals(client.getWhether())) {
                                        monthBalanceLinear.setVisibility(View.GONE);// "0"非月结客户
                                    }
                                    // balance is parsed but not used afterwards; the parse still
                                    // throws if getMoney() returns a non-numeric value.
                                    double balance = Double.parseDouble(client.getMoney().toString());

                                    if (invoiceInfo != null) {
                                        // Invoice type 0 is a plain invoice and any other value is
                                        // a VAT invoice. invoiceType is kept so it can be passed
                                        // to the invoice picker.
                                        if (invoiceInfo.getInvoice_type() == 0) {
                                            invoiceTypeTextView.setText("普通发票 ");
                                            invoiceType = "普通发票";
                                        } else {
                                            invoiceTypeTextView.setText("增值税发票 ");
                                            invoiceType = "增值税发票";
                                        }
                                        // Content codes 1, 2 and 3 map to detail, food and fruit;
                                        // any other code leaves the text as it was.
                                        if (invoiceInfo.getInvoice_content() == 1) {
                                            invoiceContentTextView.setText("明细");
                                        } else if (invoiceInfo.getInvoice_content() == 2) {
                                            invoiceContentTextView.setText("食品");
                                        } else if (invoiceInfo.getInvoice_content() == 3) {
                                            invoiceContentTextView.setText("水果");
                                        }

                                    }
                                }

                            }
                        }

                        @Override
                        public void onFinish() {
                            // initControl and the dialog dismiss run once the request has finished,
                            // after onSuccess. The totals and order list are built from whatever
                            // cartsList holds at that moment.
                            initControl();
                            loadingDialog.dismiss();
                        }
                    });
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }

    /**
     * 初始化视图
     */
    private void initControl() {
        // Called from initData's onFinish. It computes the totals from cartsList, then rebuilds
        // dataList and sends the ADAPTER message.
        backImageView.setVisibility(View.VISIBLE);
        titleTextView.setText("确认订单");
        double deliveryFee = 0.0;
        // Each cart adds its freight plus the sum of price times quantity. Example: freight 5 and
        // one product at 12.5 × 2 give 30.0, which formats as "30.00".
        for (int i = 0; i < cartsList.size(); i++) {
            deliveryFee += cartsList.get(i).getFreight();
            double money = cartsList.get(i).getFreight() + 0.0;
            for (int j = 0; j < cartsList.get(i).getProducts().size(); j++) {
                money += cartsList.get(i).getProducts().get(j).getProduct_value() * cartsList.get(i).getProducts().get(j).getNumber();
            }
            allmoney += money;
            Log.d("BalanceActivity", "allmoney:" + allmoney);
        }
        // The formatted total is split at '.', so "30.00" shows "30" in the main text and ".00" in
        // the smaller text.
        String allMoney = df.format(allmoney);
        if (allMoney.contains(".")) {
            String[] money = allMoney.split("\\.");
            totalPriceTextView.setText(money[0]);
            pricePointTextView.setText("." + money[1]);
        }
        // Any positive total freight shows the "includes delivery fee" label; a total of exactly 0
        // shows "free shipping".
        if (deliveryFee > 0) {
            deliverTextView.setText("（含配送费）");
        } else {
            deliverTextView.setText("（包邮）");
        }

        telephoneEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    System.out.println("失去焦点");

                    // When the phone field loses focus, the soft keyboard is hidden using that
                    // field's window token.
                    telephoneEditText.clearFocus();

                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(telephoneEditText.getWindowToken(), 0);
                }
            }
        });

        // dataList is cleared first so setData does not add a second copy of the orders.
        dataList.clear();
        setData();
        Message msg = Message.obtain();
        msg.what = ADAPTER;
        handler.sendMessage(msg);
    }

    /**
     * 设置点击事件
     *
     * @param v
     */
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.back_imageView:
                SharedPreferences.Editor editor = pay_choose.edit();
                editor.clear();
                editor.commit();
                finish();
                break;
            case R.id.month_balance_linear:
                // 月结支付
                if (CommonUtils.isFastDoubleClick())
                    return;
                monthBalanceCheckBox.setChecked(true);
                payType = 2;
                boolean radioCheck = monthBalanceCheckBox.isChecked();
                break;
            case R.id.month_balance_checkBox:
                // 月结支付
                if (CommonUtils.isFastDoubleClick())
                    return;
                monthBalanceCheckBox.setChecked(true);
                payType = 2;
                boolean radioChecked = monthBalanceCheckBox.isChecked();
                break;

            case R.id.address_linear:
                // 查看收货地址
                if (CommonUtils.isFastDoubleClick())
                    return;
                Bundle bundles = new Bundle();
                bundles.putString("storeId", storeId);
                bundles.putString("clientId", clientId + "");
                // sharedPreferences is only set once an address is known
                String address_id = sharedPreferences != null ? sharedPreferences.getString("address_id", "") : "";
                Log.d("qqqqqqqq", storeId + "//" + clientId + "//" + isChoose + "//" + address_id);
                UIHelper.openActivityWithBundleForResult(this, ChooseAddressActivity.class, bundles, REQUSET);
                break;

            case R.id.display_balance_linear:
                // 查看支付方式
                if (CommonUtils.isFastDoubleClick())
                    return;
                startActivity(new Intent(this, PaycheckActivity.class));
                break;
            case R.id.balance_textView:
                // 提交订单
                if (CommonUtils.isFastDoubleClick())
                    return;
                loadingDialog.show();
                if ("1".equals(checkEditText())) {
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setTelephone(telephoneEditText.getText().toString());
                        dataList.get(i).setConsignee(receiverEditText.getText().toString());
                        dataList.get(i).setShipping_address(addressStr);
                        dataList.get(i).setPayUp_mode(payType);
                        dataList.get(i).setSend_time(hopeTimeTextView.getText().toString());
                        if (isNoInvoice == 0) {
                            dataList.get(i).setInvoice_id(null);
                        }
                    }
                    gson.toJson(dataList);
                    orderSumbit();
                } else {
                    loadingDialog.dismiss();
                }
                break;
            case R.id.hope_time_linear:
                // 期望送达时间
                if (CommonUtils.isFastDoubleClick())
                    return;
                MyTimeSelectedDialog selectedDialog = new MyTimeSelectedDialog(this, selectYear, selectMonth, selectDay, selectHour, selectMinute);
                selectedDialog.setDialogOnClickListener(new MyTimeSelectedDialog.DialogOnClickListener() {
                    @Override
                    public void confirmedDo(String year, String month, String day, String hour, String minute) {
                        hopeTimeTextView.setText(year + "-" + month + "-" + day + " "
                                + hour + ":" + minute);
                    }
                });
                selectedDialog.show();
                break;
            case R.id.invoice_linear:
                // 发票
                if (CommonUtils.isFastDoubleClick())
                    return;
                Bundle bundlein = new Bundle();
                bundlein.putString("invoiceType", invoiceType);
                bundlein.putInt("isNoInvoice", isNoInvoice);
                UIHelper.openActivityWithBundleForResult(this, ChooseInvoiceActivity.class, bundlein, INVOICE);
                break;
        }
    }

    /**
     * 设置数据源
     */
    private void setData() {

        // Iterates over a copy of cartsList, so the loop does not read the list it passes each
        // Cart from while getMap works on that Cart.
        List<Cart> listtemp = new ArrayList<Cart>();
        listtemp.addAll(cartsList);
        for (int i = 0; i < listtemp.size(); i++) {
            this.getMap(listtemp.get(i));
        }
    }

    /**
     * Groups one cart's products by category id, in the order each category first appears, and
     * adds one Order per category to dataList. The category ids are returned in that same order.
     */
    public List<Integer> getMap(Cart cart) {
        //获取购物车内商品详情
        List<OrderProduct> list = cart.getProducts();
        //分类id
        List<Integer> categorys = new ArrayList<Integer>();
        //商品分类
        TreeMap<Integer, List<OrderProduct>> map = new TreeMap<Integer, List<OrderProduct>>();
        //遍历
        for (OrderProduct sp : list) {
            //若map中没有该分类，添加分类id和商品详情
            if (map.get(sp.getCategory_id()) == null) {
                // The first product of a category creates its group and records the id in
                // categorys. Later products of that category join the existing group, so
                // duplicates never add a second entry.
                List<OrderProduct> productsTemp = new ArrayList<OrderProduct>();
                productsTemp.add(sp);
                map.put(sp.getCategory_id(), productsTemp);
                categorys.add(sp.getCategory_id());
            } else {
                //若map有内容，直接添加商品详情
                map.get(sp.getCategory_id()).add(sp);
            }
        }
        // 构建数据源，分店铺和商品分类
        List<Cart> cartsListtemp = new ArrayList<Cart>();

        // Example: a cart with freight 5 holding category A worth 10 and category B worth 20
        // yields two orders, with order_allMoney 15 and 25, because each category's order adds the
        // cart's full freight.
        for (int t = 0; t < categorys.size(); t++) {
            List<OrderProduct> productstrue = new ArrayList<OrderProduct>();
            productstrue = map.get(categorys.get(t));
            cartsListtemp.add(cart);
            cartsListtemp.get(t).setProducts(productstrue);
            List<OrderProduct> products = new ArrayList<OrderProduct>();
            double order_amount = 0;
            for (int i = 0; i < productstrue.size(); i++) {
                OrderProduct orderProduct = new OrderProduct();
                orderProduct.setProduct_attribute(productstrue.get(i).getAttribute());
                orderProduct.setProduct_id(productstrue.get(i).getProduct_id());
                orderProduct.setProduct_price_id(productstrue.get(i).getProduct_price_id());
                orderProduct.setProduct_name(productstrue.get(i).getName());
                orderProduct.setProduct_price(productstrue.get(i).getProduct_value());
                orderProduct.setCategory_id(categorys.get(t));
                orderProduct.setNumber(productstrue.get(i).getNumber());
                // Integer.valueOf throws NumberFormatException if clientId is empty or not
                // numeric, so this step depends on a stored user id.
                orderProduct.setBusiness_id(Integer.valueOf(clientId));
                orderProduct.setSmallpictureUrl(productstrue.get(i).getSmallpictureUrl());
                double temp = productstrue.get(i).getProduct_value() * productstrue.get(i).getNumber();
                order_amount += temp;
                products.add(orderProduct);
            }
            Order order = new Order();
            order.setStore_id(cart.getStore_id());
            order.setStoreName(cart.getStore_name());
            order.setOrder_amount(order_amount);
            order.setOrder_allMoney(order_amount + cart.getFreight());
            order.setFee(cart.getFreight());
            if (invoiceInfo != null) {
                // The invoice id is set whenever invoice data was loaded; the submit handler
                // clears it again when isNoInvoice is 0.
                order.setInvoice_id(invoiceInfo.getId() + "");
            }
            order.setClient_id(Integer.valueOf(clientId));//客户
            // This is the shortened display text; on submit it is replaced with the full
            // addressStr.
            order.setShipping_address(addressTextView.getText().toString());//地址
            order.setPayUp_mode(payType);//传递支付方式id
            order.setConsignee(receiverEditText.getText().toString());
            order.setTelephone(telephoneEditText.getText().toString());
            order.setCategory_id(categorys.get(t));
            order.setOrderProducts(products);
            dataList.add(order);
        }
        LogUtils.toLogVer("MAP", "dataList: " + gson.toJson(dataList));
        return categorys;
    }

    /**
     * 获取返回的结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked address replaces addressStr, which is what gets submitted, and the display is
        // shortened with the same 15-character rule used in initData.
        if (requestCode == REQUSET && resultCode == RESULT_OK) {
            address = (TakeAddress) data.getSerializableExtra("ADDRESS");
            isChoose = data.getIntExtra("isChoose", 0);
            if (address.getProvince().equals(address.getCity())) {
                addressStr = address.getCity() + address.getStreet() + address.getDetailed_address();
            } else {
                addressStr = address.getProvince() + address.getCity() + address.getStreet() + address.getDetailed_address();
            }
            if (addressStr.length() > 14) {
                addressTextView.setText(addressStr.substring(0, 15) + "...");
            } else {
                addressTextView.setText(addressStr);
            }
        }

        // isNoInvoice 1 shows the title of the invoice loaded by initData. If none was loaded, the
        // label and the content row stay as they were.
        if (requestCode == INVOICE && resultCode == RESULT_OK) {
            isNoInvoice = data.getIntExtra("isNoInvoice", 0);
            if (isNoInvoice == 0) {
                invoiceCompanyTextView.setText("无");
                invoiceContentLinear.setVisibility(View.GONE);
            } else {
                if (invoiceInfo != null) {
                    invoiceCompanyTextView.setText(invoiceInfo.getInvoice_title());
                    invoiceContentLinear.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, View view1, int arg2, int position) {

    }

    @Override
    public void onViewClick(View view, int position, String str) {

    }

    @Override
    public void onRadioButtonClick(View view, int viewId, RadioButton rb1, RadioButton rb2, TextView classify_textView, String id) {
        // rb1 shows a fixed balance label and rb2 hides it. adapter is non-null only after the
        // handler has run, so this relies on the list having been bound.
        if (viewId == rb1.getId()) {
            classify_textView.setVisibility(View.VISIBLE);
            classify_textView.setText("余额：￥0.0元");
        } else if (viewId == rb2.getId()) {
            classify_textView.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckBoxClick(View view, CheckBox rb, int position, int id, List<String> brandData) {

    }

    @Override
    public void onSingleCheckBoxClick(View view, CheckBox checkBox, CheckBox shopCheckBox, int position, int marketId, int childId, List<CeshishopCartBean.GoodsBean> goodsBeen) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume so that a payment method chosen on PaycheckActivity shows up
        // when this screen comes back. It also makes pay_choose non-null before the back button
        // clears it.
        pay_choose = getSharedPreferences("Pay_choose", Context.MODE_PRIVATE);
        pay_choose_name = pay_choose.getString("name", "");
        id = pay_choose.getString("id", "");
        if (pay_choose_name != null && pay_choose_name.length() != 0) {
            displayBalanceTextView.setText(pay_choose_name + "");
        } else {
            displayBalanceTextView.setText("");
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 检测信息填写是否完整
     */
    private String checkEditText() {
        // Checks run in order: receiver, phone, phone format, then delivery time. The first
        // failure shows its toast and returns "0"; "1" means every check passed.
        if ("".equals(receiverEditText.getText().toString().trim()) || receiverEditText.getText().toString().trim() == null) {
            ToastUtils.showToastBottom(this, "请填写联系人");
            return "0";
        } else if ("".equals(telephoneEditText.getText().toString().trim()) || telephoneEditText.getText().toString().trim() == null) {
            ToastUtils.showToastBottom(this, "请填写联系电话");
            return "0";
        } else {
            if (!isMobileNO(telephoneEditText.getText().toString().trim())) {
                ToastUtils.showToastBottom(this, "电话号码格式错误");
                return "0";
            }
            String trim = sdf.format(new Date());
            String hope = hopeTimeTextView.getText().toString();
            // Removing '-', ':' and ' ' turns both times into fixed-width yyyyMMddHHmm numbers, so
            // a numeric comparison matches the time order; a time equal to now passes.
            double a = Double.parseDouble(trim.replace("-", "").replace(":", "").replace(" ", ""));
            double b = Double.parseDouble(hope.replace("-", "").replace(":", "").replace(" ", ""));
            if (a > b) {
                ToastUtils.showToastBottom(this, "期望送达时间不可早于当前时间");
                return "0";
            }
        }
        return "1";
    }

    /**
     * 验证手机号码
     */
    private static boolean isMobileNO(String mobiles) {
        // Empty or null input is rejected before the pattern is tried.
        if (TextUtils.isEmpty(mobiles))
            return false;
        // Accepts exactly 11 digits starting with 1, where the second digit is 3 to 9.
        if (mobiles.matches("[1][3456789]\\d{9}")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 发送请求
     */
    private void orderSumbit() {
        /**
         * 判断网络
         */
        if (NetUtil.checkNetworkState(this)) {
            /**
             * 发送请求
             */
            String orderJson = gson.toJson(dataList);
            Log.d("order1", orderJson);
            OkGo.<String>post(ConstantsValue.TIJIAODINGDAN)//
                    .params("order", orderJson)
                    .params("clientId", clientId + "")
                    .params("allmoney", allmoney + "")
                    .params("payType", payType + "")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            MessageData messageData = GsonUtils.json2bean(response.body(), MessageData.class);
                            if (messageData != null) {
                                // Only the exact string "true" counts as success; the activity
                                // then opens the success screen with isSuccess "1" and finishes.
                                if (!"".equals(messageData.getSuccess()) && "true".equals(messageData.getSuccess())) {
                                    Bundle bundles = new Bundle();
                                    bundles.putString("isSuccess", "1");
                                    UIHelper.openActivityWithBundle(BalanceActivity.this, OrderSuccessActivity.class, bundles);
                                    finish();
                                    loadingDialog.dismiss();
                                } else if ("余额不足".equals(messageData.getMsg())) {
                                    loadingDialog.dismiss();
                                    showPromptDialog();
                                } else {
                                    ToastUtils.showToastBottom(BalanceActivity.this, messageData.getMsg());
                                    loadingDialog.dismiss();
                                }
                            } else {
                                loadingDialog.dismiss();
                                ToastUtils.showToastBottom(BalanceActivity.this, "提交订单失败");
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            loadingDialog.dismiss();
                            ToastUtils.showToastBottom(BalanceActivity.this, "提交订单失败");
                        }
                    });
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }

    /**
     * 发送请求
     */
    private void orderSumbitSave() {
        /**
         * 判断网络
         */
        if (NetUtil.checkNetworkState(this)) {
            /**
             * 显示加载窗
             */
            loadingDialog.show();
            /**
             * 发送请求
             */
            String orderJson = gson.toJson(dataList);
            // Posts the same order JSON to the save-as-unpaid endpoint, without the total or pay
            // type. Success opens the result screen with isSuccess "0".
            OkGo.<String>post(ConstantsValue.TIJIAODINGDAN_TWO)//
                    .params("order", orderJson)
                    .params("clientId", clientId + "")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            MessageData messageData = GsonUtils.json2bean(response.body(), MessageData.class);
                            if (messageData != null && !"".equals(messageData.getSuccess()) && "true".equals(messageData.getSuccess())) {
                                Bundle bundles = new Bundle();
                                bundles.putString("isSuccess", "0");
                                UIHelper.openActivityWithBundle(BalanceActivity.this, OrderSuccessActivity.class, bundles);
                                finish();
                            } else {
                                // A null parse result falls back to the generic failure text, so
                                // the toast never receives a null message.
                                ToastUtils.showToastBottom(BalanceActivity.this, messageData != null ? messageData.getMsg() : "提交订单失败");
                                loadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            loadingDialog.dismiss();
                            ToastUtils.showToastBottom(BalanceActivity.this, "提交订单失败");
                        }
                    });
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }

    /**
     * 余额不足，是否保存订单提示框
     */
    private void showPromptDialog() {
        // The dialog is shown before its window attributes are changed; the width is then set on
        // the window it already has.
        promptDialog = new PromptDialog(BalanceActivity.this, "可用余额不足，是否保存为待付款订单？", "取消", "保存订单", "0");
        promptDialog.show();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);  //获取屏幕宽度
        int widthPixels = metrics.widthPixels;
        WindowManager.LayoutParams p = promptDialog.getWindow().getAttributes();  //获取对话框当前的参数值
        // Integer division runs first, e.g. a 1080-pixel-wide screen gives 1080 / 7 = 154, then ×
        // 6 = 924 pixels.
        p.width = widthPixels / 7 * 6;    //宽度设置为屏幕的6/7
        promptDialog.getWindow().setAttributes(p);     //设置生效

        promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                promptDialog.dismiss();
                // Confirming closes the dialog and starts the save request, which shows the
                // loading dialog again.
                orderSumbitSave();
            }

            @Override
            public void doCancel() {
                promptDialog.dismiss();
            }
        });
    }
}
