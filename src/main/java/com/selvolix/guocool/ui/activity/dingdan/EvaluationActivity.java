/*
 * Lets the user rate a store after an order and send that review to the server. onCreate reads the
 * user id from the "User" preferences and the order and store details from the launching intent,
 * then fills in the header and the store logo. A confirm click reaches setOnClick through the view
 * binding and needs a non-zero rating. sureProduct then packs a Review into JSON and sends it with
 * the order id in a GET request. A "true" success reply opens HomeActivity and closes this screen;
 * any other reply shows the server message or a network error.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.MessageData;
import com.selvolix.guocool.data.Bean.Review;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;
import com.selvolix.guocool.ui.activity.HomeActivity;

public class EvaluationActivity extends AppCompatActivity {

    /**
     * These package-private view fields are filled by EvaluationActivity_ViewBinding during
     * ButterKnife.bind in onCreate, so nothing may touch them before that call.
     */
    TextView titleTextView;
    TextView businessNameTextView;
    TextView confirmTextView;
    ImageView businessImageView;
    ImageView backImageView;
    ImageView searchImageView;
    TextView searchTextView;
    RatingBar ratingBar;
    EditText contentTextView;

    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();
    private LoadingDialog loadingDialog;
    private String store_id;
    private int client_id;
    private String orderId;
    private String storeName;
    private String storeLogo;
    private RequestOptions options1;
    private String isFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        // Binding must follow setContentView so that the layout's views exist to be looked up; it
        // also attaches the click listeners that call setOnClick.
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        // The dialog cannot be cancelled by the user; only the request callbacks or the offline
        // branch dismiss it.
        loadingDialog.setCancelable(false);

        SharedPreferences preferences = getSharedPreferences("User", Context.MODE_PRIVATE);
        // The stored "userId" must be an integer string; with the "" default, parseInt throws
        // NumberFormatException and the screen fails to open.
        client_id = Integer.parseInt(preferences.getString("userId", ""));
        orderId = getIntent().getStringExtra("orderId");
        store_id = getIntent().getStringExtra("store_id");
        storeName = getIntent().getStringExtra("storeName");
        storeLogo = getIntent().getStringExtra("storeLogo");
        isFragment = getIntent().getStringExtra("isFragment");
        options1 = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.zanweitwo)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        backImageView.setVisibility(View.VISIBLE);
        titleTextView.setText("交易完成");
        businessNameTextView.setText(storeName);
        Glide.with(this).load(storeLogo).apply(options1).into(businessImageView);
    }

    /**
     * This is public because the binding's click listeners call it for both the back and the
     * confirm view.
     */
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.back_imageView:
                finish();
                break;
            case R.id.confirm_textView:
                // This is a second guard against repeated taps, on top of the binding's debouncing
                // listener, so one tap cannot send two reviews.
                if (CommonUtils.isFastDoubleClick())
                    return;
                // A rating of 0 blocks the request and only shows a hint.
                if (ratingBar.getRating() > 0) {
                    sureProduct();
                } else {
                    ToastUtils.showToast(this, "给商家打个分吧~", 700);
                }
                break;
        }
    }

    private void sureProduct() {
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            Gson gson = new Gson();
            // 将评论的参数封装到Review对象中
            Review review = new Review();
            // The cast drops any fraction, so a rating of 3.5 is sent as level 3.
            review.setLevel((int) ratingBar.getRating());
            review.setContent(contentTextView.getText().toString());
            // store_id comes from the intent as a string and must parse as an integer, or this
            // throws before any request is made.
            review.setStore_id(Integer.parseInt(store_id));
            review.setClient_id(client_id);
            // The whole review goes as one JSON string in the "review" query parameter, beside
            // "orderId".
            OkGo.<String>get(ConstantsValue.ORDER_PINGJIA)
                    .params("orderId", orderId)
                    .params("review", gson.toJson(review))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            MessageData messageData = GsonUtils.json2bean(response.body(), MessageData.class);
                            // Only a success field of exactly "true" counts as accepted; a null
                            // parse result or any other value falls through.
                            if (messageData != null && !"".equals(messageData) && "true".equals(messageData.getSuccess())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("flag", "3");
                                bundle.putString("TAB", "2");
                                UIHelper.openActivityWithBundle(EvaluationActivity.this, HomeActivity.class, bundle);
                                ToastUtils.showToast(EvaluationActivity.this, "感谢您的评价", 700);
                                finish();
                                // When the caller passed isFragment "1", the screen held in
                                // OrderDetailActivity.instance is closed as well, so Back does not
                                // return to it.
                                if ("1".equals(isFragment)) {
                                    OrderDetailActivity.instance.finish();
                                }
                            } else if (messageData != null) {
                                ToastUtils.showToastBottom(EvaluationActivity.this, messageData.getMsg());
                            }
                            // The dialog is dismissed after either branch, and also when the body
                            // did not parse and no message is shown.
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            loadingDialog.dismiss();
                            ToastUtils.showToastBottom(EvaluationActivity.this, "网络连接失败");
                        }
                    });
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(EvaluationActivity.this, "网络连接失败");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics agent's onResume and onPause calls are paired with the activity lifecycle
        // so screen time is recorded.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
