/*
 * Runs the order checkout screen: it takes the chosen items from the launching intent, groups them
 * by store into list_bus and the weixin_list payload, and works out totals from the intent's
 * total, the summed item prices, the delivery fee and the user's wallet balance. The adapter
 * callbacks, the balance request and the wallet popup all write the shared price fields (zongjia,
 * peisongfei, money, YesOrNo, zhekouprice) and then re-run andPay and poponeshow to refresh the
 * screen. The address requests bind the submit button to settlementdefaultClick or
 * settlementClick, which post the order and then open a success screen or start a WeChat Pay
 * request. onCreate must group the items before asking for addresses, because grouping sets
 * storeId, which that request sends.
 */
package com.selvolix.guocool.ui.activity.shopping;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.AddcardcomitBean;
import com.selvolix.guocool.data.Bean.AddcardcomittwoBean;
import com.selvolix.guocool.data.Bean.BusinessBean;
import com.selvolix.guocool.data.Bean.CmBean;
import com.selvolix.guocool.data.Bean.GoodCardBean;
import com.selvolix.guocool.data.Bean.MessageBean;
import com.selvolix.guocool.data.Bean.Show_addBean;
import com.selvolix.guocool.data.Bean.WXBean;
import com.selvolix.guocool.data.Bean.gooddetalBean.Detal_jieshuanBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;
import com.selvolix.guocool.data.Untils.popwindow.TestPopupWindow;
import com.selvolix.guocool.data.Untils.popwindow.YuePopupWindow;
import com.selvolix.guocool.data.Untils.popwindow.juanPopupWindow;
import com.selvolix.guocool.data.adapter.DingdanShowadapter;
import com.selvolix.guocool.data.adapter.DingdanShowtwoadapter;
import com.selvolix.guocool.ui.activity.PayChoosAddressActivity;
import com.selvolix.guocool.ui.activity.wode.ChongzhiActivity;
import com.selvolix.guocool.ui.activity.wode.ConsumeRecordActivity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * One screen instance holds all checkout state in fields; the network callbacks and the popup
 * listeners read and overwrite those fields directly, so the last writer wins.
 */
public class JieshuanActivity extends Activity{
    @BindView(R.id.back_imageView)
    ImageView backImageView;
    @BindView(R.id.title_textView)
    TextView titleTextView;
    @BindView(R.id.name_goods_tv)
    TextView nameGoodsTv;
    @BindView(R.id.phone_goods_tv)
    TextView phoneGoodsTv;
    @BindView(R.id.address_goods_tv)
    TextView addressGoodsTv;
    @BindView(R.id.moren_text)
    TextView morentext;
    @BindView(R.id.balance_listView)
    RecyclerView balanceListView;
    @BindView(R.id.go_shouhuo)
    RelativeLayout goShouhuo;
    @BindView(R.id.deliver_textView)
    TextView deliverTextView;
    @BindView(R.id.search_textView)
    TextView searchTextView;
    @BindView(R.id.display_balanceTextView)
    TextView displayBalanceTextView;
    @BindView(R.id.display_balanceLinear)
    LinearLayout displayBalanceLinear;
    @BindView(R.id.price_point_textView)
    TextView pricePointTextView;
    @BindView(R.id.total_price_textView)
    TextView totalPriceTextView;
    @BindView(R.id.peisong_price_textView)
    TextView peisongPriceTextView;
    @BindView(R.id.zhehou_price_textView)
    TextView zhehouPriceTextView;
    /**
     * Acts as the submit button; it has no listener until an address response binds one through
     * settlementdefaultClick or settlementClick.
     */
    @BindView(R.id.balance_textView)
    TextView balanceTextView;
    /**
     * Shows how much the wallet covers; the WeChat branches post this exact text as weixinMoney,
     * so its format matters.
     */
    @BindView(R.id.deductionprice)
    TextView deductionprice;
    /**
     * Shows the amount still owed; the submit handlers compare this text with "0.0" to pick the
     * wallet-only branch, so andPay must keep writing exactly "0.0" in that case.
     */
    @BindView(R.id.needprice)
    TextView needprice;
    @BindView(R.id.jian_price_type)
    LinearLayout jianpriceType;
    @BindView(R.id.myprice)
    TextView myprice;
    @BindView(R.id.search_imageView)
    ImageView searchImageView;
    @BindView(R.id.oo)
    LinearLayout oo;
    @BindView(R.id.fuli_yue)
    LinearLayout fuliyue;
    @BindView(R.id.morencheck)
    TextView morencheck;
    @BindView(R.id.duihuan_juan)
    LinearLayout duihuanjuan;
    @BindView(R.id.pop_xian)
    TextView popxian;
    @BindView(R.id.yuepop_xian)
    TextView yuepopxian;
    @BindView(R.id.tiaodizhi)
    ImageView tiaodizhi;
    @BindView(R.id.tishixuanze)
    TextView tishixuanze;
    /**
     * Wallet switch, on by default; yuepopshow flips it, and andPay, poponeshow and the submit
     * handlers read it.
     */
    private boolean YesOrNo=true;//true 使用小钱包  false 不使用
    private SharedPreferences address_id;
    /**
     * Cart items from the intent, used when no "code" extra is present.
     */
    private List<GoodCardBean.DataBean> cartsall;
    /**
     * Item-detail items from the intent, used when a "code" extra is present.
     */
    private List<Detal_jieshuanBean> cartsalll;
    //记录
    private int clientId;
    /**
     * Null selects the cart path (GoodCardBean, DingdanShowadapter, getGoods); any value selects
     * the detail path (Detal_jieshuanBean, DingdanShowtwoadapter, getGoodss). markItem and the
     * failure handlers branch on it the same way.
     */
    private String type_code;
    /**
     * Set by dataa/data to the store of the last item they walk over; sent with both address
     * requests and appended as a query parameter to every order post.
     */
    private int storeId;
    /**
     * Total as passed in the "zongjia" extra; shown as the full amount and used in poponeshow to
     * work out the discount line.
     */
    private double zongjiatwo;
    /**
     * Working goods total without delivery: first the sum of price times quantity, later replaced
     * by the adapter's discount callback with one store's total.
     */
    private double zongjia;
    /**
     * Wallet balance, 0 until the user-info request in myMoney succeeds.
     */
    private double money;
    private String addname;
    private String addphone;
    private String pro;
    private String city;
    private String dis;
    private String addr;
    private String ljname;
    private String ljid;
    private String addid;
    private int addmoren;//是否是默认地址
    /**
     * Discount from the adapter; null until the first discount callback, and sent as "discount"
     * only when non-null and non-zero.
     */
    private Double zhekouprice;//折扣价格
    //支付方式
    private String pay_choose_name;
    private String companyId;
    /**
     * Delivery fee from the adapter's delivery callback, 0 until then; added to zongjia for every
     * amount owed.
     */
    private double peisongfei;//配送费

    private TestPopupWindow testPopupWindow;//价钱popwindow
    private YuePopupWindow yuePopupWindow;//小福利popwindow
    private juanPopupWindow juanPopupWindow;//兑换卷的popwindow
    private DingdanShowadapter shouYeShowadapter;
    private DingdanShowtwoadapter shouYeShowadaptertwo;
    private MessageBean myPrice;
    private List<Show_addBean.DataBean> addressdata;
    /**
     * Product id of the last item dataa/data processed, passed to PaycheckActivity.
     */
    private int pid;
    private double num;
    private Double price;
    /**
     * Value reported by the adapter; together with hoptimezhuangtai it gates submission, which is
     * refused only while this is 0 and no time string was reported.
     */
    private int ii;
    /**
     * Time string reported by the adapter; null until a delivery time is picked.
     */
    private String hoptimezhuangtai;
    private HashMap<Object,Object> map;
    /**
     * Delivery choice from the adapter (day, description, flag, sendTime, storeId), posted as
     * "distribution"; stays null until the first delivery callback.
     */
    private HashMap<String,Object> hashMap;
    /**
     * One map per product built by dataa/data and posted as "gkOrderProductList"; it is only
     * appended to, so each grouping call adds its items once.
     */
    private List<Object> weixin_list=new ArrayList<>();
    /**
     * Per-store groups shared with the list adapter; markItem indexes into it and the discount
     * callback reads a group by adapter position.
     */
    private List<BusinessBean> list_bus=new ArrayList<>();

