/*
 * Shows the user's goods orders in five tabs (all, unpaid, to ship, to receive, refund), each
 * backed by its own fragment in one shared container. onCreate binds the views, reads the client
 * id, adds or recovers the five fragments, shows the all-orders one and can then jump to a tab
 * named by the "flag" extra. A tab tap reaches onViewClicked, which sets the shared flag field,
 * switches which fragment is visible, restyles labels and underlines through allOrder_text and
 * allOrder_lean, and requests fresh counts. orderStatusNumber runs on creation, on each tab switch
 * and on each resume, and fills four count badges from the server's answer.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.OrderStatusNumber;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.ui.fragment.dingdan.All_order;
import com.selvolix.guocool.ui.fragment.dingdan.Generation_Delivery_order;
import com.selvolix.guocool.ui.fragment.dingdan.Pre_Payment_order;
import com.selvolix.guocool.ui.fragment.dingdan.Refund_order;
import com.selvolix.guocool.ui.fragment.dingdan.Substituting_Goods_order;

import java.lang.reflect.Type;

/**
 * 商品订单
 */
public class NewMyGoodsOrderActivity extends AppCompatActivity {

    /**
     * View references assigned by NewMyGoodsOrderActivity_ViewBinding when ButterKnife.bind runs,
     * and set back to null by its unbind; they are package-private so that class, in the same
     * package, can write them. Each tab has a label, an underline view, a clickable layout and a
     * count badge.
     */
    ImageView backImageView;
    TextView titleTextView;
    ImageView searchImageView;
    TextView searchTextView;
    TextView allTextView;
    View allView;
    LinearLayout allLinear;
    TextView paymentTextView;
    View paymentView;
    LinearLayout paymentLinear;
    TextView sendOutTextView;
    View sendOutView;
    LinearLayout sendOutLinear;
    TextView takeOverTextView;
    View takeOverView;
    LinearLayout takeOverLinear;
    TextView returnTextView;
    View returnView;
    LinearLayout returnLinear;
    FrameLayout orderFly;
    TextView orderContentTextView;
    TextView allNumTextView;
    TextView paymentNumTextView;
    TextView sendOutNumTextView;
    TextView takeOverNumTextView;
    TextView returnNumTextView;

    /**
     * Written by onViewClicked and intentCode before the two styling helpers read it; it stays 0
     * until a tab is chosen, and at 0 neither helper changes any color.
     */
    private int flag;//1：全部，2：未付款，3：待发货，4：take_over 标签，5：退货

    /**
     * Reused for every count response parsed in orderStatusNumber.
     */
    private Gson gson;
    /**
     * Read once in onCreate and sent as the clientId query parameter of every count request.
     */
    private String clientId;

    private FragmentManager manager;
    /**
     * Only the transaction built in onCreate is kept here; onViewClicked and intentCode each begin
     * and commit their own local transaction.
     */
    private FragmentTransaction transaction;

