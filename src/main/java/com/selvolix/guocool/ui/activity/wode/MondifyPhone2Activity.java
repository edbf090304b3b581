/*
 * Second step of changing the bound phone number: the user types a new number, requests an SMS
 * code for it, then submits the code. getPhoneCode sends clientId and the number and, on a "true"
 * reply, starts a 60-second countdown on the code button. checkPhoneCode sends the code with the
 * current time and number, and only on success calls getVerifyPhone to bind the new number. A
 * successful bind finishes this screen and the first-step screen through
 * MondifyPhoneActivity.instance, and the phone field shared by all three requests is overwritten
 * on each button click.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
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

import java.text.SimpleDateFormat;
import java.util.Date;

public class MondifyPhone2Activity extends AppCompatActivity {

    private LoadingDialog loadingDialog;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.mobile_code_editText)
    EditText mobileCodeEditText;
    @BindView(R.id.verification_code_editText)
    EditText verificationCodeEditText;
    @BindView(R.id.get_code_textView)
    TextView getCodeTextView;
    @BindView(R.id.reset_button)
    Button resetButton;
    private int time = 60;
    /**
     * Last number read from the input box; rewritten by both buttons and read by checkPhoneCode
     * when building its request.
     */
    private String phone;
    private String clientId;

    private TimeCount timeCount;//倒计时类

    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mondify_phone2);
        ButterKnife.bind(this);

        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);   //设置点击不消失

        initRes();

        // Counts down 60 seconds in 1-second steps; TimeCount keeps the code button disabled while
        // it runs.
        timeCount = new TimeCount(60000, 1000);
        SharedPreferences user = getSharedPreferences("User", 0);
        // The user id saved under "userId" in the "User" preferences, or an empty string when none
        // is stored; it is sent as clientId in every request.
        clientId = user.getString("userId","");
    }

    private void initRes(){
        tvTitle.setText("修改绑定手机");
    }

    @OnClick({R.id.iv_title_left, R.id.get_code_textView,R.id.reset_button})
    void setOnClick(View view) {
        // One handler for the three bound views, chosen by view id; ButterKnife wires it through
        // the @OnClick ids.
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.get_code_textView:
                // Returns without doing anything when CommonUtils reports a repeat click in quick
                // succession.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                phone = mobileCodeEditText.getText().toString().trim();
                // Empty input shows one toast, an input failing isMobileNO another, and only a
                // valid number reaches the request.
                if (!CommonUtils.isEmpty(phone)) {
                    if(isMobileNO(phone)){
                        getPhoneCode(phone);
                    }else{
                        ToastUtils.showToastBottom(this, "手机号码输入不正确");
                    }
                } else {
                    ToastUtils.showToastBottom(this, "请输入手机号");
                }
                break;
            case R.id.reset_button:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                String code = verificationCodeEditText.getText().toString().trim() ;
                // Re-read here because checkPhoneCode and getVerifyPhone use this field, so the
                // number in the box at submit time is the one verified and bound.
                phone = mobileCodeEditText.getText().toString().trim() ;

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
    private void getPhoneCode(String phones) {
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();

            // Asynchronous GET; the callback below runs when the response arrives, after this
            // method has returned.
            OkGo.<String>get(ConstantsValue.UP_SHOUJIHAO)
                    .params("clientId",clientId)
                    .params("phone",phones)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // A null body or a null parsed MessageData ends the callback silently.
                            if(response.body() != null){
                                MessageData mess = GsonUtils.json2bean(response.body(), MessageData.class);
                                if(mess != null && ! "".equals(mess)){
                                    // Only the exact string "true" counts as success; any other
                                    // value, null included, shows the server's msg as a toast.
                                    if("true".equals(mess.getSuccess())){
                                        timeCount.start();
                                    }else{
                                        ToastUtils.showToastBottom(MondifyPhone2Activity.this, mess.getMsg());
                                    }
                                }
                            }
                        }
                    });
            loadingDialog.dismiss();
        } else {
            loadingDialog.dismiss();
            // Without a network no request is sent and only a toast is shown.
            ToastUtils.showToastBottom(this, "网络连接失败");
        }

    }

    /**
     * 校验验证码
     */
    private void checkPhoneCode(String codes) {
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            // Local device time to the second in the pattern above, sent as the "time" parameter.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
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
                                        // The bind request runs only after the server has accepted
                                        // the code, passing the number read at submit time.
                                        getVerifyPhone(phone);
                                    }else{
                                        loadingDialog.dismiss();
                                        ToastUtils.showToastBottom(MondifyPhone2Activity.this, mess.getMsg());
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
     * 请求修改手机号第三个接口
     * */
    private void getVerifyPhone(String newPhone){
        if (NetUtil.checkNetworkState(this)) {
            OkGo.<String>get(ConstantsValue.UP_SHOUJIHAOTHREE)
                    .params("clientId",clientId)
                    .params("newphone",newPhone)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if(response.body() != null){
                                MessageData mess = GsonUtils.json2bean(response.body(), MessageData.class);
                                if(mess != null && ! "".equals(mess)){
                                    if("true".equals(mess.getSuccess())){
                                        // Finishes this screen and the first-step screen; instance
                                        // is the static set in MondifyPhoneActivity.onCreate, so
                                        // this path expects to be reached from that screen.
                                        finish();
                                        MondifyPhoneActivity.instance.finish();
                                    }else{
                                        ToastUtils.showToastBottom(MondifyPhone2Activity.this, mess.getMsg());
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
     * Accepts exactly 11 digits: a 1, then 3 to 9, then nine more digits. For example
     * "13812345678" passes, while "12812345678" and a 10-digit number fail.
     */
    private static boolean isMobileNO(String mobiles) {
        // TextUtils.isEmpty covers null too, so matches is never called on null.
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches("[1][3456789]\\d{9}");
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
            // Restores the label, clickability and normal background so a new code can be
            // requested.
            getCodeTextView.setText("获取验证码");
            getCodeTextView.setClickable(true);
            getCodeTextView.setBackgroundResource(R.drawable.get_code_shape);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示  
            // Shows the whole seconds left by integer division, e.g. 45500 ms gives "45秒", and
            // keeps the button unclickable with the grey background.
            getCodeTextView.setClickable(false);
            getCodeTextView.setText(millisUntilFinished / 1000 + "秒");
            getCodeTextView.setBackgroundResource(R.drawable.get_code_gray_shape);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this activity's resume and pause to Umeng analytics as a pair for session
        // tracking.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
