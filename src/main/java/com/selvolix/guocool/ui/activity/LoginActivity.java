/*
 * Logs a user in by phone and password. The button handler checks that both fields are non-empty.
 * login() then posts them and, if the reply's msg is "成功", sends a second request with the
 * returned client id. Only after that second reply are userId and companyId written to the "User"
 * preferences through the shared editor field. The screen then moves on to HomeActivity or
 * JudgbindActivity and finishes. A loading dialog that cannot be cancelled stays up from the first
 * request until a reply or error ends the chain, and each failure dismisses it and shows a toast.
 */
package com.selvolix.guocool.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.LoginBean;
import com.selvolix.guocool.data.Bean.myBean.addCreditLogBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.ui.activity.wode.InputAccountActivity;
import com.selvolix.guocool.ui.activity.wode.RegistedActivity;

/**
 * 登录: phone and password, then the same two requests RegistActivity sends after registering
 * (LOGIN_LOGIN, LOGIN_YESORNO). Links to registering and to the two password-reset screens.
 */
public class LoginActivity extends AppCompatActivity {

    private EditText loginPhone;
    private EditText loginPassword;
    private Button loginButton;
    private TextView loginRegist;
    private TextView loginForget;
    private TextView loginForgetAccount;
    private LoadingDialog loadingDialog;
    /**
     * Editor on the "User" preferences, created once in onCreate and used from inside the nested
     * callback; nothing is saved until commit() is called.
     */
    private SharedPreferences.Editor edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        loginPhone = (EditText) findViewById(R.id.login_phone);
        loginPassword = (EditText) findViewById(R.id.login_password);
        loginButton = (Button) findViewById(R.id.login_button);
        loginRegist = (TextView) findViewById(R.id.login_regist);
        loginForget = (TextView) findViewById(R.id.login_forget);
        loginForgetAccount = (TextView) findViewById(R.id.login_forget_account);
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        // With cancelling off, back cannot close the dialog while a request runs; only the
        // callbacks in login() dismiss it.
        loadingDialog.setCancelable(false);
        SharedPreferences sharedPreferences = getSharedPreferences("User", Context.MODE_PRIVATE);
        edit = sharedPreferences.edit();

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = loginPhone.getText().toString().trim();
                // The phone is trimmed but the password is not, so spaces around a password are
                // sent exactly as typed.
                String password = loginPassword.getText().toString();
                // The phone is checked first, so with both fields empty only the phone prompt is
                // shown.
                if ("".equals(phone)) {
                    ToastUtils.showToastCenter(LoginActivity.this, "请输入手机号");
                } else if ("".equals(password)) {
                    ToastUtils.showToastCenter(LoginActivity.this, "请输入密码");
                } else {
                    login(phone, password);
                }
            }
        });
        loginRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegistActivity.class));
            }
        });
        loginForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LoginActivity.this, RegistedActivity.class));
            }
        });
        loginForgetAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LoginActivity.this, InputAccountActivity.class);
                // The typed phone, trimmed, is passed on as the account; an empty field passes an
                // empty string.
                intent.putExtra("account", loginPhone.getText().toString().trim());
                startActivity(intent);
            }
        });
    }

    private void login(String phone, String password) {
        loadingDialog.show();
        OkGo.<String>post(ConstantsValue.LOGIN_LOGIN)
                .params("name", phone)
                .params("password", password)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        final LoginBean loginBean = new Gson().fromJson(response.body(), LoginBean.class);
                        // Success is decided only by msg equalling "成功"; any other msg, even in a
                        // well-formed reply, is reported as a wrong account or password.
                        if ("成功".equals(loginBean.getMsg())) {
                            // The second request is a GET keyed on the id just returned; since
                            // userId is saved only in its success callback, an error here leaves
                            // nothing stored.
                            OkGo.<String>get(ConstantsValue.LOGIN_YESORNO)
                                    .params("clientId", "" + loginBean.getData().getId())
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onSuccess(Response<String> response) {
                                            addCreditLogBean addCreditLogBean = new Gson().fromJson(response.body(), addCreditLogBean.class);
                                            // Ids are stored as strings by concatenating with "",
                                            // e.g. id 42 is saved as "42".
                                            edit.putString("userId", loginBean.getData().getId() + "");
                                            edit.putString("companyId", loginBean.getData().getCompanyId() + "");
                                            edit.commit();
                                            loadingDialog.dismiss();
                                            ToastUtils.showToast(LoginActivity.this, loginBean.getMsg(), 850);
                                            // Null data sends the user straight home. Otherwise
                                            // the company's id and name go to JudgbindActivity,
                                            // and its id overwrites the companyId saved just
                                            // above.
                                            if (addCreditLogBean.getData() == null) {
                                                startActivity(new Intent(LoginActivity.this, HomeActivity.class));
                                            } else {
                                                Intent intent = new Intent(LoginActivity.this, JudgbindActivity.class);
                                                intent.putExtra("companyId", addCreditLogBean.getData().getCompanyId() + "");
                                                intent.putExtra("companyName", addCreditLogBean.getData().getCompanyName());
                                                edit.putString("companyId", addCreditLogBean.getData().getCompanyId() + "");
                                                edit.commit();
                                                startActivity(intent);
                                            }
                                            // Finishing on either path removes the login screen,
                                            // so back does not return to it.
                                            finish();
                                        }

                                        @Override
                                        public void onError(Response<String> response) {
                                            loadingDialog.dismiss();
                                            ToastUtils.showToastBottom(LoginActivity.this, "网络连接失败");
                                        }
                                    });
                        } else {
                            loadingDialog.dismiss();
                            ToastUtils.showToast(LoginActivity.this, "账号或密码错误", 850);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        loadingDialog.dismiss();
                        ToastUtils.showToastBottom(LoginActivity.this, "网络连接失败");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so the analytics library records when this screen is
        // visible.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
