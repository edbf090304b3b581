/*
 * Shows an order's status history as a vertical timeline. onCreate reads the "orderId" extra and
 * calls initData, which checks the network, fetches the log with OkGo and parses the JSON body
 * into OrderLog entries. Those entries are appended to dataList, and addOrderLog inflates one row
 * per entry into stateLinear. Each row's layout depends on its position in dataList, while
 * getOrderState fills its state and reminder text by order-state code. The view fields are filled
 * by OrderStateActivity_ViewBinding, and back clicks arrive through setOnClick.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.selvolix.guocool.data.Bean.OrderLog;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class OrderStateActivity extends AppCompatActivity {

    /**
     * Package-private rather than private so the binding class in the same package can assign
     * these view fields.
     */
    ImageView backImageView;
    TextView titleTextView;
    ImageView searchImageView;
    TextView searchTextView;
    LinearLayout stateLinear;
    private LoadingDialog loadingDialog;
    /**
     * Holds every entry received so far; row positions passed to addOrderLog are indexes into this
     * list.
     */
    private List<OrderLog> dataList = new ArrayList<>();
    private String orderId;
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set before ButterKnife.bind, because the binding searches the
		// window's decor view for these ids.
		setContentView(R.layout.activity_order_state);
		ButterKnife.bind(this);
        // Created before initData, which shows the dialog right away. It is made non-cancelable so
        // it stays up until the request succeeds or fails.
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);
        // Sent as the orderId query parameter; if the extra is absent this is null.
        orderId = getIntent().getStringExtra("orderId");
        backImageView.setVisibility(View.VISIBLE);
        titleTextView.setText("订单状态");
        initData();
	}

    private void initData() {
        if(NetUtil.checkNetworkState(OrderStateActivity.this)){
            // The dialog is shown only when the network is available and is dismissed in both
            // onSuccess and onError.
            loadingDialog.show();
            OkGo.<String>get(ConstantsValue.ORDER_ZHUANGTAI)
                    .params("orderId",orderId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // A null or empty body adds no rows, but the dialog is still dismissed.
                            if(response.body() != null){
                                // A TypeToken subclass keeps the generic type
                                // LinkedList<OrderLog>, so Gson builds OrderLog objects rather
                                // than plain maps.
                                Type type = new TypeToken<LinkedList<OrderLog>>(){}.getType();
                                LinkedList<OrderLog> datas = new Gson().fromJson(response.body(),type);
                                if (datas != null) {
                                    for(OrderLog orderLog:datas){
                                        dataList.add(orderLog);
                                    }
                                }
                                // Walks dataList rather than datas, so the index i is a position
                                // in the full list. That index, together with dataList.size(),
                                // picks each row's layout.
                                for(int i=0;i<dataList.size();i++){
                                    addOrderLog(dataList.get(i),i);
                                }
                            }
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            loadingDialog.dismiss();
                        }
                    });
        }else {
            loadingDialog.dismiss();
            // With no network nothing is requested; the user only sees a toast message at the
            // bottom.
            ToastUtils.showToastBottom(OrderStateActivity.this, "网络连接失败");
        }
    }

    /**
     * Picks a row layout by position. A list of exactly one entry is checked first and wins over i
     * == 0. Otherwise index 0 is the start row, the last index is the end row, and all others are
     * middle rows. For example, with three entries, i=0 gives a start row, i=1 an order_state_item
     * row and i=2 an end row.
     */
    private void addOrderLog(OrderLog orderLog, int i) {
        if(dataList.size() == 1){
            View view = LayoutInflater.from(this).inflate(R.layout.order_state_start_item,null);
            View line_view = view.findViewById(R.id.line_view);
            // In the single-entry case the top connector line is painted white (#FFFFFF), and the
            // bottom line is hidden below, so the lone dot shows no timeline line.
            line_view.setBackgroundColor(Color.parseColor("#FFFFFF"));
            ImageView dot_imageView = (ImageView) view.findViewById(R.id.dot_imageView);
            TextView time_textView = (TextView) view.findViewById(R.id.time_textView);
            TextView state_textView = (TextView) view.findViewById(R.id.state_textView);
            TextView remind_textView = (TextView) view.findViewById(R.id.remind_textView);
            View line_view1 = view.findViewById(R.id.botton_line_view);
            line_view1.setVisibility(View.GONE);
            dot_imageView.setImageResource(R.drawable.icon_dot_yellow);
            getOrderState(orderLog,state_textView,remind_textView);
            time_textView.setText(orderLog.getOrder_flow_time());

            stateLinear.addView(view);
        }else if(i == 0){
            View view;
            // The first row of a longer list uses order_state_start_item1 when its state code is 1
            // and order_state_start_item otherwise. Its dot and lines keep whatever that layout
            // sets.
            if(orderLog.getOrder_state() == 1){
                view = LayoutInflater.from(this).inflate(R.layout.order_state_start_item1,null);
            }else {
                view = LayoutInflater.from(this).inflate(R.layout.order_state_start_item,null);
            }
            TextView state_textView = (TextView) view.findViewById(R.id.state_textView);
            TextView time_textView = (TextView) view.findViewById(R.id.time_textView);
            TextView remind_textView = (TextView) view.findViewById(R.id.remind_textView);
            getOrderState(orderLog,state_textView,remind_textView);
            time_textView.setText(orderLog.getOrder_flow_time());
            stateLinear.addView(view);
        }else if(i == dataList.size()-1){
            View view = LayoutInflater.from(this).inflate(R.layout.order_state_end_item,null);
            View line_view = view.findViewById(R.id.line_view);
            ImageView dot_imageView = (ImageView) view.findViewById(R.id.dot_imageView);
            TextView state_textView = (TextView) view.findViewById(R.id.state_textView);
            TextView time_textView = (TextView) view.findViewById(R.id.time_textView);
            TextView remind_textView = (TextView) view.findViewById(R.id.remind_textView);
            View line_view1 = view.findViewById(R.id.botton_line_view);
            // The last row gets the yellow dot and hides its bottom line, so the timeline ends at
            // this entry.
            dot_imageView.setImageResource(R.drawable.icon_dot_yellow);
            getOrderState(orderLog,state_textView,remind_textView);
            time_textView.setText(orderLog.getOrder_flow_time());
            line_view1.setVisibility(View.GONE);
            stateLinear.addView(view);
        }else{
            // Middle rows keep their layout's default dot and lines; only the state, reminder and
            // time text are set.
            View view = LayoutInflater.from(this).inflate(R.layout.order_state_item,null);
            View line_view = view.findViewById(R.id.line_view);
            ImageView dot_imageView = (ImageView) view.findViewById(R.id.dot_imageView);
            TextView state_textView = (TextView) view.findViewById(R.id.state_textView);
            TextView time_textView = (TextView) view.findViewById(R.id.time_textView);
            TextView remind_textView = (TextView) view.findViewById(R.id.remind_textView);
            View line_view1 = view.findViewById(R.id.botton_line_view);
            getOrderState(orderLog,state_textView,remind_textView);
            time_textView.setText(orderLog.getOrder_flow_time());

            stateLinear.addView(view);
        }
    }

    /**
     * Turns the integer state into a string and compares it with "1" to "9" to choose the title
     * text, its color and the reminder. A code outside 1–9 leaves both views as the layout set
     * them.
     */
    private void getOrderState(OrderLog orderLog, TextView state, TextView remind) {
        String orderState = orderLog.getOrder_state()+"";
        // State 1 sets only the title and leaves the reminder view untouched.
        if("1".equals(orderState)){
            state.setText("订单创建成功");
            state.setTextColor(Color.parseColor("#303030"));
        }else if("2".equals(orderState)){
            state.setText("订单支付失败");
            state.setTextColor(Color.parseColor("#303030"));
            // Only states 2 and 3 set the reminder view to VISIBLE. Other states set its text but
            // leave its visibility to the layout.
            remind.setText("请在订单创建48小时内完成支付，超过48小时将自动取消");
            remind.setVisibility(View.VISIBLE);
        }else if("3".equals(orderState)){
            state.setText("订单支付成功");
            state.setTextColor(Color.parseColor("#303030"));
            remind.setText("商家正在努力的为您准备商品，请耐心等待");
            remind.setVisibility(View.VISIBLE);
        }else if("4".equals(orderState)){
            state.setText("商家已发货");
            state.setTextColor(Color.parseColor("#303030"));
            remind.setText("商品配送中，请等待收货");
        }else if("5".equals(orderState)){
            state.setText("退款申请中");
            state.setTextColor(Color.parseColor("#fd5a34"));
            remind.setText("请等待商家进行确认");
        }else if("6".equals(orderState)){
            state.setText("商家拒绝退款");
            state.setTextColor(Color.parseColor("#fd5a34"));
            // States 6 and 9 show the log's own opration_desc text as the reminder instead of a
            // fixed message.
            remind.setText(orderLog.getOpration_desc().toString());
        }else if("7".equals(orderState)){
            state.setText("商家已同意退款");
            state.setTextColor(Color.parseColor("#19b93c"));
            remind.setText("有橙会根据您的付款方式进行退款结算");
        }else if("8".equals(orderState)){
            state.setText("订单已完成");
            state.setTextColor(Color.parseColor("#19b93c"));
            remind.setText("感谢使用有橙，我们欢迎您随时进行意见反馈");
        }else if("9".equals(orderState)){
            state.setText("订单已关闭");
            state.setTextColor(Color.parseColor("#b9b9b9"));
            remind.setText(orderLog.getOpration_desc().toString());
        }
    }

    /**
     * Reached through the debounced click listener that the binding sets on the back image; any
     * other view id is ignored.
     */
    public void setOnClick(View view){
        switch (view.getId()){
            case R.id.back_imageView:
                finish();
                break;
        }

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page's resume to Umeng analytics. It is paired with MobclickAgent.onPause in
        // onPause.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