    /**
     * Reading the "User" preferences needs a numeric "userId", since Integer.parseInt turns it
     * into clientId for every request below. The popups are created before any data arrives; their
     * contents are filled later by the *popshow methods once the balance is known.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jieshuan);
        ButterKnife.bind(this);
        titleTextView.setText("订单支付");
        titleTextView.setTextColor(0xFF000000);
        titleTextView.setTextSize(17);
        backImageView.setVisibility(View.VISIBLE);
        SharedPreferences sharedPreferences2 = getSharedPreferences("User", 0);
        String id = sharedPreferences2.getString("userId", "");
        clientId = Integer.parseInt(id);
        // Each popup receives the view ids it handles; the listeners on those views are attached
        // in poponeshow, yuepopshow and duipopshow.
        testPopupWindow=new TestPopupWindow(JieshuanActivity.this,
                new int[]{R.id.allprice,R.id.sheng_price,R.id.all_jian_price,R.id.andneedprice});
        yuePopupWindow=new YuePopupWindow(JieshuanActivity.this,
                new int[]{R.id.go_chongzhi,R.id.fuli_yue,R.id.fuli_yes,R.id.fuli_morenyes});
        juanPopupWindow=new juanPopupWindow(JieshuanActivity.this, new int[]{R.id.go_juan});

        // Order matters: clickShopgoods groups the items and sets storeId, initRecyleView then
        // sends that storeId in the address request, and threeClick wires buttons that rely on pid
        // and storeId.
        clickShopgoods();
        initRecyleView();
        threeClick();

    }

    /**
     * 获取个人余额并刷新价格显示
     */
    private void myMoney(final double zongjia1) {
        // Fetches the latest user record and, once it arrives, recomputes every money view; with
        // no network only a toast is shown and money keeps its previous value.
        if (NetUtil.checkNetworkState(this)) {
        //获取后台最新个人信息
        OkGo.<String>get(ConstantsValue.SHOW_WODE)
                .params("clientId", clientId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        Gson gson = new Gson();
                        // myPrice must be set before yuepopshow runs, because that method reads
                        // the balance from it.
                        myPrice = gson.fromJson(response.body(), MessageBean.class);
                        money = myPrice.getClient().getMoney();
                        // Runs after money is updated so that andPay, then the wallet popup, the
                        // price popup and the coupon popup all use the new balance; these calls
                        // also re-attach each popup's listeners on every successful refresh.
                        myprice.setText("￥"+myPrice.getClient().getMoney());

                        //显示优惠券总价
                        andPay();//计算所有
                        //小钱包
                        yuepopshow();
                        //价钱详情
                        poponeshow();
                        //兑换劵
                        duipopshow();
                    }
                });
        } else {
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }

    /**
     * 计算所有
     */
    private void andPay() {

        // Amount still owed: with the wallet on and a balance at least as large as goods plus fee,
        // the text is exactly "0.0", which the submit handlers use to choose wallet-only payment.
        // Example: zongjia 50, fee 5, balance 60 gives "0.0"; balance 30 gives (50-30)+5 =
        // "25.00".
        if (YesOrNo && money>=zongjia+peisongfei){//金钱包大于总价
            needprice.setText("0.0");
        }else {
            DecimalFormat df = new DecimalFormat("#0.00");
            // With the wallet off the whole goods-plus-fee sum is owed, whatever the balance.
            String end=df.format(YesOrNo ? (zongjia-money)+peisongfei : zongjia+peisongfei);
            needprice.setText(end);
        }
        // Wallet coverage is the smaller of goods-plus-fee and the balance: 50+5 with balance 60
        // shows "55.00", with balance 30 shows "30.00". This is worked out even when the wallet is
        // off; the popup's "not used" choice overwrites it with "0.0".
        if (zongjia+peisongfei-money<=0){//小于等于0  等于优惠券总价
            // US symbols keep a dot as the decimal separator on every device locale, because this
            // text is later posted as weixinMoney.
            DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
            String end=df.format(zongjia+peisongfei);
            deductionprice.setText(end);
        }else {//等于金钱
            DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
            String end=df.format(money);
            deductionprice.setText(end);
        }
    }

    /**
     * 商品点击显示
     */
    private void clickShopgoods() {
        // Sets up the item list and the starting totals from the launching intent; the "zongjia"
        // extra must be a parseable number string or parseDouble throws.
        Intent intent = getIntent();
         zongjiatwo = Double.parseDouble(intent.getStringExtra("zongjia"));
        zongjia = 0.0;
        // The presence of "code" decides which bean type the "cartsall" extra holds and which
        // adapter is used.
        type_code = getIntent().getStringExtra("code");
        if (type_code == null) {
            Intent intent1 = getIntent();
            cartsall = (List<GoodCardBean.DataBean>) intent1.getSerializableExtra("cartsall");
            // A copy goes to dataa because dataa removes items it groups; cartsall itself stays
            // whole, so the sum below covers every cart line.
            dataa(new ArrayList<>(cartsall));
            // Starting goods total, for example 2 × 10.0 plus 1 × 5.0 gives 25.0; the discount
            // callback may replace it later.
            for (int i = 0; i < cartsall.size(); i++) {
                double price = cartsall.get(i).getProductPrice();
                double num = cartsall.get(i).getProductNum();
                zongjia += price * num;
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(JieshuanActivity.this, LinearLayoutManager.VERTICAL, false);
            balanceListView.setLayoutManager(linearLayoutManager);
            // Both adapters share list_bus and the same row layout, so changes to the groups show
            // up after notifyDataSetChanged.
            shouYeShowadapter = new DingdanShowadapter(R.layout.jiesuan_cart_business, list_bus);
            balanceListView.setAdapter(shouYeShowadapter);
            shouYeShowadapter.setOnItemClickLisenter(new DingdanShowadapter.OnItemClickLisenter() {

                @Override
                public void onCallBack(boolean flag,int dayy,String descripttio,String sendTime,int storeId,double fee) {
                    // Delivery choice for a store: the chosen fields are saved for the order's
                    // "distribution" entry and the fee replaces peisongfei. Both branches below
                    // refresh the same views and differ only in whether the price popup is
                    // refreshed before or after andPay.
                    hashMap = new HashMap<>();
                    hashMap.put("day", dayy);
                    hashMap.put("description", descripttio);
                    hashMap.put("flag", flag);
                    hashMap.put("sendTime", sendTime);
                    hashMap.put("storeId", storeId);
                    peisongfei = fee;
                    if (peisongfei == 0.0) {
                        peisongPriceTextView.setVisibility(View.VISIBLE);
                        DecimalFormat df = new DecimalFormat("#0.00");
                        totalPriceTextView.setText(df.format(zongjiatwo));
                        zhehouPriceTextView.setText(df.format(zongjia + peisongfei));
                        andPay();//计算所有
                        poponeshow();
                        peisongPriceTextView.setText("(配送费:" + peisongfei + "元)");
                    } else {
                        poponeshow();
                        peisongPriceTextView.setVisibility(View.VISIBLE);
                        DecimalFormat df = new DecimalFormat("#0.00");
                        totalPriceTextView.setText(df.format(zongjiatwo));
                        zhehouPriceTextView.setText(df.format(zongjia + peisongfei));
                        andPay();//计算所有
                        peisongPriceTextView.setText("(配送费:" + peisongfei + "元)");
                    }
                    // Redraws the rows so the adapter shows the updated choice.
                    shouYeShowadapter.notifyDataSetChanged();
                }


                @Override
                public void ontimeCallBack(String hoptimezhuangtai1) {
                    // Saved so the submit handlers can tell that an arrival time has been picked.
                    hoptimezhuangtai = hoptimezhuangtai1;
                }

                @Override
                public void onInCallBack(int i) {
                    ii=i;
                }

                @Override
                public void onInCallBackzhongjia(double zhekouprice1,double   zongjia1,int position) {
                    // A store discount of 0.0 means the total is rebuilt from that store's items,
                    // for example 3 × 4.0 = 12.0; otherwise the discounted total passed by the
                    // adapter is used. Either way zongjia becomes this one store's total.
                    double zekouprice = list_bus.get(position).getZekouprice();
                    if (zekouprice==0.0) {
                        List<GoodCardBean.DataBean> goods = list_bus.get(position).getGoods();
                        double allprice = 0;
                        for (int i = 0; i < goods.size(); i++) {
                            double price = goods.get(i).getProductPrice();
                            double num = goods.get(i).getProductNum();
                            allprice += price * num;
                        }
                        zongjia=allprice;
                    }else {
                        zongjia=zongjia1;
                    }
                    zhekouprice = zhekouprice1;
                    // Reloads the balance and then recomputes every money view from the new
                    // zongjia.
                    myMoney(zongjia);
                }

            });
            shouYeShowadapter.notifyDataSetChanged();
        }else {
            Intent intent2 = getIntent();
            cartsalll = (List<Detal_jieshuanBean>) intent2.getSerializableExtra("cartsall");
            // Same flow as the cart branch but for detail items; data groups this list in place,
            // without a copy.
            data(cartsalll);
            for (int i = 0; i < cartsalll.size(); i++) {
                double price = cartsalll.get(i).getProductPrice();
                double num = cartsalll.get(i).getProductNum();
                zongjia += price * num;
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(JieshuanActivity.this, LinearLayoutManager.VERTICAL, false);
            balanceListView.setLayoutManager(linearLayoutManager);
            // Detail items are read through getGoodss, so this adapter and markItem use the second
            // list held by BusinessBean.
            shouYeShowadaptertwo = new DingdanShowtwoadapter(R.layout.jiesuan_cart_business, list_bus);
            balanceListView.setAdapter(shouYeShowadaptertwo);
            shouYeShowadaptertwo.setOnItemClickLisenter(new DingdanShowtwoadapter.OnItemClickLisenter() {
                @Override
                public void onCallBack(boolean flag,int dayy,String descripttio,String sendTime,int storeId,double fee) {
                    hashMap = new HashMap<>();
                    hashMap.put("day", dayy);
                    hashMap.put("description", descripttio);
                    hashMap.put("flag", flag);
                    hashMap.put("sendTime", sendTime);
                    hashMap.put("storeId", storeId);
                    peisongfei = fee;
                    if (peisongfei == 0.0) {
                        peisongPriceTextView.setVisibility(View.VISIBLE);
                        DecimalFormat df = new DecimalFormat("#0.00");
                        totalPriceTextView.setText(df.format(zongjiatwo));
                        zhehouPriceTextView.setText(df.format(zongjia + peisongfei));
                        andPay();//计算所有
                        poponeshow();
                        peisongPriceTextView.setText("(配送费:" + peisongfei + "元)");

                    } else {
                        poponeshow();
                        peisongPriceTextView.setVisibility(View.VISIBLE);
                        DecimalFormat df = new DecimalFormat("#0.00");
                        totalPriceTextView.setText(df.format(zongjiatwo));
                        zhehouPriceTextView.setText(df.format(zongjia + peisongfei));
                        andPay();//计算所有
                        peisongPriceTextView.setText("(配送费:" + peisongfei + "元)");
                    }
                    shouYeShowadaptertwo.notifyDataSetChanged();
                }


                @Override
                public void ontimeCallBack(String hoptimezhuangtai1) {
                    hoptimezhuangtai = hoptimezhuangtai1;
                }

                @Override
                public void onInCallBack(int i) {
                    ii=i;
                }

                @Override
                public void onInCallBackzhongjia(double zhekouprice1,double  zongjia1,int position) {
                    // Same discount rule as the cart path, rebuilding the total from the detail
                    // items when the store discount is 0.0.
                    double zekouprice = list_bus.get(position).getZekouprice();
                    if (zekouprice==0.0) {
                        List<Detal_jieshuanBean> goods = list_bus.get(position).getGoodss();
                        double allprice = 0;
                        for (int i = 0; i < goods.size(); i++) {
                            double price = goods.get(i).getProductPrice();
                            double num = goods.get(i).getProductNum();
                            allprice += price * num;
                        }
                        zongjia=allprice;
                    }else {
                        zongjia=zongjia1;
                    }
                    zhekouprice = zhekouprice1;
                    myMoney(zongjia);
                }

            });
            shouYeShowadaptertwo.notifyDataSetChanged();
        }
        // Loads the balance right away; the two lines below show the totals at once, before any
        // delivery fee or balance is known.
        myMoney(zongjia);
        DecimalFormat df = new DecimalFormat("#0.00");
        // The full amount is the intent's total; the paid amount is the computed goods total plus
        // fee, 0 until a delivery option reports one.
        totalPriceTextView.setText(df.format(zongjiatwo));//总金额
        zhehouPriceTextView.setText(df.format(zongjia+peisongfei));//实际付款




    }


    /**
     * 获取收货地址并填充
     */
    private void initRecyleView() {

        //获得收货地址
        OkGo.<String>post(ConstantsValue.SHOW_SHOUHUO)
                .params("clientId", clientId)
                .params("storeId",storeId)
                .execute(new StringCallback() {
                    // Loads the user's addresses for storeId, fills the address card and binds the
                    // submit button to the matching handler.
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String result = response.body();
                        Gson gson = new Gson();

                        Show_addBean smartBean = gson.fromJson(result, Show_addBean.class);
                        addressdata = smartBean.getData();
                        // Walks from the last address backwards and stops at the first that is
                        // both default and flagged. Example with three addresses where index 1 is
                        // default: i=2 shows entry 0 and binds entry 2, then i=1 shows and binds
                        // entry 1 and breaks. With no default the last binding is entry 0, because
                        // each setOnClickListener replaces the previous listener; with an empty
                        // list nothing is bound here.
                        for (int i=addressdata.size()-1;i>=0;i--){
                            if (addressdata.get(i).getDefaultStatu() == 1 && addressdata.get(i).getFlag()) {
                                //默认显示的东西
                                nameGoodsTv.setText(addressdata.get(i).getConsigneeName());
                                phoneGoodsTv.setText(addressdata.get(i).getConsigneePhone());
                                // A null company id means a plain region address
                                // (province-city-district-detail); otherwise the address is shown
                                // by its pickup-point name and detail.
                                if (addressdata.get(i).getCompanyId()==null){
                                    addressGoodsTv.setText(addressdata.get(i).getProvince() + "-" + addressdata.get(i).getCity()
                                            + "-" + addressdata.get(i).getDistrict() + "-" + addressdata.get(i).getConsigneeAddress());
                                }else {
                                    addressGoodsTv.setText(addressdata.get(i).getLjName()+"-"+addressdata.get(i).getConsigneeAddress());
                                }

                                morentext.setVisibility(View.VISIBLE);
                                tishixuanze.setVisibility(View.GONE);

                            } else if (addressdata.size() >= 1) {
                                //默认显示的东西
                                nameGoodsTv.setText(addressdata.get(0).getConsigneeName());
                                // Fallback while no default has been reached yet; the card shows
                                // the first address and hides the "default" tag.
                                phoneGoodsTv.setText(addressdata.get(0).getConsigneePhone());
                                if (addressdata.get(0).getCompanyId()==null){
                                    addressGoodsTv.setText(addressdata.get(0).getProvince() + "-" + addressdata.get(0).getCity()
                                            + "-" + addressdata.get(0).getDistrict() + "-" + addressdata.get(0).getConsigneeAddress());
                                }else {
                                    addressGoodsTv.setText(addressdata.get(0).getLjName()+"-"+addressdata.get(0).getConsigneeAddress());
                                }

                                morentext.setVisibility(View.GONE);
                                tishixuanze.setVisibility(View.GONE);

                            }
                            // If the card is still blank, the button is bound to the values picked
                            // through PayChoosAddressActivity (all null before any pick);
                            // otherwise it is bound to entry i's fields.
                            if (nameGoodsTv.getText().toString().equals("") && phoneGoodsTv.getText().toString().equals("")
                                    && addressGoodsTv.getText().toString().equals("")) {
                                settlementClick(ljid,ljname,addname,addphone,pro,city,dis,addr,pro + city + dis + addr);
                            } else {
                                settlementdefaultClick(addressdata.get(i).getLjStoreId(),addressdata.get(i).getLjName(),addressdata.get(i).getConsigneeName(),
                                        addressdata.get(i).getConsigneePhone(),addressdata.get(i).getProvince(),addressdata.get(i).getCity(),
                                        addressdata.get(i).getDistrict(),addressdata.get(i).getConsigneeAddress(),
                                        addressdata.get(i).getProvince()+addressdata.get(i).getCity()+addressdata.get(i).getDistrict()
                                                +addressdata.get(i).getConsigneeAddress());
                            }
                            // Ends the scan at the default address so that it gives the final
                            // binding.
                            if (addressdata.get(i).getDefaultStatu() == 1 && addressdata.get(i).getFlag()) break;

                        }

                    }
                });
    }

    /**
     * 收货地址
     * @param defaultljid
     * @param defaultliname
     * @param defaultName
     * @param defaultPhone
     * @param defaultPro
     * @param defaultCit
     * @param defaultDis
     * @param address1
     * @param defaultAddress
     */
    private void settlementdefaultClick(final int defaultljid, final String defaultliname, final String defaultName, final String defaultPhone,
                               final String defaultPro, final String defaultCit, final String defaultDis, String address1, final  String defaultAddress) {
        // Submit handler for a server address; it first needs a non-blank name and phone and a
        // chosen arrival time, then takes one of three payment branches selected by the owed text
        // and the wallet switch.
        balanceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击下一步的操作
                if (checkEditText().equals("1")) {
                    // Arrival time counts as missing only while both the adapter index is 0 and no
                    // time string has been reported.
                    if (ii==0&&hoptimezhuangtai==null) {
                        ToastUtils.showToastBottom(JieshuanActivity.this, "请选择期望到达时间！");
                    }
                    else if (needprice.getText().toString().equals("0.0")){//代表用小钱包现金支付
                        // Wallet-only branch, taken when andPay wrote "0.0"; the order is sent
                        // with mode 1 and no external payment follows.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("clientId", clientId);
                        map.put("payupMode", 1);//支付方式
                        // shippingAddress rule: province, city and district all empty sends the
                        // pickup-point name; a non-empty province sends the joined full address;
                        // an empty province with a city or district present sends no
                        // shippingAddress key at all.
                        if (defaultPro == null || defaultPro.equals("")) {
                            if (defaultCit == null || defaultCit.equals("")) {
                                if (defaultDis == null || defaultDis.equals("")) {
                                    map.put("shippingAddress", defaultliname);
                                }
                            }
                        }else {
                            map.put("shippingAddress", defaultAddress);
                        }
                        map.put("telephone",defaultPhone);//联系电话
                        // allMoney and orderAllmoney both carry the goods total without the fee;
                        // the fee goes separately as a string.
                        map.put("allMoney", zongjia);
                        map.put("orderAllmoney", zongjia);
                        map.put("companyShopId", defaultljid);
                        map.put("fee",peisongfei+"");
                        map.put("gkOrderProductList", weixin_list);
                        map.put("consignee",defaultName);
                        map.put("distribution",hashMap);


                         // The discount falls back to 100 when no non-zero discount has been
                         // reported.
                         if (zhekouprice!=null&&zhekouprice!=0.0) {
                             map.put("discount", zhekouprice);//折扣
                        } else {
                             map.put("discount", 100);//折扣
                         }
                        // storeId rides in the query string while the order body is the JSON built
                        // from the map.
                        OkGo.<String>post(ConstantsValue.LIEBIAO_DINGDAN_JAVA+"?storeId="+storeId)
                                .tag(this)
                                .upJson(new JSONObject(map))
                                .execute(new StringCallback() {
                                    private boolean flag;

                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        Gson gson = new Gson();
                                        // The body is parsed twice: once for the code and, on
                                        // failure, again as a per-item list.
                                        int code = gson.fromJson(response.body(), CmBean.class).getCode();
                                        // On code 200 the success screen opens with isSuccess "1"
                                        // and this screen closes.
                                        if (code == 200) {
                                            //跳转成功
                                            Bundle bundle = new Bundle();
                                            bundle.putString("isSuccess", "1");
                                            UIHelper.openActivityWithBundle(JieshuanActivity.this, OrderSuccessActivity.class,bundle);
                                            finish();
                                        } else {//失败时灰色显示
                                            // On failure each returned entry is matched by
                                            // position to a row through markItem, its flag is
                                            // stored and a toast shows the product name plus the
                                            // server message.
                                            List<AddcardcomitBean.DataBean> data = gson.fromJson(response.body(), AddcardcomitBean.class).getData();
                                            if (data != null && data.size() != 0) {

                                                for (int i = 0; i < data.size(); i++) {
                                                    if (type_code == null) {
                                                        markItem(i, data.get(i).isFlag());
                                                        shouYeShowadapter.notifyDataSetChanged();
                                                    }else {
                                                        markItem(i, data.get(i).isFlag());
                                                        shouYeShowadaptertwo.notifyDataSetChanged();
                                                    }
                                                    // gson.toJson on the name string wraps it in quotes
                                                    // inside the toast text.
                                                    ToastUtils.showToastCenter(JieshuanActivity.this, gson.toJson(data.get(i).getProductName()) + data.get(i).getMsg());
                                                }
                                            }
                                        }
                                    }
                                });
                    }else if (YesOrNo==true){//微信

                        // Wallet-plus-WeChat branch: the order goes out with mode 3 and the wallet
                        // share in weixinMoney, and the WeChat charge follows once the order
                        // succeeds.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("clientId", clientId);
                        map.put("payupMode", 3);//支付方式
                        if (defaultPro == null || defaultPro.equals("")) {
                            if (defaultCit == null || defaultCit.equals("")) {
                                if (defaultDis == null || defaultDis.equals("")) {
                                    map.put("shippingAddress", defaultliname);
                                }
                            }
                        }else {
                            map.put("shippingAddress", defaultAddress);
                        }
                        map.put("telephone",defaultPhone);//联系电话
                        map.put("consignee",defaultName);//联系人
                        map.put("allMoney", zongjia);
                        map.put("orderAllmoney", zongjia);
                        map.put("companyShopId", defaultljid);
                        map.put("fee",peisongfei+"");
                        // The wallet share is taken from the deductionprice text as andPay or the
                        // popup last set it.
                        map.put("weixinMoney",deductionprice.getText().toString());
                        map.put("gkOrderProductList", weixin_list);
                        map.put("distribution",hashMap);
                        if (zhekouprice!=null&&zhekouprice!=0.0) {
                            map.put("discount", zhekouprice);//折扣
                        } else {
                            map.put("discount", 100);//折扣
                        }
                        OkGo.<String>post(ConstantsValue.LIEBIAO_DINGDAN_JAVA+"?storeId="+storeId)
                                .tag(this)
                                .upJson(new JSONObject(map))
                                .execute(new StringCallback() {

                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        Gson gson = new Gson();
                                        int code = gson.fromJson(response.body(), CmBean.class).getCode();
                                        if (code == 200) {
                                            // The new order number is sent to the payment
                                            // endpoint, and totalFee is the part the wallet does
                                            // not cover, as a string: 50 - 30 + 5 gives "25.0".
                                            String orderNo = gson.fromJson(response.body(), AddcardcomittwoBean.class).getData().getAllOrderNo();
                                            //在这里进行微信支付
                                            OkGo.<String>post(ConstantsValue.WIXINZHIFU)
                                                    .params("body","优品商城-微信支付")//名称
                                                    .params("totalFee",""+(zongjia-myPrice.getClient().getMoney()+peisongfei))//金额
                                                    .params("appType",2)
                                                    .params("orderNo",""+orderNo+"")//查询码
                                                    .params("payType","0")
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            String result = response.body();
                                                            Gson gson = new Gson();
                                                            WXBean wxBean = gson.fromJson(result, WXBean.class);
                                                            WXBean.DataBean data = wxBean.getData();
                                                            // The server's prepay fields are copied one-to-one
                                                            // into the SDK PayReq, which is then sent and this
                                                            // screen closed.
                                                            IWXAPI wxApi = WXAPIFactory.createWXAPI(JieshuanActivity.this, "YOUR_WECHAT_APP_ID", true);
                                                            wxApi.registerApp("YOUR_WECHAT_APP_ID");
                                                            PayReq payReq = new PayReq();
                                                            payReq.appId = data.getAppid();
                                                            payReq.partnerId = data.getMch_id();
                                                            payReq.prepayId = data.getPrepay_id();
                                                            payReq.packageValue = data.getPackageX();
                                                            payReq.nonceStr = data.getNonce_str();
                                                            payReq.timeStamp = data.getTimestamp();
                                                            payReq.sign = data.getSign();
                                                            wxApi.sendReq(payReq);
                                                            finish();
                                                        }
                                                    });

                                        } else {//失败时灰色显示
                                            List<AddcardcomitBean.DataBean> data = gson.fromJson(response.body(), AddcardcomitBean.class).getData();
                                            if (data != null && data.size() != 0) {

                                                for (int i = 0; i < data.size(); i++) {
                                                    if (type_code == null) {
                                                        markItem(i, data.get(i).isFlag());
                                                        shouYeShowadapter.notifyDataSetChanged();
                                                    }else {
                                                        markItem(i, data.get(i).isFlag());
                                                        shouYeShowadaptertwo.notifyDataSetChanged();
                                                    }
                                                    ToastUtils.showToastCenter(JieshuanActivity.this, gson.toJson(data.get(i).getProductName()) + data.get(i).getMsg());
                                                }
                                            }
                                        }
                                    }
                                });
                    }else {
                        // Wallet-off branch: the order goes out with mode 8, without weixinMoney,
                        // and the full goods-plus-fee amount is charged through WeChat.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("clientId", clientId);
                        map.put("payupMode", 8);//支付方式
                        if (defaultPro == null || defaultPro.equals("")) {
                            if (defaultCit == null || defaultCit.equals("")) {
                                if (defaultDis == null || defaultDis.equals("")) {
                                    map.put("shippingAddress", defaultliname);
                                }
                            }
                        }else {
                            map.put("shippingAddress", defaultAddress);
                        }
                        map.put("telephone",defaultPhone);//联系电话
                        map.put("consignee",defaultName);//联系人
                        map.put("allMoney", zongjia);
                        map.put("companyShopId", defaultljid);
                        map.put("orderAllmoney", zongjia);
                        map.put("fee",peisongfei+"");
                        map.put("gkOrderProductList", weixin_list);
                        map.put("distribution",hashMap);

                        if (zhekouprice!=null&&zhekouprice!=0.0) {
                            map.put("discount", zhekouprice);//折扣
                        } else {
                            map.put("discount", 100);//折扣
                        }
                        OkGo.<String>post(ConstantsValue.LIEBIAO_DINGDAN_JAVA+"?storeId="+storeId)
                                .tag(this)
                                .upJson(new JSONObject(map))
                                .execute(new StringCallback() {

                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        Gson gson = new Gson();
                                        int code = gson.fromJson(response.body(), CmBean.class).getCode();
                                        if (code == 200) {
                                            // totalFee here is zongjia + peisongfei passed as a
                                            // number, for example 50 + 5 = 55.0, because the
                                            // wallet is not used.
                                            String orderNo = gson.fromJson(response.body(), AddcardcomittwoBean.class).getData().getAllOrderNo();
                                            //在这里进行微信支付
                                            OkGo.<String>post(ConstantsValue.WIXINZHIFU)
                                                    .params("body","优品商城-微信支付")//名称
                                                    .params("totalFee",zongjia+peisongfei)//金额
                                                    .params("appType",2)
                                                    .params("orderNo",""+orderNo+"")//查询码
                                                    .params("payType","0")
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            String result = response.body();
                                                            Gson gson = new Gson();
                                                            WXBean wxBean = gson.fromJson(result, WXBean.class);
                                                            WXBean.DataBean data = wxBean.getData();
                                                            IWXAPI wxApi = WXAPIFactory.createWXAPI(JieshuanActivity.this, "YOUR_WECHAT_APP_ID", true);
                                                            wxApi.registerApp("YOUR_WECHAT_APP_ID");
                                                            PayReq payReq = new PayReq();
                                                            payReq.appId = data.getAppid();
                                                            payReq.partnerId = data.getMch_id();
                                                            payReq.prepayId = data.getPrepay_id();
                                                            payReq.packageValue = data.getPackageX();
                                                            payReq.nonceStr = data.getNonce_str();
                                                            payReq.timeStamp = data.getTimestamp();
                                                            payReq.sign = data.getSign();
                                                            wxApi.sendReq(payReq);


                                                            finish();
                                                        }
                                                    });

                                        } else {//失败时灰色显示
                                            List<AddcardcomitBean.DataBean> data = gson.fromJson(response.body(), AddcardcomitBean.class).getData();
                                            if (data != null && data.size() != 0) {
                                                for (int i = 0; i < data.size(); i++) {
                                                    if (type_code == null) {
                                                        markItem(i, data.get(i).isFlag());
                                                        shouYeShowadapter.notifyDataSetChanged();
                                                    }else {
                                                        markItem(i, data.get(i).isFlag());
                                                        shouYeShowadaptertwo.notifyDataSetChanged();
                                                    }
                                                    ToastUtils.showToastCenter(JieshuanActivity.this, gson.toJson(data.get(i).getProductName()) + data.get(i).getMsg());
                                                }
                                            }
                                        }
                                    }
                                });
                    }
                }
            }
        });
    }

    /**
     * 结算按钮
     */
    private void settlementClick(final String ljid, final String ljname, final String cleckName, final String cleckPhone,
                                 final String cleckPro, final String cleckCit, final String cleckDis, String cleckAddress, final String cleckAllAddress) {
        // Submit handler for an address picked in PayChoosAddressActivity; it works like
        // settlementdefaultClick but takes its values from the picker's result strings, so
        // companyShopId is posted as a String here instead of an int.
        balanceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击下一步的操作
                if (checkEditText().equals("1")) {
                        if (ii==0&&hoptimezhuangtai==null) {
                            ToastUtils.showToastBottom(JieshuanActivity.this, "请选择期望到达时间！");
                        }
                    else if (needprice.getText().toString().equals("0.0")){//小钱支付
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("clientId", clientId);
                        map.put("payupMode", 1);//支付方式
                        // In this handler companyShopId is put first, before the address fields.
                        map.put("companyShopId", ljid);

                        if (cleckPro == null || cleckPro.equals("")) {
                            if (cleckCit == null || cleckCit.equals("")) {//空判断
                                if (cleckDis == null || cleckDis.equals("")) {
                                    map.put("shippingAddress", ljname);
                                }
                            }
                        }else {
                            map.put("shippingAddress", cleckAllAddress);
                        }
                        map.put("telephone",cleckPhone);//联系电话
                        map.put("consignee",cleckName);//联系人
                        map.put("allMoney", zongjia);
                        map.put("orderAllmoney", zongjia);
                        map.put("fee",peisongfei+"");
                        map.put("gkOrderProductList", weixin_list);
                        map.put("distribution",hashMap);

                        if (zhekouprice!=null&&zhekouprice!=0.0) {
                            map.put("discount", zhekouprice);//折扣
                        } else {
                            map.put("discount", 100);//折扣
                        }
                        OkGo.<String>post(ConstantsValue.LIEBIAO_DINGDAN_JAVA+"?storeId="+storeId)
                                .tag(this)
                                .upJson(new JSONObject(map))
                                .execute(new StringCallback() {

                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        Gson gson = new Gson();
                                        int code = gson.fromJson(response.body(), CmBean.class).getCode();
                                        if (code == 200) {
                                            //跳转成功
                                            Bundle bundle = new Bundle();
                                            bundle.putString("isSuccess", "1");
                                            UIHelper.openActivityWithBundle(JieshuanActivity.this, OrderSuccessActivity.class,bundle);

                                            finish();


                                        } else {//失败时灰色显示
                                            List<AddcardcomitBean.DataBean> data = gson.fromJson(response.body(), AddcardcomitBean.class).getData();
                                            if (data != null && data.size() != 0) {

                                                for (int i = 0; i < data.size(); i++) {
                                                    if (type_code == null) {
                                                        markItem(i, data.get(i).isFlag());
                                                        shouYeShowadapter.notifyDataSetChanged();
                                                    }else {
                                                        markItem(i, data.get(i).isFlag());
                                                        shouYeShowadaptertwo.notifyDataSetChanged();
                                                    }
                                                    ToastUtils.showToastCenter(JieshuanActivity.this, gson.toJson(data.get(i).getProductName()) + data.get(i).getMsg());


                                                }
                                            }
                                        }
                                    }
                                });
                    }else if (YesOrNo==true){//正常

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("clientId", clientId);
                        map.put("payupMode", 3);//支付方式
                        if (cleckPro == null || cleckPro.equals("")) {
                            if (cleckCit == null || cleckCit.equals("")) {

                                if (cleckDis == null || cleckDis.equals("")) {
                                    map.put("shippingAddress", ljname);
                                }
                            }
                        } else {
                            map.put("shippingAddress", cleckAllAddress);
                        }
                        map.put("telephone", cleckPhone);//联系电话
                        map.put("consignee", cleckName);//联系人
                        // The rest matches the server-address handler: mode 3, weixinMoney from
                        // the wallet share, then a WeChat charge of the part the wallet does not
                        // cover.
                        map.put("companyShopId", ljid);
                        map.put("allMoney", zongjia);
                        map.put("orderAllmoney", zongjia);
                        map.put("fee", peisongfei + "");
                        map.put("weixinMoney", deductionprice.getText().toString());
                        map.put("gkOrderProductList", weixin_list);
                        map.put("distribution", hashMap);
                        if (zhekouprice != null && zhekouprice != 0.0) {
                            map.put("discount", zhekouprice);//折扣
                        } else {
                            map.put("discount", 100);//折扣
                        }
                        OkGo.<String>post(ConstantsValue.LIEBIAO_DINGDAN_JAVA + "?storeId=" + storeId)
                                .tag(this)
                                .upJson(new JSONObject(map))
                                .execute(new StringCallback() {

                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        Gson gson = new Gson();
                                        int code = gson.fromJson(response.body(), CmBean.class).getCode();
                                        if (code == 200) {
                                            String orderNo = gson.fromJson(response.body(), AddcardcomittwoBean.class).getData().getAllOrderNo();
                                            //在这里进行微信支付
                                            OkGo.<String>post(ConstantsValue.WIXINZHIFU)
                                                    .params("body", "优品商城-微信支付")//名称
                                                    .params("totalFee", "" + (zongjia - myPrice.getClient().getMoney() + peisongfei))//金额
                                                    .params("appType", 2)
                                                    .params("orderNo", "" + orderNo + "")//查询码
                                                    .params("payType", "0")
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            String result = response.body();
                                                            Gson gson = new Gson();
                                                            WXBean wxBean = gson.fromJson(result, WXBean.class);
                                                            WXBean.DataBean data = wxBean.getData();
                                                            IWXAPI wxApi = WXAPIFactory.createWXAPI(JieshuanActivity.this, "YOUR_WECHAT_APP_ID", true);
                                                            wxApi.registerApp("YOUR_WECHAT_APP_ID");
                                                            PayReq payReq = new PayReq();
                                                            payReq.appId = data.getAppid();
                                                            payReq.partnerId = data.getMch_id();
                                                            payReq.prepayId = data.getPrepay_id();
                                                            payReq.packageValue = data.getPackageX();
                                                            payReq.nonceStr = data.getNonce_str();
                                                            payReq.timeStamp = data.getTimestamp();
                                                            payReq.sign = data.getSign();
                                                            wxApi.sendReq(payReq);

                                                            finish();
                                                        }
                                                    });


                                        } else {//失败时灰色显示
                                            List<AddcardcomitBean.DataBean> data = gson.fromJson(response.body(), AddcardcomitBean.class).getData();
                                            if (data != null && data.size() != 0) {

                                                for (int i = 0; i < data.size(); i++) {
                                                    if (type_code == null) {
                                                        markItem(i, data.get(i).isFlag());
                                                        shouYeShowadapter.notifyDataSetChanged();
                                                    }else {
                                                        markItem(i, data.get(i).isFlag());
                                                        shouYeShowadaptertwo.notifyDataSetChanged();
                                                    }
                                                    ToastUtils.showToastCenter(JieshuanActivity.this, gson.toJson(data.get(i).getProductName()) + data.get(i).getMsg());
                                                }
                                            }
                                        }
                                    }
                                });
                    }else {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("clientId", clientId);
                        map.put("payupMode", 8);//支付方式
                        if (cleckPro == null || cleckPro.equals("")) {
                            if (cleckCit == null || cleckCit.equals("")) {

                                if (cleckDis == null || cleckDis.equals("")) {
                                    map.put("shippingAddress", ljname);
                                }
                            }
                        } else {
                            map.put("shippingAddress", cleckAllAddress);
                        }
                        map.put("telephone",cleckPhone);//联系电话
                        map.put("consignee",cleckName);//联系人
                        map.put("companyShopId", ljid);
                        map.put("allMoney", zongjia);
                        map.put("orderAllmoney", zongjia);
                        map.put("fee",peisongfei+"");
                        map.put("gkOrderProductList", weixin_list);
                        map.put("distribution",hashMap);

                        if (zhekouprice!=null&&zhekouprice!=0.0) {
                            map.put("discount", zhekouprice);//折扣
                        } else {
                            map.put("discount", 100);//折扣
                        }
                        OkGo.<String>post(ConstantsValue.LIEBIAO_DINGDAN_JAVA+"?storeId="+storeId)
                                .tag(this)
                                .upJson(new JSONObject(map))
                                .execute(new StringCallback() {

                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        Gson gson = new Gson();
                                        int code = gson.fromJson(response.body(), CmBean.class).getCode();
                                        if (code == 200) {
                                            String orderNo = gson.fromJson(response.body(), AddcardcomittwoBean.class).getData().getAllOrderNo();
                                            //在这里进行微信支付
                                            OkGo.<String>post(ConstantsValue.WIXINZHIFU)
                                                    .params("body","优品商城-微信支付")//名称
                                                    .params("totalFee",zongjia+peisongfei)//金额
                                                    .params("appType",2)
                                                    .params("orderNo",""+orderNo+"")//查询码
                                                    .params("payType","0")
                                                    .execute(new StringCallback() {
                                                        @Override
                                                        public void onSuccess(Response<String> response) {
                                                            String result = response.body();
                                                            Gson gson = new Gson();
                                                            WXBean wxBean = gson.fromJson(result, WXBean.class);
                                                            WXBean.DataBean data = wxBean.getData();
                                                            IWXAPI wxApi = WXAPIFactory.createWXAPI(JieshuanActivity.this, "YOUR_WECHAT_APP_ID", true);
                                                            wxApi.registerApp("YOUR_WECHAT_APP_ID");
                                                            PayReq payReq = new PayReq();
                                                            payReq.appId = data.getAppid();
                                                            payReq.partnerId = data.getMch_id();
                                                            payReq.prepayId = data.getPrepay_id();
                                                            payReq.packageValue = data.getPackageX();
                                                            payReq.nonceStr = data.getNonce_str();
                                                            payReq.timeStamp = data.getTimestamp();
                                                            payReq.sign = data.getSign();
                                                            wxApi.sendReq(payReq);

                                                            finish();
                                                        }
                                                    });

                                        } else {//失败时灰色显示
                                            List<AddcardcomitBean.DataBean> data = gson.fromJson(response.body(), AddcardcomitBean.class).getData();
                                            if (data != null && data.size() != 0) {

                                                for (int i = 0; i < data.size(); i++) {
                                                    if (type_code == null) {
                                                        markItem(i, data.get(i).isFlag());
                                                        shouYeShowadapter.notifyDataSetChanged();
                                                    }else {
                                                        markItem(i, data.get(i).isFlag());
                                                        shouYeShowadaptertwo.notifyDataSetChanged();
                                                    }
                                                    ToastUtils.showToastCenter(JieshuanActivity.this, gson.toJson(data.get(i).getProductName()) + data.get(i).getMsg());




                                                }
                                            }
                                        }
                                    }
                                });
                    }
                }
            }
        });
    }


    /**
     * Attaches the static click handlers: back, address picker (request 1), payment method picker
     * (request 2) and the three popups, all of which drop down under the pop_xian view.
     */
    private void threeClick() {
        //返回
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //去收获地址
        goShouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store id goes as a string under the extra key "stortId"; the picker's answer
                // is handled in onActivityResult.
                Intent intent = new Intent(JieshuanActivity.this, PayChoosAddressActivity.class);
                intent.putExtra("stortId",storeId+"");
                startActivityForResult(intent,1);
            }
        });
        //选择支付方式
        displayBalanceLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores rapid repeat taps so the payment picker is not started twice.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(JieshuanActivity.this, PaycheckActivity.class);
                // pid is the last product id seen while grouping, 0 if no items were grouped.
                intent.putExtra("pid",pid);
                startActivityForResult(intent,2);

            }
        });
        //价格

        jianpriceType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The price popup shows whatever poponeshow last wrote into it.
                testPopupWindow.showAsDropDown((View)findViewById(R.id.pop_xian));
            }
        });

        //福利余额
        fuliyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yuePopupWindow.showAsDropDown((View)findViewById(R.id.pop_xian));
            }
        });

        //兑换劵
        duihuanjuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                juanPopupWindow.showAsDropDown((View)findViewById(R.id.pop_xian));

            }
        });

    }

    //兑换劵popwindow
    private void duipopshow() {
        // Wires the coupon popup's close button and its link to ChongzhiActivity; it runs after
        // each balance refresh, so it replaces the same listeners each time.
        View contentView = juanPopupWindow.getContentView();
        TextView juanweixiantv = (TextView) contentView.findViewById(R.id.go_juan);
        Button finish = (Button) contentView.findViewById(R.id.popfinish);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                juanPopupWindow.dismiss();
            }
        });
        //去充值
        juanweixiantv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(JieshuanActivity.this, ChongzhiActivity.class);
                startActivity(intent);

            }
        });



    }


    //余额携带popwindow
    private void yuepopshow() {


        // Fills the wallet popup with the balance and handles its choices; myPrice must already be
        // loaded, which holds because only myMoney's success handler calls this.
        View contentView = yuePopupWindow.getContentView();
        TextView yuemoneytv = (TextView) contentView.findViewById(R.id.fuli_yue);
        Button popfinish = (Button) contentView.findViewById(R.id.popfinish);
        // Shows the raw double, without the two-decimal format used elsewhere.
        yuemoneytv.setText(myPrice.getClient().getMoney() + "");//余额
        popfinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yuePopupWindow.dismiss();
            }
        });
        DecimalFormat df = new DecimalFormat("#0.00");
        yuePopupWindow.setOnItemClickListener(new YuePopupWindow.OnItemClickListener() {
            @Override
            public void OnItemClick(View view) {
                switch (view.getId()) {
                    case R.id.go_chongzhi:
                        Intent intent = new Intent(JieshuanActivity.this, ConsumeRecordActivity.class);
                        startActivity(intent);
                        break;
                    // Turning the wallet off writes the full goods-plus-fee owed and a zero
                    // coverage, so the next submit takes the mode 8 branch unless the owed text is
                    // "0.0".
                    case R.id.fuli_yes:
                        //不使用小钱包
                        YesOrNo=false;
                        morencheck.setText("不使用");
                        needprice.setText(df.format(zongjia+peisongfei));
                        deductionprice.setText("0.0");
                        yuePopupWindow.dismiss();
                        Log.d("OnItemClickYesOrNo00", YesOrNo + "----");
                        poponeshow();
                        break;
                    // Turning the wallet back on lets andPay recompute the owed and coverage texts
                    // from the current balance.
                    case R.id.fuli_morenyes:
                        //使用小钱包
                        YesOrNo=true;
                        morencheck.setText("默认使用");

                        //会员小钱携带
                        andPay();//计算所有
                        yuePopupWindow.dismiss();
                        poponeshow();
                        break;
                }
            }
        });

    }



    /**
     * 价钱详情popwindow
     */
    private void poponeshow() {

        //得到view实例
        View contentView = testPopupWindow.getContentView();
        //找到计算过后的各项id实例
        TextView allpricetv = (TextView) contentView.findViewById(R.id.allprice);//总的商品金额加运费
        // Fills the price breakdown popup from the current totals; the first line is goods plus
        // fee, for example 50 + 5 shows "￥55.00".
        DecimalFormat df = new DecimalFormat("#0.00");
        allpricetv.setText("￥" + df.format(zongjia+peisongfei));//第一行显示总的金额
        TextView shengprice = (TextView) contentView.findViewById(R.id.sheng_price);//小钱包抵用
        TextView alljianprice = (TextView) contentView.findViewById(R.id.all_jian_price);//需要减掉的优惠券等
        TextView andneedtv = (TextView) contentView.findViewById(R.id.andneedprice);//需要支付的
        TextView zhehoucut = (TextView) contentView.findViewById(R.id.zhehou_price);//折后减掉金额

        // Discount line is the intent total minus the computed goods total: 100 - 85 shows
        // "￥-15.00".
        zhehoucut.setText("￥-"+df.format(zongjiatwo-zongjia));

        Button finish = (Button) contentView.findViewById(R.id.popfinish);//完成按钮
        //点击完成按钮的操作
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                testPopupWindow.dismiss();
            }
        });
        //选中默认使用小钱包
        if (YesOrNo==true) {
            // With the wallet on, the wallet line and the total-reduction line both show the
            // smaller of goods-plus-fee and the balance.
            if (zongjia+peisongfei-money<=0){//小于等于0  等于优惠券总价
                DecimalFormat dff = new DecimalFormat("#0.00");
                String end=dff.format(zongjia+peisongfei);
                shengprice.setText("￥-"+end);
                alljianprice.setText("￥-"+end);
            }else {//等于金钱
                DecimalFormat dff = new DecimalFormat("#0.00");
                String end=dff.format(money);
                shengprice.setText("￥-"+end);
                alljianprice.setText("￥-"+end);
            }
            // Owed line: "￥0.0" once the balance covers goods plus fee, otherwise the remainder,
            // for example (50 - 30) + 5 shows "￥25.00".
            if (money>=zongjia+peisongfei){//金钱包大于总价
                andneedtv.setText("￥0.0");
            }else {
                DecimalFormat df1 = new DecimalFormat("#0.00");
                andneedtv.setText("￥"+df1.format((zongjia-money)+peisongfei));
            }

        } else {//不使用小钱包
            // With the wallet off nothing is deducted and the full goods-plus-fee sum is owed.
            shengprice.setText("0.00");
            andneedtv.setText("￥"+df.format(zongjia+peisongfei));
            alljianprice.setText("0.00");

        }
    }


    /**
     * Groups cart items by store into list_bus and then flattens them into the weixin_list order
     * lines; the given list is changed, since items it groups are removed.
     */
    private void dataa(List<GoodCardBean.DataBean> cartsList) {
        // The loop takes item i, moves every later item with the same store id into its group and
        // removes it from the list. Example with stores A,B,A,C,B: the A group gets items 0 and 2,
        // leaving A,B,C,B; B gets its two items, leaving A,B,C; then C stands alone. Groups keep
        // the order of each store's first appearance.
        for (int i = 0; i < cartsList.size();) {
            GoodCardBean.DataBean goodsbean = cartsList.get(i);
            List<GoodCardBean.DataBean> store = new ArrayList<>();//新的集合
            BusinessBean businessBean = new BusinessBean();//要往list集合里放的bean
            store.add(goodsbean);
            i++;

            // 遍历商品集合，如果有该商家id相同的，就加到store集合
            for (int j = i; j < cartsList.size(); j++) {
                // 找出i后面的所有id相同的，存入store集合里
                GoodCardBean.DataBean goodsBean = cartsList.get(j);
                if (goodsbean.getStoreId() == goodsBean.getStoreId()) {
                    store.add(goodsBean);
                    // 从原集合里删除该商品（便于下次搜索）
                    cartsList.remove(j); //不要忽略搜索下一个元素
                    // Stepping j back after a removal makes the loop check the item that moved
                    // into slot j.
                    j--;
                }
            }
            //往bean类里填充请求到的数据
            businessBean.setStoreId(goodsbean.getStoreId());
            businessBean.setStoreName(goodsbean.getStoreName());
            businessBean.setGoods(store);
            //把填充完数据的bean放到list_bus集合里
            list_bus.add(businessBean);
        }
        //循环加入一定格式的相关商品数据
        for (int i = 0; i < list_bus.size(); i++) {
            // Builds one order line per grouped product; pid, num, price and storeId are fields,
            // so after this loop they hold the last product's values.
            List<GoodCardBean.DataBean> goods = list_bus.get(i).getGoods();
            for (int j = 0; j < goods.size(); j++) {
                pid = goods.get(j).getProductId();
                int productAttribute = goods.get(j).getProductAttributeId();
                 num = goods.get(j).getProductNum();
                String productName = goods.get(j).getProductName();
                price = goods.get(j).getProductPrice();
                int productPriceId = goods.get(j).getProductAttributeId();//选中属性的id
                 storeId = goods.get(j).getStoreId();
                Double deliveredCost= goods.get(j).getDeliveredCost();
                map = new HashMap<Object,Object>();
                map.put("productId", pid);
                map.put("productName", productName);
                map.put("productAttribute", productAttribute);
                map.put("productPrice", price);
                map.put("number", num);
                map.put("businessId",clientId+"");
                map.put("productPriceId",productPriceId);
                map.put("storeId",storeId+"");
                map.put("deliveredCost",deliveredCost);
                // Each line gets its own map, so the entries added to weixin_list are separate
                // objects.
                weixin_list.add(map);
            }

        }
    }
    /**
     * Treats index as a position across all groups' items in list_bus order and sets that item's
     * flag. Example with groups of 2 and 3 items: index 3 skips the first group (3 - 2 = 1) and
     * marks the second group's item 1; an index past the end marks nothing.
     */
    private void markItem(int index, boolean flag) {
        for (BusinessBean b : list_bus) {
            if (type_code == null) {
                List<GoodCardBean.DataBean> goods = b.getGoods();
                if (index < goods.size()) { goods.get(index).setA(flag); return; }
                index -= goods.size();
            } else {
                List<Detal_jieshuanBean> goods = b.getGoodss();
                if (index < goods.size()) { goods.get(index).setA(flag); return; }
                index -= goods.size();
            }
        }
    }
    //详情的数据
    private void data(List<Detal_jieshuanBean> list) {
        // Same grouping and flattening as dataa, but for detail items stored through
        // setGoodss/getGoodss.
        for (int i = 0; i < list.size();) {
            Detal_jieshuanBean goodsbean = list.get(i);
            List<Detal_jieshuanBean> store = new ArrayList<>();//新的集合
            BusinessBean businessBean = new BusinessBean();//要往list集合里放的bean
            store.add(goodsbean);
            i++;

            // 遍历商品集合，如果有该商家id相同的，就加到store集合
            for (int j = i; j < list.size(); j++) {
                // 找出i后面的所有id相同的，存入store集合里
                Detal_jieshuanBean goodsBean = list.get(j);
                if (goodsbean.getStoreId() == goodsBean.getStoreId()) {
                    store.add(goodsBean);
                    // 从原集合里删除该商品（便于下次搜索）
                    list.remove(j); //不要忽略搜索下一个元素
                    j--;
                }
            }
            //往bean类里填充请求到的数据
            businessBean.setStoreId(goodsbean.getStoreId());
            businessBean.setStoreName(goodsbean.getStoreName());
            businessBean.setGoodss(store);
            //把填充完数据的bean放到list_bus集合里
            list_bus.add(businessBean);
        }
        //循环加入一定格式的相关商品数据
        for (int i = 0; i < list_bus.size(); i++) {
            // Order lines for detail items, built the same way as the cart lines.
            List<Detal_jieshuanBean> goods = list_bus.get(i).getGoodss();
            for (int j = 0; j < goods.size(); j++) {
                pid = goods.get(j).getProductId();
                int productAttribute = goods.get(j).getProductAttributeId();
                num = goods.get(j).getProductNum();
                String productName = goods.get(j).getProductName();
                price = goods.get(j).getProductPrice();
                int productPriceId = goods.get(j).getProductAttributeId();//选中属性的id
                storeId = goods.get(j).getStoreId();
                Double deliveredCost= goods.get(j).getDeliveredCost();
                map = new HashMap<Object,Object>();
                map.put("productId", pid);
                map.put("productName", productName);
                map.put("productAttribute", productAttribute);
                map.put("productPrice", price);
                map.put("number", num);
                map.put("businessId",clientId+"");
                map.put("productPriceId",productPriceId);
                map.put("storeId",storeId+"");
                map.put("deliveredCost",deliveredCost);
                weixin_list.add(map);
            }

        }
    }
    /**
     * 判断文本框
     */
    private String checkEditText() {
        // Returns "1" only when the shown name and phone are non-blank after trimming; otherwise
        // it shows a toast for the first missing one and returns "0". The address text is not
        // checked here.
        if (!"".equals(nameGoodsTv.getText().toString().trim()) && !(nameGoodsTv.getText().toString().trim() == null)) {
        } else {
            ToastUtils.showToastBottom(this, "请填写联系人");
            return "0";
        }
        if (!"".equals(phoneGoodsTv.getText().toString().trim()) && !(phoneGoodsTv.getText().toString().trim() == null)) {
        } else {
            ToastUtils.showToastBottom(this, "请填写联系电话");
            return "0";
        }
        // Both contact fields passed, so callers may go on to build the order.
        return "1";
    }


    /**
     * 判断手机号码
     */
    private static boolean isMobileNO(String mobiles) {
        // Accepts exactly 11 digits that start with 1 and whose second digit is 3 to 9, so a
        // number with 2 as its second digit fails; empty or null input returns false before the
        // regex runs.
        if (TextUtils.isEmpty(mobiles)) return false;
        //"[1]"代表第1位为数字1，"[3456789]"代表第二位可以为3到9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        String telRegex = "[1][3456789]\\d{9}";
        if (mobiles.matches(telRegex)) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * 回调部分
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Dispatches on resultCode, not requestCode: 1 means an address came back from the picker,
        // and any other result with data is read as a payment-method name.
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent (for example when the picker is left with back) changes nothing.
        if (resultCode == 1) {
            if (data == null) {
                return;
            }
            addname = data.getStringExtra("name");
            addphone = data.getStringExtra("phone");
            pro = data.getStringExtra("pro");
            city = data.getStringExtra("city");
            dis = data.getStringExtra("dis");
            addr = data.getStringExtra("addr");
            ljname = data.getStringExtra("ljname");
            ljid = data.getStringExtra("ljid");
            addid = data.getStringExtra("addid");
            companyId = data.getStringExtra("companyId");
            // The picker must return "addmoren" as a numeric string, or parseInt throws.
            addmoren = Integer.parseInt(data.getStringExtra("addmoren"));


            // Same display rule as the server addresses: region parts when there is no company id,
            // pickup-point name otherwise.
            if (companyId == null) {
                addressGoodsTv.setText(pro + "-" + city + "-" + dis + "-" + addr);
            } else {
                addressGoodsTv.setText(ljname + "-" + addr);
            }
            //地址下面的
            nameGoodsTv.setText(addname);
            phoneGoodsTv.setText(addphone);

            if (addmoren == 1) {
                morentext.setVisibility(View.VISIBLE);

            } else {
                morentext.setVisibility(View.GONE);

            }
            // An empty picked name shows the "choose an address" prompt again; a null name would
            // throw here.
            if (addname.equals("")) {
                tishixuanze.setVisibility(View.VISIBLE);
            } else {
                tishixuanze.setVisibility(View.GONE);
            }


        } else {
            // A missing result intent leaves the current payment-method label as it is.
            if (data == null) {
                return;
            }
            // The label only displays the chosen name; the submit handlers do not read it.
            pay_choose_name = data.getStringExtra("name");
            displayBalanceTextView.setText("" + pay_choose_name);
        }

    }

    //添加点击显示popwindow
    private void showPopwindow() {
        //加载popwindow布局文件

        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindowlayout, null);
        // Builds a standalone breakdown popup from its own layout, focusable and anchored to the
        // bottom of the popxian view.
        final PopupWindow popupWindow = new PopupWindow(contentView,WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x7f000000));//设置背景颜色
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);//设置显示消失动画
        // The anchor here is popxian, not the pop_xian used by the other popups.
        popupWindow.showAtLocation((View) findViewById(R.id.popxian), Gravity.BOTTOM, 0, 0);

        Button finish = (Button) contentView.findViewById(R.id.popfinish);
        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        TextView allprice = (TextView) contentView.findViewById(R.id.allprice);
        // Writes unformatted doubles and leaves out the delivery fee, unlike poponeshow; myPrice
        // must be loaded before this runs.
        allprice.setText(""+zongjia);
        TextView shengprice = (TextView) contentView.findViewById(R.id.sheng_price);
        shengprice.setText("-"+myPrice.getClient().getMoney());
        TextView alljianprice = (TextView) contentView.findViewById(R.id.all_jian_price);
        TextView andneedtv = (TextView) contentView.findViewById(R.id.andneedprice);


        // Total reduction is the smaller of goods total and balance, for example 50 with balance
        // 30 shows 30.0.
        if (zongjia-myPrice.getClient().getMoney()<=0){//小于等于0  等于优惠券总价
            alljianprice.setText(""+zongjia);
        }else {//等于金钱
            alljianprice.setText(""+myPrice.getClient().getMoney());
        }
        // Owed is 0.0 only when the balance strictly exceeds the goods total; an equal balance
        // shows 0.0 through the subtraction instead.
        if (myPrice.getClient().getMoney()>zongjia){//金钱包大于总价
            andneedtv.setText("0.0");
        }else {
            andneedtv.setText(""+(zongjia-myPrice.getClient().getMoney()));
        }


    }


    /**
     * Also runs right after onCreate, so two address requests are in flight at startup and
     * whichever response is handled last decides the submit binding. On return from the picker,
     * onActivityResult has already run, so the picked values are in place.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        //这里是选择地址回调显示
        address_id = getSharedPreferences("AddressPanduan", 0);
        // An "AddKey" of "0" in the "AddressPanduan" preferences clears the address card and shows
        // the prompt.
        String key = address_id.getString("AddKey", "");
        if (key.equals("0")) {
            nameGoodsTv.setText("");
            phoneGoodsTv.setText("");
            addressGoodsTv.setText("");
            morentext.setVisibility(View.GONE);
            tishixuanze.setVisibility(View.VISIBLE);
            // Resets the key to "1" so the card is cleared only once per "0" written.
            address_id.edit().putString("AddKey", "1").commit();
        }

        //获得收货地址
        OkGo.<String>post(ConstantsValue.SHOW_SHOUHUO)
                .params("clientId", clientId)
                .params("storeId",storeId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        String result = response.body();
                        Gson gson = new Gson();

                        Show_addBean smartBean = gson.fromJson(result, Show_addBean.class);
                        addressdata = smartBean.getData();
                        // Rebinds the submit button with the same backwards scan as
                        // initRecyleView, stopping at the default flagged address.
                        for (int i=addressdata.size()-1;i>=0;i--){
                            // && binds tighter than ||, so the picker handler is used whenever an
                            // address was picked, or when the card is fully blank; otherwise entry
                            // i is bound.
                            if (addname != null || nameGoodsTv.getText().toString().equals("") && phoneGoodsTv.getText().toString().equals("")
                                    && addressGoodsTv.getText().toString().equals("")) {
                                settlementClick(ljid,ljname,addname,addphone,pro,city,dis,addr,pro + city + dis + addr);
                            } else {
                                settlementdefaultClick(addressdata.get(i).getLjStoreId(),addressdata.get(i).getLjName(),addressdata.get(i).getConsigneeName(),
                                        addressdata.get(i).getConsigneePhone(),addressdata.get(i).getProvince(),addressdata.get(i).getCity(),
                                        addressdata.get(i).getDistrict(),addressdata.get(i).getConsigneeAddress(),
                                        addressdata.get(i).getProvince()+addressdata.get(i).getCity()+addressdata.get(i).getDistrict()
                                                +addressdata.get(i).getConsigneeAddress());
                            }
                            // Stops at the default address, so it gives the final binding when no
                            // picked address applies.
                            if (addressdata.get(i).getDefaultStatu() == 1 && addressdata.get(i).getFlag()) break;

                        }
                    }
                });

    }

    /**
     * Pairs with the MobclickAgent.onResume call so the analytics session for this screen is
     * closed.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
