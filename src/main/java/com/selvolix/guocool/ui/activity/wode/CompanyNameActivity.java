/*
 * Lets the user either pick an existing company by fuzzy search or request a new one, and then
 * records the chosen company id for this user. Each edit to companyEdit posts its text to
 * MOHUGONGSI. A non-empty reply fills the mohugongsi list; an empty one shows chawuCompany
 * instead. Tapping a row copies its name into the field and passes its name and id to fuzhi, which
 * arms the title-bar right button to call mondifyCompanyName. The separate companynameShenqing
 * button posts the companynameShuru text to SHENQING_COMPANY. Both paths end by writing
 * "companyId" into the "User" preferences, opening HomeActivity and finishing.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Collect;
import com.selvolix.guocool.data.Bean.baseBean.BaseJsonBean;
import com.selvolix.guocool.data.Bean.myBean.MianeShowBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.myAdapter.SearchCompanyadapter;
import com.selvolix.guocool.ui.activity.HomeActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 公司的名称
 */

public class CompanyNameActivity extends AppCompatActivity{

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;

    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.mohugongsi)
    RecyclerView mohugongsi;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.wugongsi)
    TextView wugongsi;
    @BindView(R.id.chawu_company)
    LinearLayout chawuCompany;
    LinearLayout statusLinrar;
    @BindView(R.id.companyname_shenqing)
    TextView companynameShenqing;
    @BindView(R.id.shuru)
    LinearLayout shuru;
    @BindView(R.id.companyname_shuru)
    EditText companynameShuru;
    /**
     * Receives the "company" intent extra in initRes; it stays null when the activity is started
     * without that extra.
     */
    private String company;
    @BindView(R.id.company_edit) EditText companyEdit;//获取输入框中的内容
    /**
     * Read once in onCreate from the "userId" key of the "User" preferences, with an empty string
     * when no user is stored; every request in this class sends it.
     */
    private String clientId;
    /**
     * Kept so mondifyCompanyName can write "companyId" back into the same "User" preferences that
     * supplied clientId.
     */
    private SharedPreferences user;
    /**
     * Non-cancelable, and shown only while the mondifyCompanyName request is running.
     */
    private LoadingDialog loadingDialog;


    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_name);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(CompanyNameActivity.this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);
        user = getSharedPreferences("User", Context.MODE_PRIVATE);
        clientId = user.getString("userId", "");
        initRes();
        nowEditText();
    }

    //监听公司输入框中的内容
    private void nowEditText() {
        // Only afterTextChanged does work; the other two callbacks are empty.
        companyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // An empty field sends no request, so clearing the text leaves the last list or
                // panel on screen. Each keystroke sends its own request, so typing "ab" sends "a"
                // and then "ab", and whichever reply is handled last decides what is shown.
                if(s.length()>=1){
                    // s+"" turns the Editable into the plain String that is sent as companyName.
                    OkGo.<String>post(ConstantsValue.MOHUGONGSI).params("companyName",s+"").execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            Gson gson = new Gson();
                            MianeShowBean mianeShowBean = gson.fromJson(response.body(), MianeShowBean.class);
                            // A null list and an empty list are both treated as no match.
                            if(mianeShowBean.getData()!=null && mianeShowBean.getData().size()!=0){
                                chawuCompany.setVisibility(View.GONE);
                                wugongsi.setVisibility(View.GONE);
                                mohugongsi.setVisibility(View.VISIBLE);
                                List<MianeShowBean.DataBean> data = mianeShowBean.getData();
                                // A fresh layout manager and adapter are built for every reply, so
                                // the list always shows only the latest reply's rows.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CompanyNameActivity.this, LinearLayoutManager.VERTICAL, false);
                                mohugongsi.setLayoutManager(linearLayoutManager);
                                SearchCompanyadapter searchCompanyadapter = new SearchCompanyadapter(R.layout.searchcompany, data);
                                mohugongsi.setAdapter(searchCompanyadapter);
                                searchCompanyadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                        // data is the list captured from this reply, so position
                                        // indexes the rows this adapter shows. setText fires
                                        // afterTextChanged again and sends one more search with
                                        // the chosen name.
                                        companyEdit.setText(data.get(position).getName());
                                        // Only arms the right title button with this row's name
                                        // and id; nothing is sent until that button is tapped.
                                        fuzhi(data.get(position).getName(),data.get(position).getId());
                                    }
                                });
                            }else{
                                // No match: chawuCompany is shown so the user can request the
                                // company instead. wugongsi is hidden in both branches.
                                chawuCompany.setVisibility(View.VISIBLE);
                                wugongsi.setVisibility(View.GONE);
                                mohugongsi.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });

        // The request path reads companynameShuru, not the search field, so it works whatever the
        // search showed.
        companynameShenqing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blank input only shows a toast and sends nothing.
                if(companynameShuru.getText().toString()!=null && !companynameShuru.getText().toString().equals("")) {
                    if (NetUtil.checkNetworkState(CompanyNameActivity.this)) {

                        Map<String, Object> map = new HashMap<>();
                        map.put("name", companynameShuru.getText().toString());

                        // clientId travels in the query string while the company name travels in
                        // the JSON body.
                        OkGo.<String>post(ConstantsValue.SHENQING_COMPANY + "?clientId=" + clientId)
                                .tag(CompanyNameActivity.this)
                                .upJson(new JSONObject(map))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        if (response.body() != null) {
                                            BaseJsonBean baseMienshiBean = GsonUtils.json2bean(response.body(),BaseJsonBean.class);
                                            // The server's msg is toasted whether the request
                                            // succeeded or not.
                                            ToastUtils.showToastCenter(CompanyNameActivity.this,"申请"+baseMienshiBean.getMsg()+"！");
                                            // Only a reply carrying data stores the new company id
                                            // and leaves this screen; otherwise the user stays
                                            // here.
                                            if (baseMienshiBean.getData() != null) {
                                                SharedPreferences.Editor edit = getSharedPreferences("User", Context.MODE_PRIVATE).edit();
                                                edit.putString("companyId", "" +baseMienshiBean.getData().getId());
                                                // commit writes synchronously, so "companyId" is
                                                // already stored when HomeActivity starts.
                                                edit.commit();
                                                startActivity(new Intent(CompanyNameActivity.this,HomeActivity.class));
                                                finish();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(Response<String> response) {
                                        ToastUtils.showToastBottom(CompanyNameActivity.this, "网络连接失败");

                                    }
                                });

                    } else {
                        // Being offline shows the same toast as a failed request.
                        ToastUtils.showToastBottom(CompanyNameActivity.this, "网络连接失败");
                    }
                }else{
                    ToastUtils.showToastCenter(CompanyNameActivity.this, "请输入您的公司！");
                }

            }
        });
    }



    //点击完成时提交选中的公司
    private void fuzhi(final String name, final int id) {
        //初始化点击事件
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            // Each call to fuzhi replaces this listener, so the row tapped last decides what is
            // submitted. Before any row is tapped, this class sets no listener on tvTitleRight.
            @Override
            public void onClick(View v) {

                // A tap is dropped whenever CommonUtils.isFastDoubleClick returns true.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                if (!CommonUtils.isEmpty(name)) {
                    mondifyCompanyName(name,id);

                } else {
                    ToastUtils.showToastBottom(CompanyNameActivity.this, "公司的名称不能为空");
                }
            }
        });
    }

    /**
     * Sets up the title bar with a visible right button and stores the optional "company" extra.
     */
    private void initRes() {

        tvTitle.setText("企业名称");
        tvTitle.setTextColor(0xFF000000);
        tvTitle.setTextSize(17);
        tvTitleRight.setText("完成");
        tvTitleRight.setVisibility(View.VISIBLE);
        Intent intent = getIntent();

        if (intent != null) {
            company = intent.getStringExtra("company");

        }
    }

    /**
     * Only the back arrow is routed here; it closes the screen without saving.
     */
    @OnClick({R.id.iv_title_left})
    void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:

                finish();
                break;
        }
    }

    /**
     * Sends clientId, name and companyId as query parameters of a GET. When the network check
     * fails, nothing happens and no message is shown.
     */
    private void mondifyCompanyName(final String edit, final int id) {
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            OkGo.<String>get(ConstantsValue.UP_QIYENAME)
                    .params("clientId", clientId)
                    .params("name", edit)
                    .params("companyId", id)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {

                            if (response.body() != null) {
                                Collect collect = GsonUtils.json2bean(response.body(), Collect.class);
                                // Success is decided by the literal string "true" in the reply's
                                // success field.
                                if ("true".equals(collect.getSuccess())) {
                                    Intent intent = new Intent();
                                    intent.putExtra("edit", edit);

                                    // The chosen name goes back to a caller that used
                                    // startActivityForResult under the key "edit".
                                    setResult(RESULT_OK, intent);
                                    // From here on, the name edit refers to the preferences
                                    // editor; the company name was already put into the intent
                                    // above.
                                    SharedPreferences.Editor edit = user.edit();
                                    edit.putString("companyId", "" + id);
                                    edit.commit();
                                    startActivity(new Intent(CompanyNameActivity.this,HomeActivity.class));
                                    finish();
                                } else {
                                    ToastUtils.showToastBottom(CompanyNameActivity.this, collect.getMsg());
                                }

                            }
                            // The dialog is dismissed on every success path, including a null body
                            // and a rejected change.
                            loadingDialog.dismiss();


                        }

                        @Override
                        public void onError(Response<String> response) {
                            // A failed request only hides the dialog and gives the user no
                            // message.
                            loadingDialog.dismiss();
                        }

                    });

        }

    }




    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause to be called in matching pairs.
        MobclickAgent.onResume(this);

    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }
}