    /**
     * Each fragment is added under a tag equal to its field name, and onCreate finds it again by
     * that tag when the activity is recreated.
     */
    private All_order all_order;
    private Pre_Payment_order pre_payment_order;
    private Generation_Delivery_order generation_delivery_order;
    private Substituting_Goods_order substituting_goods_order;
    private Refund_order refund_order;//退货

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_goods_order);
        // Must follow setContentView, because the binding searches the window's views; every view
        // field used below stays null until this call assigns it.
        ButterKnife.bind(this);

        // The id comes from the "User" preferences under "userId" and is not re-read later, so a
        // change there takes effect only on the next onCreate.
        SharedPreferences userPreferences = getSharedPreferences("User", Context.MODE_PRIVATE);
        clientId = userPreferences.getString("userId", "");

        gson = new Gson();

        titleTextView.setText("订单");
        titleTextView.setTextSize(17);
        titleTextView.setTextColor(Color.BLACK);

        backImageView.setVisibility(View.VISIBLE);
        // The back arrow closes only this activity and returns to whatever screen opened it.
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        manager = getSupportFragmentManager();

        // All five fragments are added once to the same container and afterwards only shown or
        // hidden. Each keeps its view and loaded data across tab switches instead of being
        // recreated. The add order only sets stacking; visibility comes from the show/hide calls.
        // A recreated screen gets the five back from the manager by tag and adds none again.
        transaction = manager.beginTransaction();
        all_order = (All_order) manager.findFragmentByTag("all_order");
        pre_payment_order = (Pre_Payment_order) manager.findFragmentByTag("pre_payment_order");
        generation_delivery_order = (Generation_Delivery_order) manager.findFragmentByTag("generation_delivery_order");
        substituting_goods_order = (Substituting_Goods_order) manager.findFragmentByTag("substituting_goods_order");
        refund_order = (Refund_order) manager.findFragmentByTag("refund_order");
        // Only all_order is tested because all five are added in one transaction, so they are
        // restored together or missing together.
        if (all_order == null) {
            all_order = new All_order();
            pre_payment_order = new Pre_Payment_order();
            generation_delivery_order = new Generation_Delivery_order();
            substituting_goods_order = new Substituting_Goods_order();
            refund_order = new Refund_order();
            transaction.add(R.id.order_fly, all_order, "all_order");
            transaction.add(R.id.order_fly, generation_delivery_order, "generation_delivery_order");
            transaction.add(R.id.order_fly, pre_payment_order, "pre_payment_order");
            transaction.add(R.id.order_fly, refund_order, "refund_order");
            transaction.add(R.id.order_fly, substituting_goods_order, "substituting_goods_order");
        }
        // Runs on both paths, so the screen starts on the all-orders fragment whether the
        // fragments are new or restored.
        transaction.show(all_order)
                .hide(generation_delivery_order)
                .hide(pre_payment_order)
                .hide(substituting_goods_order)
                .hide(refund_order);
        // commit schedules the transaction rather than running it at once; the transaction begun
        // by onViewClicked below is committed later and so executes after these adds.
        transaction.commit();
        // The callers put the tab as "flag": "0" all, "1" unpaid, "2" to ship, "3" to receive, "4" refund.
        String tab = getIntent().getStringExtra("flag");
        if (tab != null) {
            // The extra indexes this array, whose order matches the tabs: "2" picks sendOutLinear,
            // which onViewClicked maps to flag 3 and the to-ship fragment. Without the extra,
            // neither styling helper is called here and flag stays 0.
            onViewClicked(new View[]{allLinear, paymentLinear, sendOutLinear, takeOverLinear, returnLinear}[Integer.parseInt(tab)]);
        }

        // Requests the badge counts; onResume, which follows onCreate, requests them again.
        orderStatusNumber();//订单状态数量
    }

    /**
     * 跳转判断
     */
    private void intentCode() {
        // Only "1" is handled, and it selects the unpaid tab in exactly the same steps as the
        // payment_linear case of onViewClicked.
        String code = getIntent().getStringExtra("code");

        FragmentTransaction transaction = manager.beginTransaction();
        if (code.equals("1")) {
            flag = 2;
            transaction.show(pre_payment_order)
                    .hide(all_order)
                    .hide(generation_delivery_order)
                    .hide(substituting_goods_order)
                    .hide(refund_order);
            allOrder_lean(allView,paymentView,sendOutView,takeOverView,returnView);
            allOrder_text(sendOutTextView,allTextView,paymentTextView,takeOverTextView,returnTextView);

            orderStatusNumber();
        }
        // Committed on every path; for any other code the transaction is empty and nothing on
        // screen changes.
        transaction.commit();
    }

    /**
     * Called by the binding's click listeners with the tapped tab layout, and by onCreate with a
     * layout chosen from the "flag" extra. Every case keeps one order: set flag first, since
     * allOrder_lean and allOrder_text read it, then show one fragment and hide the other four,
     * restyle, and request fresh counts. An id outside the five cases commits an empty
     * transaction.
     */
    public void onViewClicked(View view) {

        FragmentTransaction transaction = manager.beginTransaction();
        switch (view.getId()) {
            case R.id.all_linear://全部
                flag = 1;
                transaction.show(all_order)
                        .hide(generation_delivery_order)
                        .hide(pre_payment_order)
                        .hide(substituting_goods_order)
                        .hide(refund_order);
                allOrder_lean(allView,paymentView,sendOutView,takeOverView,returnView);
                allOrder_text(sendOutTextView,allTextView,paymentTextView,takeOverTextView,returnTextView);

                orderStatusNumber();
                break;
            case R.id.payment_linear://未付款
                flag = 2;
                transaction.show(pre_payment_order)
                        .hide(all_order)
                        .hide(generation_delivery_order)
                        .hide(substituting_goods_order)
                        .hide(refund_order);
                allOrder_lean(allView,paymentView,sendOutView,takeOverView,returnView);
                allOrder_text(sendOutTextView,allTextView,paymentTextView,takeOverTextView,returnTextView);

                orderStatusNumber();
                break;
            case R.id.return_linear://退货
                flag = 5;
                transaction.show(refund_order)
                        .hide(generation_delivery_order)
                        .hide(pre_payment_order)
                        .hide(substituting_goods_order)
                        .hide(all_order);
                allOrder_lean(allView,paymentView,sendOutView,takeOverView,returnView);
                allOrder_text(sendOutTextView,allTextView,paymentTextView,takeOverTextView,returnTextView);

                orderStatusNumber();
                break;
            case R.id.send_out_linear://待发货
                flag = 3;
                transaction.show(generation_delivery_order)
                        .hide(pre_payment_order)
                        .hide(all_order)
                        .hide(substituting_goods_order)
                        .hide(refund_order);
                allOrder_lean(allView,paymentView,sendOutView,takeOverView,returnView);
                allOrder_text(sendOutTextView,allTextView,paymentTextView,takeOverTextView,returnTextView);

                orderStatusNumber();
                break;
            // The to-receive tab, with flag 4, shows the Substituting_Goods_order fragment.
            case R.id.take_over_linear:
                flag = 4;
                transaction.show(substituting_goods_order)
                        .hide(generation_delivery_order)
                        .hide(pre_payment_order)
                        .hide(all_order)
                        .hide(refund_order);
                allOrder_lean(allView,paymentView,sendOutView,takeOverView,returnView);
                allOrder_text(sendOutTextView,allTextView,paymentTextView,takeOverTextView,returnTextView);

                orderStatusNumber();
                break;
        }
        // The show and hide calls queued above take effect only once this commit executes, while
        // the restyling has already happened directly on the views.
        transaction.commit();
    }

    /**
     * 获取订单状态数量的接口
     */
    private void orderStatusNumber() {
        // With no network nothing is requested, so the badges keep whatever they showed before.
        if (NetUtil.checkNetworkState(NewMyGoodsOrderActivity.this)) {
            OkGo.<String>get(ConstantsValue.MY_ORDER_TWO).params("clientId", clientId).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {

                    String json = response.body();

                    // A null or empty body leaves all four badges as they were.
                    if (json != null && !"".equals(json)) {

                        Type type = new TypeToken<OrderStatusNumber>() {
                        }.getType();
                        // The TypeToken wraps a plain, non-generic class, so this parses the same
                        // way as passing OrderStatusNumber.class.
                        OrderStatusNumber statusNumber = gson.fromJson(json, type);

                        // Each badge shows its count when it is above zero and is hidden
                        // otherwise: nomoney 3 shows "3" on the unpaid tab, while nomoney 0 hides
                        // that badge. The getters return boxed numbers, unboxed here for the
                        // comparison.
                        if (statusNumber.getNomoney() > 0) {//未付款数量
                            paymentNumTextView.setVisibility(View.VISIBLE);
                            paymentNumTextView.setText(statusNumber.getNomoney().toString());
                        } else {
                            paymentNumTextView.setVisibility(View.GONE);
                        }

                        if (statusNumber.getNosend() > 0) {//待发货数量
                            sendOutNumTextView.setVisibility(View.VISIBLE);
                            sendOutNumTextView.setText(statusNumber.getNosend().toString());
                        } else {
                            sendOutNumTextView.setVisibility(View.GONE);
                        }

                        // The send count feeds the to-receive badge.
                        if (statusNumber.getSend() > 0) {
                            takeOverNumTextView.setVisibility(View.VISIBLE);
                            takeOverNumTextView.setText(statusNumber.getSend().toString());
                        } else {
                            takeOverNumTextView.setVisibility(View.GONE);
                        }

                        if (statusNumber.getRefund() > 0) {//退货数量
                            returnNumTextView.setVisibility(View.VISIBLE);
                            returnNumTextView.setText(statusNumber.getRefund().toString());
                        } else {
                            returnNumTextView.setVisibility(View.GONE);
                        }
                    }
                }

            });
        }
    }

    /**
     * 字体颜色代码块
     */
    private void allOrder_text(TextView sendOutTextView, TextView allTextView, TextView paymentTextView, TextView takeOverTextView, TextView returnTextView) {

        // The selected tab's label gets rgb(234, 212, 72) and the other four get black; flag 4,
        // for example, colors takeOverTextView and blackens the rest. The caller passes
        // sendOutTextView first, matching the parameter names, so the order of arguments matters.
        if (flag == 1) {//选中状态
            allTextView.setTextColor(Color.rgb(234, 212, 72));
            paymentTextView.setTextColor(Color.rgb(0, 0, 0));
            sendOutTextView.setTextColor(Color.rgb(0, 0, 0));
            takeOverTextView.setTextColor(Color.rgb(0, 0, 0));
            returnTextView.setTextColor(Color.rgb(0, 0, 0));

        } else if (flag == 2) {
            paymentTextView.setTextColor(Color.rgb(234, 212, 72));
            allTextView.setTextColor(Color.rgb(0, 0, 0));
            sendOutTextView.setTextColor(Color.rgb(0, 0, 0));
            takeOverTextView.setTextColor(Color.rgb(0, 0, 0));
            returnTextView.setTextColor(Color.rgb(0, 0, 0));

        } else if (flag == 3) {
            sendOutTextView.setTextColor(Color.rgb(234, 212, 72));
            allTextView.setTextColor(Color.rgb(0, 0, 0));
            paymentTextView.setTextColor(Color.rgb(0, 0, 0));
            takeOverTextView.setTextColor(Color.rgb(0, 0, 0));
            returnTextView.setTextColor(Color.rgb(0, 0, 0));

        } else if (flag == 4) {
            takeOverTextView.setTextColor(Color.rgb(234, 212, 72));
            paymentTextView.setTextColor(Color.rgb(0, 0, 0));
            sendOutTextView.setTextColor(Color.rgb(0, 0, 0));
            allTextView.setTextColor(Color.rgb(0, 0, 0));
            returnTextView.setTextColor(Color.rgb(0, 0, 0));

        } else if (flag == 5) {
            returnTextView.setTextColor(Color.rgb(234, 212, 72));
            paymentTextView.setTextColor(Color.rgb(0, 0, 0));
            sendOutTextView.setTextColor(Color.rgb(0, 0, 0));
            takeOverTextView.setTextColor(Color.rgb(0, 0, 0));
            allTextView.setTextColor(Color.rgb(0, 0, 0));
        }
    }

    /**
     * 线条颜色代码块
     */
    private void allOrder_lean(View allView, View paymentView, View sendOutView, View takeOverView, View returnView) {

        // Same scheme for underlines: the selected tab's view gets home_top_color and the other
        // four text_white, so flag 2 marks paymentView. A flag outside 1 to 5 leaves all five
        // untouched.
        if (flag == 1) {//选中状态
            allView.setBackgroundResource(R.color.home_top_color);
            paymentView.setBackgroundResource(R.color.text_white);
            sendOutView.setBackgroundResource(R.color.text_white);
            takeOverView.setBackgroundResource(R.color.text_white);
            returnView.setBackgroundResource(R.color.text_white);

        } else if (flag == 2) {
            paymentView.setBackgroundResource(R.color.home_top_color);
            allView.setBackgroundResource(R.color.text_white);
            sendOutView.setBackgroundResource(R.color.text_white);
            takeOverView.setBackgroundResource(R.color.text_white);
            returnView.setBackgroundResource(R.color.text_white);

        } else if (flag == 3) {
            sendOutView.setBackgroundResource(R.color.home_top_color);
            paymentView.setBackgroundResource(R.color.text_white);
            allView.setBackgroundResource(R.color.text_white);
            takeOverView.setBackgroundResource(R.color.text_white);
            returnView.setBackgroundResource(R.color.text_white);

        } else if (flag == 4) {
            takeOverView.setBackgroundResource(R.color.home_top_color);
            paymentView.setBackgroundResource(R.color.text_white);
            sendOutView.setBackgroundResource(R.color.text_white);
            allView.setBackgroundResource(R.color.text_white);
            returnView.setBackgroundResource(R.color.text_white);

        } else if (flag == 5) {
            returnView.setBackgroundResource(R.color.home_top_color);
            paymentView.setBackgroundResource(R.color.text_white);
            sendOutView.setBackgroundResource(R.color.text_white);
            takeOverView.setBackgroundResource(R.color.text_white);
            allView.setBackgroundResource(R.color.text_white);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badges each time the screen comes back to the foreground, so counts that
        // changed while another screen was on top show up here.
        orderStatusNumber();
        // The analytics onResume here and onPause below are paired so the agent can measure time
        // spent on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
