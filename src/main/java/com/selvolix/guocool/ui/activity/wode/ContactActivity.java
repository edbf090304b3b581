/*
 * Lets the user edit a contact name and saves it to the server, handing the saved value back to
 * the calling activity. onCreate binds views, creates a loading dialog that the back key cannot
 * dismiss and opens the "User" preferences before initRes runs, since initRes reads the stored
 * userId from them and pre-fills the edit text from the "contacts" intent extra. Tapping the right
 * title text trims the input and, when it is not empty, sends clientId and linkName in a GET
 * request; a reply whose success field is the string "true" sets RESULT_OK with the value under
 * the "contact" extra and finishes.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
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
import com.selvolix.guocool.data.Bean.Collect;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;

public class ContactActivity extends AppCompatActivity {


    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * Read from preferences in initRes; an empty string when no userId was stored, and sent as it
     * is.
     */
    private String clientId;
    @BindView(R.id.contact_edit)
    EditText contactEdit;
    private LoadingDialog loadingDialog;
    private SharedPreferences user;
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        ButterKnife.bind(this);
        // Built before initRes and any request so the save path can show it.
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);
        // Must be opened before initRes, which reads userId from it.
        user = getSharedPreferences("User", MODE_PRIVATE);
        initRes();
    }

    private void initRes() {
        tvTitle.setText("联系人");
        tvTitleRight.setText("完成");
        tvTitleRight.setVisibility(View.VISIBLE);

        clientId = user.getString("userId", "");

        Intent intent = getIntent();
        // An absent "contacts" extra yields null, which TextView shows as empty text.
        if (intent != null) {
            String contacts = intent.getStringExtra("contacts");
            contactEdit.setText(contacts);
        }
    }

    /**
     * Wired by the generated binding for the back icon and the right title text; the branch is
     * chosen by the clicked view's id.
     */
    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // Returns without saving when CommonUtils.isFastDoubleClick reports true for this
                // tap.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Trimmed before the empty check and the request, so "  abc  " is sent as "abc".
                String trim = contactEdit.getText().toString().trim();
                if (!CommonUtils.isEmpty(trim)) {
                    mondifyContact(trim);
                } else {
                    ToastUtils.showToastBottom(ContactActivity.this, "联系人不能为空");
                }
                break;
        }
    }

    /**
     * 修改联系人
     */
    private void mondifyContact(final String trim) {
        // Without a network only the failure toast appears and no request is made.
        if (NetUtil.checkNetworkState(ContactActivity.this)) {
            loadingDialog.show();
            OkGo.<String>get(ConstantsValue.UP_LIANXIREN)
                    .params("clientId", clientId)
                    .params("linkName", trim)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // A null body ends the callback with no result set and no message.
                            if (response.body() != null) {
                                Collect collect = GsonUtils.json2bean(response.body(), Collect.class);
                                // The success flag is compared as text, so only the exact string
                                // "true" counts.
                                if ("true".equals(collect.getSuccess())) {
                                    Intent intent = new Intent();
                                    // The returned value is the trimmed text that was sent, not a
                                    // value read back from the reply.
                                    intent.putExtra("contact", trim);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                } else {

                                    // Any other reply shows the server's message and keeps the
                                    // activity open for another try.
                                    ToastUtils.showToastBottom(ContactActivity.this, collect.getMsg());

                                }
                            }
                        }
                    });
            loadingDialog.dismiss();
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(ContactActivity.this, "网络连接失败");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call so the analytics agent can time the page.
        MobclickAgent.onResume(this);   // 统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
