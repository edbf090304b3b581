/*
 * Shows the result of placing an order and sends the user on from there. By default it keeps the
 * success layout. When the "isSuccess" extra is "0", it shows the "saved to pending payment" state
 * and switches the state values it passes on. "See order" opens NewMyGoodsOrderActivity with the
 * order id and those values. "Continue shopping" returns to HomeActivity. Both buttons finish the
 * earlier checkout screens through their static instance fields. The back key is swallowed, so the
 * user leaves only through the two buttons. Views and clicks are wired by
 * OrderSuccessActivity_ViewBinding.
 */
package com.selvolix.guocool.ui.activity.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.UIHelper;
import com.selvolix.guocool.ui.activity.HomeActivity;
import com.selvolix.guocool.ui.activity.dingdan.NewMyGoodsOrderActivity;
import com.selvolix.guocool.ui.activity.home.BusinessListActivity;
import com.selvolix.guocool.ui.activity.home.ProductDetailActivity;

public class OrderSuccessActivity extends AppCompatActivity {

    /**
     * Package-private so that the generated binding class can assign these fields directly.
     */
    TextView contentTextView;
    TextView continueShoppingTextView;
    TextView seeOrderTextView;
    TextView titleTextView;
    ImageView tagImageView;

    private String isSuccess;
    /**
     * Sent as "ORDERSTATE" when opening the order list. It stays "2" unless onCreate sees the
     * saved-not-paid case, where it becomes "1".
     */
    private String buttonState="2";
    private String orderId;
    /**
     * Sent as "flag" alongside the order state. It follows the same "2" default and "1" override
     * as buttonState.
     */
    private String flag = "2";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_success);
        // Must follow setContentView, because the binding searches the decor view that
        // setContentView fills.
        ButterKnife.bind(this);

        isSuccess = getIntent().getStringExtra("isSuccess");
        orderId = getIntent().getStringExtra("orderId");
        // Comparing from the literal side keeps a missing extra (null) on the default success
        // layout instead of throwing.
        if ("0".equals(isSuccess)){
            tagImageView.setImageResource(R.drawable.icon_save);
            titleTextView.setText("已保存至待付款订单");
            contentTextView.setText("请尽快联系禾悦客服进行充值，并完成付款操作");
            buttonState = "1";
            flag="1";
        }
    }


    /**
     * Public because the binding's click listeners call it with the clicked view, and the switch
     * dispatches on that view's id.
     */
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.see_order_textView:    //查看订单
                // Returns early when CommonUtils reports a rapid repeat tap, so the order screen
                // is not opened twice.
                if (CommonUtils.isFastDoubleClick()) return;
                // Each static instance is null when that screen is not alive, so every finish call
                // is guarded.
                if (BalanceActivity.instance != null) {
                    BalanceActivity.instance.finish();
                }
                if (ProductDetailActivity.instance != null) {
                    ProductDetailActivity.instance.finish();
                }
                if (BusinessListActivity.instance != null){
                    BusinessListActivity.instance.finish();
                }

                Bundle bundle=new Bundle();
                bundle.putString("ORDERSTATE", buttonState);
                bundle.putString("orderId",orderId);
                bundle.putString("flag",flag);
                bundle.putString("TAB", "2");
                UIHelper.openActivityWithBundle(this, NewMyGoodsOrderActivity.class, bundle);
                finish();
                break;
            case R.id.continue_shopping_textView:  //继续购物
                if (CommonUtils.isFastDoubleClick()) return;
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("TAB","0");
                startActivity(intent);
                // This branch finishes itself before closing the other screens, while the
                // see-order branch finishes last. Both end with the same screens closed.
                finish();
                if (BalanceActivity.instance != null) {
                    BalanceActivity.instance.finish();
                }
                if (ProductDetailActivity.instance != null) {
                    ProductDetailActivity.instance.finish();
                }
                if (BusinessListActivity.instance != null){
                    BusinessListActivity.instance.finish();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key. Every other key goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics session tracking needs the onResume and onPause calls in pairs.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
