/*
 * Collects a login account name as the first step of a password reset and, if the server accepts
 * it, opens ResetPasswordActivity with the account's phone and id. onCreate can prefill the field
 * from an "account" extra. The next button rejects fast repeat taps and an empty name, then
 * initData sends the name to the server. A reply whose msg has success "true" forwards the data
 * and closes this screen; other parsed replies show an "account does not exist" toast.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.os.Bundle;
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
import com.selvolix.guocool.data.Bean.InputAccountResult;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;

//输入账号界面
public class InputAccountActivity extends AppCompatActivity {

  @BindView(R.id.back_imageView)
  ImageView backImageView;
  @BindView(R.id.title_textView)
  TextView titleTextView;
  @BindView(R.id.search_imageView)
  ImageView searchImageView;
  @BindView(R.id.search_textView)
  TextView searchTextView;
  @BindView(R.id.login_account_editText)
  EditText loginAccountEditText;
  @BindView(R.id.next_button)
  Button nextButton;
  /**
   * The loading dialog is built in onCreate with no message and cannot be dismissed by the user.
   */
  private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();
  private LoadingDialog loadingDialog;
  /**
   * Holds the prefilled account at first, then is overwritten with the trimmed field text on each
   * next tap; initData sends this value.
   */
  private String name;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_input_account);
    ButterKnife.bind(this);
    loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
    loadingDialog.setCancelable(false);

    name = getIntent().getStringExtra("account");
    // Only a non-null extra replaces the field's text.
    if (name != null) {
      loginAccountEditText.setText(name);
    }
    backImageView.setVisibility(View.VISIBLE);
    titleTextView.setText("密码重置");
  }

  @OnClick({R.id.back_imageView, R.id.next_button})
  public void setOnClick(View view) {
    switch (view.getId()) {
      case R.id.back_imageView:
        finish();
        break;
      case R.id.next_button:
        // CommonUtils.isFastDoubleClick decides whether this tap is too close to the previous one;
        // if so it is ignored.
        if (CommonUtils.isFastDoubleClick()) {
          return;
        } else {
          // Trimming means input of only spaces counts as empty: "  " becomes "", which triggers
          // the "please enter login account" toast.
          name = loginAccountEditText.getText().toString().trim();
          if ("".equals(name) || null == name) {
            ToastUtils.showToastCenter(this, "请填写登录账号");
          } else {
            initData();
          }
        }
        break;
      default:
        break;
    }
  }

  private void initData() {
    // Without a network connection no request is sent, and a "network connection failed" toast is
    // shown instead.
    if (NetUtil.checkNetworkState(this)) {
      loadingDialog.show();
      OkGo.<String>get(ConstantsValue.UP_MIMATWO)
          .params("name", name)
          .execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
              // Replies with a null body, or without the text msg, are ignored, so no toast
              // appears for them.
              if (null != response.body() && response.body().contains("msg")) {
                //解析成对象
                InputAccountResult accountResult = GsonUtils.json2bean(response.body(), InputAccountResult.class);
                // Success is the string "true" in msg.success, compared exactly, so "True" or a
                // null value counts as failure.
                if (accountResult != null && !"".equals(accountResult)
                    && "true".equals(accountResult.getMsg().getSuccess())) {
                  InputAccountResult.ClientBean clientBean = accountResult.getClient();
                  Bundle bundle = new Bundle();
                  bundle.putString("tele", clientBean.getLinkman_telphone());
                  // The id is turned into a string by concatenation: an id of 42 becomes "42". It
                  // travels with the phone, the account and mondifypwd "0" to the reset screen.
                  bundle.putString("clientId", "" + clientBean.getId());
                  bundle.putString("account", name);
                  bundle.putString("mondifypwd", "0");
                  UIHelper.openActivityWithBundle(InputAccountActivity.this, ResetPasswordActivity.class, bundle);
                  // finish removes this step from the back stack, so going back from the reset
                  // screen skips it.
                  finish();
                } else {
                  ToastUtils.showToastBottom(InputAccountActivity.this, "账号不存在");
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
