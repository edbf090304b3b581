/*
 * Sets a new password for an account chosen on the previous screen. onCreate reads account, tele
 * and clientId from the launching Intent, shows the first two and keeps clientId for the request.
 * The button handler skips taps that CommonUtils.isFastDoubleClick() flags and requires a
 * non-empty trimmed password that matches its repeat. resetPwd() then posts clientId and the new
 * password once a network check passes. A reply whose success is the string "true" returns to
 * LoginActivity with the activities above it cleared; any other parsed reply shows its msg.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.ui.activity.LoginActivity;

/**
 * 密码重置: a new password for the account InputAccountActivity found ("account", "tele",
 * "clientId"), sent to UP_MIMA; on success the login screen opens.
 */
public class ResetPasswordActivity extends AppCompatActivity {

    private ImageView resetBack;
    private TextView resetAccount;
    private TextView resetTele;
    private EditText resetPassword;
    private EditText resetPasswordAgain;
    private Button resetButton;
    private LoadingDialog loadingDialog;
    /**
     * Kept only to be sent back in resetPwd(); it is null if the launching Intent had no
     * "clientId" extra.
     */
    private String clientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        resetBack = (ImageView) findViewById(R.id.reset_back);
        resetAccount = (TextView) findViewById(R.id.reset_account);
        resetTele = (TextView) findViewById(R.id.reset_tele);
        resetPassword = (EditText) findViewById(R.id.reset_password);
        resetPasswordAgain = (EditText) findViewById(R.id.reset_password_again);
        resetButton = (Button) findViewById(R.id.reset_button);
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);

        Intent intent = getIntent();
        clientId = intent.getStringExtra("clientId");
        resetAccount.setText(intent.getStringExtra("account"));
        resetTele.setText(intent.getStringExtra("tele"));
        resetBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this check reports true, the tap is dropped before any validation, so
                // nothing is checked or sent.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Both fields are trimmed before comparing, so "abc " and "abc" count as equal and
                // "abc" is what gets sent.
                String password = resetPassword.getText().toString().trim();
                String again = resetPasswordAgain.getText().toString().trim();
                // Only the first field is tested for emptiness; an empty repeat fails the equality
                // check instead.
                if ("".equals(password)) {
                    ToastUtils.showToastCenter(ResetPasswordActivity.this, "请输入新密码");
                } else if (!password.equals(again)) {
                    ToastUtils.showToastCenter(ResetPasswordActivity.this, "两次输入的密码不一致");
                } else {
                    resetPwd(password);
                }
            }
        });
    }

    private void resetPwd(String password) {
        // Without a network the request is not attempted and the dialog never appears.
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            OkGo.<String>post(ConstantsValue.UP_MIMA)
                    .params("clientId", clientId)
                    .params("newPwd", password)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The dialog is dismissed before parsing, so it closes whatever the
                            // body holds.
                            loadingDialog.dismiss();
                            MessageData messageData = GsonUtils.json2bean(response.body(), MessageData.class);
                            // success is compared as text. A body that parses to null gets no
                            // toast and leaves the screen as it was.
                            if (messageData != null && "true".equals(messageData.getSuccess())) {
                                ToastUtils.showToastBottom(ResetPasswordActivity.this, "密码重置成功");
                                Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                                // With CLEAR_TOP, an existing LoginActivity in the task is brought
                                // forward and everything above it is finished, so back does not
                                // return to this form.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(intent);
                                finish();
                            } else if (messageData != null) {
                                ToastUtils.showToastBottom(ResetPasswordActivity.this, messageData.getMsg());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            loadingDialog.dismiss();
                            ToastUtils.showToastBottom(ResetPasswordActivity.this, "网络连接失败");
                        }
                    });
        } else {
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
