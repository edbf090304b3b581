/*
 * Drives two requests from two buttons. buttonYanzheng posts the typed phone with tag 1 to
 * REGIS_YANZHENG, starts its countdown once the request succeeds and toasts the returned message.
 * landButton posts phone, password and code to WANGJI_PASS, toasts the message and, only when the
 * returned code is 200, opens LoginActivity and finishes. The input fields are read inside each
 * click handler, so the text the user has typed at tap time is what gets sent.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.xw.repo.XEditText;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.YanzhengmaBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.DownTimerText;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.ui.activity.LoginActivity;

public class RegistedActivity extends AppCompatActivity {

    ImageView accountImageView;
    XEditText accountEditText;
    ImageView passwordImageView;
    XEditText passwordEditText;
    TextView forgetTextView;
    XEditText yanzheng;
    DownTimerText buttonYanzheng;
    Button landButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registed);
        // Binding must happen before the listener setup below, since it fills buttonYanzheng and
        // landButton.
        ButterKnife.bind(this);

        String yanzhengma = yanzheng.getText().toString();
        buttonYanzheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone is read at tap time, so a number changed later is picked up by the
                // next tap.
                String phone = accountEditText.getText().toString();
                // Sends tag 1 with the phone; the response is parsed as a YanzhengmaBean.
                OkGo.<String>post(ConstantsValue.REGIS_YANZHENG)
                        .params("phone", phone)
                        .params("tag", 1)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // The countdown starts only after a successful response, not on
                                // the tap itself.
                                buttonYanzheng.startCountDownWithUi();
                                String body = response.body();
                                Gson gson = new Gson();
                                YanzhengmaBean yanzhengmaBean = gson.fromJson(body, YanzhengmaBean.class);
                                // The server's message is shown whatever the returned code is.
                                ToastUtils.showToastBottom(RegistedActivity.this, yanzhengmaBean.getMsg());

                            }
                        });


            }
        });

        landButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = accountEditText.getText().toString();
                String password = passwordEditText.getText().toString();
                // All three values are sent exactly as typed; this class does no checks on them.
                String code = yanzheng.getText().toString();
                OkGo.<String>post(ConstantsValue.WANGJI_PASS)
                        .params("phone", phone)
                        .params("password", password)
                        .params("code", code)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                Gson gson = new Gson();
                                YanzhengmaBean yanzhengmaBean = gson.fromJson(body, YanzhengmaBean.class);
                                ToastUtils.showToastBottom(RegistedActivity.this, yanzhengmaBean.getMsg());
                                // Only code 200 leaves the screen; any other code just shows its
                                // message and keeps the user here.
                                if (yanzhengmaBean.getCode() == 200) {
                                    startActivity(new Intent(RegistedActivity.this, LoginActivity.class));
                                    // Finishing means Back from the login screen does not return
                                    // here.
                                    finish();
                                }
                            }
                        });


            }
        });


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
