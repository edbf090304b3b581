/*
 * Shows and saves one user's invoice details, either an ordinary invoice (title only) or a VAT
 * invoice (title plus tax ID, address, phone, bank and account). initRes fills the form from an
 * Invoice passed as JSON in the "invoicezJson" extra. The title-bar buttons and two rows are
 * routed to setOnClick. The type and content rows open picker activities whose results come back
 * through onActivityResult and are written into the labels. Save reads the on-screen labels, not
 * the int fields, and validates the fields for the chosen type. It then calls the matching
 * invoiceSave overload, which sends the invoice as JSON to ConstantsValue.FAPIAO and finishes the
 * activity when the server reports success.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Invoice;
import com.selvolix.guocool.data.Bean.MessageData;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.LogUtils;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.PromptDialog;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.UIHelper;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Function:发票信息
 */
public class InvoiceInfoActivity extends AppCompatActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.invoice_type)
    TextView invoiceType;
    @BindView(R.id.invoice_type_ralate)
    RelativeLayout invoiceTypeRalate;
    @BindView(R.id.invoice_content)
    TextView invoiceContent;
    @BindView(R.id.invoice_content_relate)
    RelativeLayout invoiceContentRelate;
    @BindView(R.id.taitou)
    TextView taitou;
    @BindView(R.id.invoice_head_up)
    EditText invoiceHeadUp;
    @BindView(R.id.nashuiren)
    TextView nashuiren;
    @BindView(R.id.invoice_imsi)
    EditText invoiceImsi;
    @BindView(R.id.dizhi)
    TextView dizhi;
    @BindView(R.id.invoice_address)
    EditText invoiceAddress;
    @BindView(R.id.dianhua)
    TextView dianhua;
    @BindView(R.id.invoice_phone)
    EditText invoicePhone;
    @BindView(R.id.kaihuhang)
    TextView kaihuhang;
    @BindView(R.id.invoice_deposit)
    EditText invoiceDeposit;
    @BindView(R.id.zhanghao)
    TextView zhanghao;
    @BindView(R.id.invoice_account)
    EditText invoiceAccount;
    @BindView(R.id.invoice_linear)
    LinearLayout invoiceLinear;

    /**
     * onActivityResult switches on this code and REQUEST_RECODE to decide whether to read the
     * "InvoiceType" or the "InvoiceContent" extra.
     */
    public static final int REQUEST_CODE = 0;     // 发票类型
    public static final int REQUEST_RECODE = 1;     // 发票内容
    private String[] mStringArray;
    /**
     * id is the record id copied from the incoming invoice and sent back unchanged on save; it
     * stays at the int default 0 when no invoice is parsed.
     */
    private int intype = 0, id;     //发票类型，0 普通 1增值税
    private String clientId;

    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();
    private PromptDialog promptDialog;
    private LoadingDialog loadingDialog;
    /**
     * Content code 1, 2 or 3, shown as 明细, 食品 or 水果. It is set only from the incoming invoice and
     * handed to the content picker. A picker result changes the label but not this field.
     */
    private int incontent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, because Android rejects window
        // features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_invoice_info);
        // Binding must happen before initRes, which writes into the bound views; before bind they
        // are null.
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        // Not cancelable, so the back key cannot close the loading dialog while a save request is
        // pending.
        loadingDialog.setCancelable(false);
        initRes();

    }

    private void initRes() {
        tvTitle.setText("发票信息");
        tvTitleRight.setText("保存");
        tvTitleRight.setVisibility(View.VISIBLE);
        SharedPreferences sp = getSharedPreferences("User", MODE_PRIVATE);
        // clientId is later passed through Integer.parseInt in both save paths, so the stored
        // userId must be a decimal integer string.
        clientId = sp.getString("userId", "");
        Intent intent = getIntent();
        if (intent != null) {
            Serializable invoiceJson = intent.getSerializableExtra("invoicezJson");

            // If the extra is absent, String.valueOf gives the text "null", which Gson parses to a
            // null Invoice, so the null check below skips filling the form.
            Invoice invoicez = new Gson().fromJson(String.valueOf(invoiceJson), Invoice.class);
            if (invoicez != null) {
                id = invoicez.getId();
                intype = invoicez.getInvoice_type();
                // Only types 0 and 1 are handled; any other value leaves the type label and the
                // visibility of the VAT section as the layout defines them.
                if (intype == 0) {
                    invoiceType.setText("普通发票");
                    invoiceHeadUp.setText(invoicez.getInvoice_title());
                    invoiceLinear.setVisibility(View.GONE);
                } else if (intype == 1) {
                    invoiceLinear.setVisibility(View.VISIBLE);
                    invoiceType.setText("增值税发票");
                    invoiceHeadUp.setText(invoicez.getInvoice_title());
                    invoiceLinear.setVisibility(View.VISIBLE);
                    invoiceImsi.setText(invoicez.getPeople_no());
                    invoiceAddress.setText(invoicez.getAddress());
                    invoicePhone.setText(invoicez.getTelphone());
                    invoiceDeposit.setText(invoicez.getBanks());
                    invoiceAccount.setText(invoicez.getBanks_no());
                }
                // The code is turned into a label here and turned back into a code from the label
                // text at save time; a code outside 1 to 3 leaves the label unchanged.
                incontent = invoicez.getInvoice_content();
                if (incontent == 1) {
                    invoiceContent.setText("明细");
                } else if (incontent == 2) {
                    invoiceContent.setText("食品");
                } else if (incontent == 3) {
                    invoiceContent.setText("水果");
                }
            }

        }

    }

    @OnClick({R.id.iv_title_left, R.id.iv_title_right,
            R.id.invoice_type_ralate, R.id.invoice_content_relate})
    void setOnClick(View view) {
        // Only the two picker cases put values into this bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_title_left:
                // Each case starts with the same fast-double-click guard, so a rapid second tap
                // does nothing instead of opening a second dialog or sending a second request.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                promptDialog = new PromptDialog(InvoiceInfoActivity.this, "修改未被保存，是否放弃本次修改？", "取消", "放弃修改", "0");
                promptDialog.show();
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int width = dm.widthPixels;
                Window dialogWindow2 = promptDialog.getWindow();
                WindowManager.LayoutParams lp2 = dialogWindow2.getAttributes();
                // Sets the dialog to six sevenths of the screen width using integer division; for
                // example, a 1080 px screen gives 1080 / 7 = 154, then 154 * 6 = 924 px.
                lp2.width = (width / 7) * 6;
                promptDialog.getWindow().setAttributes(lp2);
                // Confirm closes the dialog and the activity, so edits are discarded. Cancel
                // closes only the dialog and keeps the form.
                promptDialog.setClicklistener(new PromptDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        promptDialog.dismiss();
                        finish();
                    }

                    @Override
                    public void doCancel() {
                        promptDialog.dismiss();
                    }
                });
                break;

            case R.id.iv_title_right:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // The branch depends on the type label text, which initRes and onActivityResult
                // keep in step with intype. If the label holds neither type name, save does
                // nothing.
                String invoiceTypes = invoiceType.getText().toString().trim();
                String invoiceContent1 = invoiceContent.getText().toString().trim();
                String invoiceHead = invoiceHeadUp.getText().toString().trim();
                if ("普通发票".equals(invoiceTypes)) {
                    if (!CommonUtils.isEmpty(invoiceHead)) {
                        invoiceSave(invoiceTypes, invoiceContent1, invoiceHead);
                    } else {
                        ToastUtils.showToastBottom(this, "发票抬头不能为空");
                    }
                } else if ("增值税发票".equals(invoiceTypes)) {
                    String invoiceImsi1 = invoiceImsi.getText().toString().trim();
                    String invoiceAddress1 = invoiceAddress.getText().toString().trim();
                    String invoicePhone1 = invoicePhone.getText().toString().trim();
                    String invoiceDeposit1 = invoiceDeposit.getText().toString().trim();
                    String invoiceAccount1 = invoiceAccount.getText().toString().trim();

                    // Fields are checked in form order: title, tax ID, address, phone, bank,
                    // account. Only the first empty one is reported, and nothing is sent until all
                    // six are non-empty.
                    if (!CommonUtils.isEmpty(invoiceHead)) {
                        if (!CommonUtils.isEmpty(invoiceImsi1)) {
                            if (!CommonUtils.isEmpty(invoiceAddress1)) {
                                if (!CommonUtils.isEmpty(invoicePhone1)) {
                                    if (!CommonUtils.isEmpty(invoiceDeposit1)) {
                                        if (!CommonUtils.isEmpty(invoiceAccount1)) {
                                            invoiceSave(invoiceTypes, invoiceContent1, invoiceHead, invoiceImsi1, invoiceAddress1, invoicePhone1, invoiceDeposit1, invoiceAccount1);
                                        } else {
                                            ToastUtils.showToastCenter(this, "账号不能为空");
                                        }
                                    } else {
                                        ToastUtils.showToastCenter(this, "开户行不能为空");
                                    }
                                } else {
                                    ToastUtils.showToastCenter(this, "电话不能为空");
                                }
                            } else {
                                ToastUtils.showToastCenter(this, "地址不能为空");
                            }
                        } else {
                            ToastUtils.showToastCenter(this, "纳税人识别号不能为空");
                        }
                    } else {
                        ToastUtils.showToastCenter(this, "发票抬头不能为空");
                    }
                }
                break;
            case R.id.invoice_type_ralate:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Passes the current type so the picker opens with the matching checkbox already
                // checked.
                bundle.putInt("type", intype);
                UIHelper.openActivityWithBundleForResult(this, InvoiceTypeActivity.class, bundle, REQUEST_CODE);
                break;

            case R.id.invoice_content_relate:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // Passes the content code loaded in initRes. Because onActivityResult never
                // updates incontent, a later pick is not reflected here.
                bundle.putInt("content", incontent);
                UIHelper.openActivityWithBundleForResult(this, InvoiceContentActivity.class, bundle, REQUEST_RECODE);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // A result is read only when the picker returns RESULT_OK, so a cancelled
                    // picker, where data may be null, leaves the form unchanged.
                    String incontents = data.getStringExtra("InvoiceType");
                    invoiceType.setText(incontents);
                    // Switching types shows or hides the VAT-only section. Values already typed
                    // into the hidden fields stay in the EditTexts.
                    if ("普通发票".equals(incontents)) {
                        invoiceLinear.setVisibility(View.GONE);
                        intype = 0;
                    } else if ("增值税发票".equals(incontents)) {
                        invoiceLinear.setVisibility(View.VISIBLE);
                        intype = 1;
                    }
                }
                break;
            case REQUEST_RECODE:
                if (resultCode == Activity.RESULT_OK) {
                    String incontents = data.getStringExtra("InvoiceContent");
                    // Only the label changes; the save step derives the content code from this
                    // text.
                    invoiceContent.setText(incontents);
                }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /*电话验证*/
    private static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        // Accepts exactly 11 digits: a 1, then one of 3 to 9, then nine more digits, because
        // matches() must cover the whole string. For example, "13812345678" passes, while
        // "12812345678" and a 10-digit number fail.
        Pattern p = Pattern.compile("[1][3456789]\\d{9}");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    //普通
    private void invoiceSave(String invoiceTypes1, String invoiceContent, String invoiceHead) {
        // When the network is unavailable, no request is built and only a toast is shown.
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            Invoice invoiceData = new Invoice();
            // Maps the label text back to the numeric type, the reverse of initRes; an unmatched
            // label leaves the type unset on the new Invoice.
            if ("普通发票".equals(invoiceTypes1)) {
                invoiceData.setInvoice_type(0);
            } else if ("增值税发票".equals(invoiceTypes1)) {
                invoiceData.setInvoice_type(1);
            }

            // Reverse of the content mapping in initRes: 明细 → 1, 食品 → 2, 水果 → 3.
            if ("明细".equals(invoiceContent)) {
                invoiceData.setInvoice_content(1);
            } else if ("食品".equals(invoiceContent)) {
                invoiceData.setInvoice_content(2);
            } else if ("水果".equals(invoiceContent)) {
                invoiceData.setInvoice_content(3);
            }

            invoiceData.setId(id);

            invoiceData.setInvoice_title(invoiceHead);

            // Throws NumberFormatException if clientId does not parse as an int, before any
            // request is sent.
            invoiceData.setClient_id(Integer.parseInt(clientId));
            // The whole invoice is sent as a single JSON string in the "invoice" query parameter
            // of a GET request.
            OkGo.<String>get(ConstantsValue.FAPIAO)
                    .params("invoice", new Gson().toJson(invoiceData))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            if (response.body() != null) {
                                MessageData messageData = GsonUtils.json2bean(response.body(), MessageData.class);
                                // The activity closes only when the server's success field is the
                                // string "true"; any other parsed reply stays on the form and
                                // shows its message.
                                if (messageData != null && !"".equals(messageData) && "true".equals(messageData.getSuccess())) {
                                    InvoiceInfoActivity.this.finish();
                                } else if (messageData != null) {
                                    ToastUtils.showToastBottom(InvoiceInfoActivity.this, messageData.getMsg());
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

    //增值税
    private void invoiceSave(String invoiceTypes, String invoiceContent, String invoiceHead, String invoiceImsi,
                             String invoiceAddress, String invoicePhone, String invoiceDeposit, String invoiceAccount) {
        // Same flow as the ordinary overload, plus the five VAT fields; Java chooses between the
        // overloads by argument count.
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            Invoice invoiceData = new Invoice();
            if ("普通发票".equals(invoiceTypes)) {
                invoiceData.setInvoice_type(0);
            } else if ("增值税发票".equals(invoiceTypes)) {
                invoiceData.setInvoice_type(1);
            }

            if ("明细".equals(invoiceContent)) {
                invoiceData.setInvoice_content(1);
            } else if ("食品".equals(invoiceContent)) {
                invoiceData.setInvoice_content(2);
            } else if ("水果".equals(invoiceContent)) {
                invoiceData.setInvoice_content(3);
            }

            invoiceData.setId(id);

            invoiceData.setInvoice_title(invoiceHead);
            invoiceData.setPeople_no(invoiceImsi);
            invoiceData.setAddress(invoiceAddress);
            invoiceData.setTelphone(invoicePhone);
            invoiceData.setBanks(invoiceDeposit);
            invoiceData.setBanks_no(invoiceAccount);
            invoiceData.setClient_id(Integer.parseInt(clientId));
            OkGo.<String>get(ConstantsValue.FAPIAO)
                    .params("invoice", new Gson().toJson(invoiceData))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            if (response.body() != null) {
                                LogUtils.toLogVer("TAG",response.body());
                                MessageData messageData = GsonUtils.json2bean(response.body(), MessageData.class);
                                if (messageData != null && !"".equals(messageData) && "true".equals(messageData.getSuccess())) {
                                    InvoiceInfoActivity.this.finish();
                                } else if (messageData != null) {
                                    ToastUtils.showToastBottom(InvoiceInfoActivity.this, messageData.getMsg());
                                }
                            }
                            // Dismissed only after the response body is handled, and in onError
                            // below as well, so the loading dialog closes on both success and
                            // failure.
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            loadingDialog.dismiss();
                        }
                    });

        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }


    /**
     * 友盟
     **/
    @Override
    protected void onResume() {
        super.onResume();
        // The Umeng timing call here is paired with the one in onPause, so each visible period of
        // this screen is counted once.
        MobclickAgent.onResume(this);  //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);   //统计时长
    }
}
