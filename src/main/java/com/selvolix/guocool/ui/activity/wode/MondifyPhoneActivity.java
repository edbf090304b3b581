/*
 * First step of changing the bound phone number: confirms the user controls the current number,
 * passed in the "Phone" extra, with an SMS code. getPhoneCode asks the server to send a code to
 * that number and starts a 60-second countdown on success. When the server accepts the typed code,
 * checkPhoneCode opens MondifyPhone2Activity, and this screen stays open. The static instance lets
 * the second step finish this screen once the new number is bound.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.MessageData;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MondifyPhoneActivity extends AppCompatActivity {

    private LoadingDialog loadingDialog;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.verification_code_editText)
    EditText verificationCodeEditText;
    @BindView(R.id.get_code_textView)
    TextView getCodeTextView;
    @BindView(R.id.reset_button)
    Button resetButton;
    /**
     * Set in onCreate to the latest created instance and never cleared here; MondifyPhone2Activity
     * calls finish on it.
     */
    public static MondifyPhoneActivity instance;
    private int time = 60;
    private String phone;
    private String clientId;
    /**
     * Kept as a field but only read in onCreate for the user id.
     */
    private SharedPreferences user;

    private TimeCount timeCount;//倒计时类

    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mondify_phone);
        // Assigned in onCreate, before the user can open the second step from this screen.
        instance = this;
        ButterKnife.bind(this);

        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);   //设置点击不消失

        initRes();

        timeCount = new TimeCount(60000, 1000);
        user = getSharedPreferences("User", 0);
        // Empty string when no "userId" is stored; that value is still sent as clientId.
        clientId = user.getString("userId","");
    }

    private void initRes(){
        tvTitle.setText("修改绑定手机");

        Intent intent = getIntent();
        if(intent != null){
            // The current number comes only from the "Phone" extra; it stays null when the extra
            // is missing, and there is no input box for it on this screen.
            phone = intent.getStringExtra("Phone");
        }
    }

    @OnClick({R.id.iv_title_left, R.id.get_code_textView,R.id.reset_button})
    void setOnClick(View view) {
        // Single click handler for the three bound views, told apart by id.
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.get_code_textView:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // No format check here, unlike the second step: the number from the extra is sent
                // as is.
                getPhoneCode();
                break;
            case R.id.reset_button:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Not trimmed, unlike in the second step, so any surrounding spaces are sent with
                // the code.
                String code = verificationCodeEditText.getText().toString() ;

                if (!CommonUtils.isEmpty(code)) {
                    checkPhoneCode(code);
                } else {
                    ToastUtils.showToastBottom(this, "请输入验证码");
                }
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getPhoneCode() {
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();

            // Asynchronous GET; its callback runs when the response arrives, after getPhoneCode
            // has returned.
            OkGo.<String>get(ConstantsValue.UP_SHOUJIHAO)
                    .params("clientId",clientId)
                    .params("phone",phone)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if(response.body() != null){
                                MessageData mess = GsonUtils.json2bean(response.body(), MessageData.class);
                                if(mess != null && ! "".equals(mess)){
                                    // Only the exact string "true" counts; otherwise the server's
                                    // msg is shown and the button stays available.
                                    if("true".equals(mess.getSuccess())){
                                        timeCount.start();
                                    }else{
                                        ToastUtils.showToastBottom(MondifyPhoneActivity.this, mess.getMsg());
                                    }
                                }
                            }
                        }
                    });
            loadingDialog.dismiss();
        } else {
            loadingDialog.dismiss();
            // With no network nothing is sent; only the toast appears.
            ToastUtils.showToastBottom(this, "网络连接失败");
        }

    }

    /**
     * 校验验证码
     */
    private void checkPhoneCode(String codes) {
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Local device time to the second, sent as the "time" parameter alongside code and
            // phone.
            String times = format.format(new Date());
            OkGo.<String>get(ConstantsValue.UP_SHOUJIHAOTWO)
                    .params("clientId",clientId)
                    .params("code",codes)
                    .params("time",times)
                    .params("phone",phone)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if(response.body() != null){
                                MessageData mess = GsonUtils.json2bean(response.body(), MessageData.class);
                                if(mess != null && ! "".equals(mess)){
                                    if("true".equals(mess.getSuccess())){
                                        // Opens the second step without finishing this screen;
                                        // that step finishes it through instance after a
                                        // successful bind.
                                        UIHelper.openActivity(MondifyPhoneActivity.this, MondifyPhone2Activity.class);
                                    }else{
                                        ToastUtils.showToastBottom(MondifyPhoneActivity.this, mess.getMsg());
                                    }
                                }
                            }
                        }
                    });
            loadingDialog.dismiss();
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(this, "网络连接失败");
        }

    }

    /**
     * 定义一个倒计时的内部类
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔  
        }

        @Override
        public void onFinish() {//计时完毕时触发  
            // Countdown over: the button reads its original label, accepts clicks again and gets
            // its normal background.
            getCodeTextView.setText("获取验证码");
            getCodeTextView.setClickable(true);
            getCodeTextView.setBackgroundResource(R.drawable.get_code_shape);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示  
            // Integer division of the remaining milliseconds, e.g. 30999 gives "30秒"; the button
            // stays unclickable and grey until onFinish.
            getCodeTextView.setClickable(false);
            getCodeTextView.setText(millisUntilFinished / 1000 + "秒");
            getCodeTextView.setBackgroundResource(R.drawable.get_code_gray_shape);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPause below to report this screen's sessions to Umeng analytics.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
