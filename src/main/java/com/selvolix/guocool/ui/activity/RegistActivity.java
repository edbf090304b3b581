/*
 * Registers a user by phone number and then signs them in. One button asks the server to send a
 * verification code. The submit button posts the phone, password and code to the registration
 * endpoint. If the reply's message equals the success literal, the same credentials are posted to
 * the login endpoint. On a successful login, a third request keyed by the returned client id
 * chooses between the home screen and the binding screen. The nested OkGo callbacks set this
 * order, because each request needs the previous reply. Ids returned along the way are written to
 * the private "User" preferences through one shared editor.
 */
package com.selvolix.guocool.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.xw.repo.XEditText;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.LoginBean;
import com.selvolix.guocool.data.Bean.YanzhengmaBean;
import com.selvolix.guocool.data.Bean.myBean.addCreditLogBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.DownTimerText;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.ToastUtils;

public class RegistActivity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these views, so they stay null until then, and the
     * listeners are attached only after that call.
     */
    @BindView(R.id.account_imageView)
    ImageView accountImageView;
    @BindView(R.id.account_editText)
    XEditText accountEditText;
    @BindView(R.id.password_imageView)
    ImageView passwordImageView;
    @BindView(R.id.password_editText)
    XEditText passwordEditText;
    @BindView(R.id.forget_textView)
    TextView forgetTextView;
    @BindView(R.id.yanzheng)
    XEditText yanzheng;
    @BindView(R.id.button_yanzheng)
    DownTimerText buttonYanzheng;
    @BindView(R.id.land_button)
    Button landButton;
    /**
     * The loading dialog is built in onCreate. The only dismiss calls are in the login callbacks
     * below.
     */
    private LoadingDialog loadingDialog;
    /**
     * One editor is opened in onCreate and shared by every callback. Each put is followed by
     * commit, which writes to disk synchronously before returning.
     */
    private SharedPreferences.Editor edit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_regist );
        ButterKnife.bind( this );
        loadingDialog = new LoadingDialog(this,"", R.drawable.dialog_loading);
        // The dialog is made non-cancelable, so closing it depends on the dismiss calls in the
        // login branches.
        loadingDialog.setCancelable(false);
        // The "User" file is opened in MODE_PRIVATE, so only this app can read the ids stored
        // there.
        SharedPreferences sharedPreferences = this.getSharedPreferences( "User" , Context.MODE_PRIVATE );
        edit = sharedPreferences.edit();
        String s = yanzheng.getText().toString();
        buttonYanzheng.setOnClickListener( new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The phone is read at click time and sent unvalidated, so an empty field is
                // posted as an empty string.
                final String phone = accountEditText.getText().toString();
                OkGo.<String>post( ConstantsValue.REGIS_YANZHENG )
                        .params("phone",phone)
                        .params("tag",0)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                // The countdown starts only inside onSuccess, so a request that
                                // never succeeds leaves the button ready for another tap.
                                buttonYanzheng.startCountDownWithUi();
                                String body = response.body();
                                YanzhengmaBean yanzhengmaBean= new Gson().fromJson(body,YanzhengmaBean.class);
                                // The server's message is shown whether the code was sent or
                                // refused, because the message is not checked here.
                                ToastUtils.showToastBottom(RegistActivity.this, yanzhengmaBean.getMsg());

                            }
                        } );
            }
        } );
        landButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone and password are captured as finals so the nested login callback can
                // resend exactly what was just registered.
                final String phone = accountEditText.getText().toString();
                final String password = passwordEditText.getText().toString();
                String yanzhengma = yanzheng.getText().toString();
                OkGo.<String>post( ConstantsValue.REGIS_REGIS )
                        .params("phone",phone)
                        .params("password",password)
                        .params("code",yanzhengma)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                String body = response.body();
                                YanzhengmaBean yanzhengmaBean = new Gson().fromJson( body, YanzhengmaBean.class );
                                // Success is decided only by an exact match of the reply's message
                                // text. Any other wording falls into the else branch and shows the
                                // server's message.
                                if (yanzhengmaBean.getMsg().equals( "成功" )){

                                    // The login sends the phone as the "name" parameter, which
                                    // signs in the new account without asking the user again.
                                    OkGo.<String>post( ConstantsValue.LOGIN_LOGIN )
                                            .params("name",phone)
                                            .params("password",password)
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {

                                                    String body = response.body();
                                                    final LoginBean loginBean = new Gson().fromJson( body, LoginBean.class );
                                                    if (loginBean.getMsg().equals( "成功" )){
                                                        // This follow-up request is keyed by the id in the
                                                        // login reply, and its data decides which screen
                                                        // opens next.
                                                        OkGo.<String>get( ConstantsValue.LOGIN_YESORNO )
                                                                .params("clientId",loginBean.getData().getId())
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onSuccess(Response<String> response) {
                                                                        String body = response.body();
                                                                        addCreditLogBean addCreditLogBean = new Gson().fromJson( body, com.selvolix.guocool.data.Bean.myBean.addCreditLogBean.class );
                                                                        if (String.valueOf(loginBean.getData().getCompanyId())!=null && "".equals( loginBean.getData().getCompanyId() )){
                                                                        }else {
                                                                            // The company id from the login reply is stored as
                                                                            // text by appending an empty string.
                                                                            edit.putString("companyId", loginBean.getData().getCompanyId()+"");
                                                                            edit.commit();
                                                                        }
                                                                        // Null or empty data leads to HomeActivity.
                                                                        // Otherwise JudgbindActivity opens, and companyId is
                                                                        // overwritten with this reply's value. For example,
                                                                        // login company 5 and reply company 7 leave "7"
                                                                        // stored and passed as the extra.
                                                                        if (addCreditLogBean.getData()==null || "".equals( addCreditLogBean.getData() )){
                                                                            startActivity(new Intent( RegistActivity.this, HomeActivity.class ));
                                                                            finish();
                                                                        }else {
                                                                            Intent intent = new Intent(RegistActivity.this, JudgbindActivity.class);
                                                                            intent.putExtra("companyId",addCreditLogBean.getData().getCompanyId()+"");
                                                                            edit.putString("companyId", addCreditLogBean.getData().getCompanyId()+"");
                                                                            edit.commit();
                                                                            startActivity(intent);
                                                                            finish();
                                                                        }
                                                                        // finish() does not end this method. The toast, the
                                                                        // dismiss and the userId write below still run after
                                                                        // the next activity has been started.
                                                                        ToastUtils.showToast(RegistActivity.this, loginBean.getMsg(),850);
                                                                        loadingDialog.dismiss();
                                                                        // The userId is saved on both branches, so the next
                                                                        // screen always finds it after this callback
                                                                        // completes.
                                                                        edit.putString("userId", loginBean.getData().getId()+"");
                                                                        edit.commit();
                                                                    }
                                                                } );
                                                    }else {
                                                        // A failed login shows a fixed message and dismisses
                                                        // the dialog. The user stays on this screen with the
                                                        // fields intact.
                                                        ToastUtils.showToast(RegistActivity.this, "账号或密码错误", 850);
                                                        loadingDialog.dismiss();
                                                    }
                                                }
                                            } );
                                }else {
                                    // Concatenating with "" turns a null message into the text
                                    // "null" instead of passing null to the toast.
                                    ToastUtils.showToastCenter( RegistActivity.this,"" + yanzhengmaBean.getMsg() );
                                }
                            }
                        } );
            }
        } );
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking is paired with onPause below, so that each visible period of this
        // screen is counted.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This closes the tracking period opened in onResume.
        MobclickAgent.onPause(this);
    }
}
