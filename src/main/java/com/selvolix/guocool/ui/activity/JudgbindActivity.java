/*
 * Loads a three-level picker one level at a time. The province list loads in onCreate. A province
 * tap clears the city and district choices and loads that province's cities, and a city tap clears
 * the district and loads its districts. Each request sends companyId plus the levels chosen so
 * far. The fields province, city, district and districtId hold the current choice, and showArea
 * rebuilds the label from them. OK binds only once a district is chosen, sending districtId as the
 * company id; on success the id is stored and the home screen opens.
 */
package com.selvolix.guocool.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Collect;
import com.selvolix.guocool.data.Bean.addressBean.CityBean;
import com.selvolix.guocool.data.Bean.addressBean.DistrictBean;
import com.selvolix.guocool.data.Bean.addressBean.ProvinceBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.addressAdapter.AddressCompanyadapter;
import com.selvolix.guocool.data.adapter.addressAdapter.AddressCompanyquadapter;
import com.selvolix.guocool.data.adapter.addressAdapter.AddressCompanyshiadapter;

import java.util.List;

/**
 * 判断绑定: binds the user to the company the server named (extras "companyId", "companyName").
 * The user picks where the company is (province, city, district of the company lists); the
 * district row carries the id of the company there, which is bound through UP_QIYENAME and
 * saved as "companyId".
 */
public class JudgbindActivity extends AppCompatActivity {

    private ImageView judgbindBack;
    private TextView judgbindCompany;
    private RecyclerView judgbindProvince;
    private RecyclerView judgbindCity;
    private RecyclerView judgbindDistrict;
    private TextView judgbindArea;
    private Button judgbindOk;
    private LoadingDialog loadingDialog;
    private SharedPreferences user;
    /**
     * The stored user id, or "" when none is stored.
     */
    private String clientId;
    /**
     * Set to "" when the extra is absent, so every list request still carries the parameter.
     */
    private String companyId;
    private String companyName;
    /**
     * null means the level is not chosen yet. A level is reset to null whenever a level above it
     * changes, which keeps showArea and the OK check in step.
     */
    private String province;
    private String city;
    private String district;
    /**
     * Set together with district from the tapped district row. It is 0 until the first district
     * pick and is read only after the OK check has found district non-null.
     */
    private int districtId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_judgbind);
        judgbindBack = (ImageView) findViewById(R.id.judgbind_back);
        judgbindCompany = (TextView) findViewById(R.id.judgbind_company);
        judgbindProvince = (RecyclerView) findViewById(R.id.judgbind_province);
        judgbindCity = (RecyclerView) findViewById(R.id.judgbind_city);
        judgbindDistrict = (RecyclerView) findViewById(R.id.judgbind_district);
        judgbindArea = (TextView) findViewById(R.id.judgbind_area);
        judgbindOk = (Button) findViewById(R.id.judgbind_ok);
        judgbindProvince.setLayoutManager(new LinearLayoutManager(this));
        judgbindCity.setLayoutManager(new LinearLayoutManager(this));
        judgbindDistrict.setLayoutManager(new LinearLayoutManager(this));
        // The dialog cannot be cancelled by the user, so it stays up until onSuccess or onError
        // dismisses it.
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);

        user = getSharedPreferences("User", Context.MODE_PRIVATE);
        clientId = user.getString("userId", "");
        companyId = getIntent().getStringExtra("companyId");
        if (companyId == null) {
            companyId = "";
        }
        companyName = getIntent().getStringExtra("companyName");
        judgbindCompany.setText(companyName);

        judgbindBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        judgbindOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which isFastDoubleClick returns true are dropped, so a quick second
                // press sends no second bind request.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // district is the last level to be set, so a non-null value means province and
                // city were chosen too.
                if (district == null) {
                    ToastUtils.showToastCenter(JudgbindActivity.this, "请选择公司所在地区");
                } else {
                    bindCompany();
                }
            }
        });
        // Only the province list loads at start; the city and district lists wait for taps.
        getProvince();
    }

    //省
    private void getProvince() {
        if (NetUtil.checkNetworkState(this)) {
            // SELET_COMPANY_LIST, SELET_COMPAN_LIST and SELET_COMPA_LIST are three separate
            // constants, one per level.
            OkGo.<String>post(ConstantsValue.SELET_COMPANY_LIST)
                    .params("companyId", companyId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            ProvinceBean provinceBean = GsonUtils.json2bean(response.body(), ProvinceBean.class);
                            // A body that does not parse, or one with no data list, leaves the
                            // list empty and shows no message.
                            if (provinceBean == null || provinceBean.getData() == null) {
                                return;
                            }
                            final List<ProvinceBean.DataBean> data = provinceBean.getData();
                            // A new adapter is made for each response, and data is final so the
                            // tap handler reads the same list the adapter shows.
                            final AddressCompanyadapter adapter = new AddressCompanyadapter(R.layout.mendian, data);
                            judgbindProvince.setAdapter(adapter);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter a, View view, int position) {
                                    // setFlag(true) marks the tapped row for the adapter, and
                                    // notifyDataSetChanged redraws every row so the mark appears.
                                    data.get(position).setFlag(true);
                                    adapter.notifyDataSetChanged();
                                    province = data.get(position).getProvince();
                                    // A new province makes the lower levels invalid. Clearing
                                    // city, district and both lists before getCity keeps a
                                    // district of the old province from being bound. districtId
                                    // keeps its old value, but the null district blocks OK.
                                    city = null;
                                    district = null;
                                    judgbindCity.setAdapter(null);
                                    judgbindDistrict.setAdapter(null);
                                    showArea();
                                    // getCity reads province from the field, so the field must be
                                    // set before this call.
                                    getCity();
                                }
                            });
                        }
                    });
        } else {
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }

    //市
    private void getCity() {
        OkGo.<String>post(ConstantsValue.SELET_COMPAN_LIST)
                .params("companyId", companyId)
                .params("province", province)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // As with provinces, a failed parse or missing data returns quietly and
                        // leaves the city list empty.
                        CityBean cityBean = GsonUtils.json2bean(response.body(), CityBean.class);
                        if (cityBean == null || cityBean.getData() == null) {
                            return;
                        }
                        final List<CityBean.DataBean> data = cityBean.getData();
                        final AddressCompanyshiadapter adapter = new AddressCompanyshiadapter(R.layout.mendian, data);
                        // The adapter calls this on every row it binds, so it must be set.
                        adapter.setOnItemClickLisenter(new AddressCompanyshiadapter.OnItemClickLisenter() {
                            @Override
                            public void ontimeCallBack(String province) {
                            }
                        });
                        judgbindCity.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                                data.get(position).setFlag(true);
                                adapter.notifyDataSetChanged();
                                city = data.get(position).getCity();
                                // A new city clears the chosen district. The old district list
                                // stays on screen until the new response replaces its adapter.
                                district = null;
                                showArea();
                                // getDistrict reads city from the field, so the field must be set
                                // before this call.
                                getDistrict();
                            }
                        });
                    }
                });
    }

    //区
    private void getDistrict() {
        // companyId, province and city are read from the fields when the request is built, not
        // when its answer arrives.
        OkGo.<String>post(ConstantsValue.SELET_COMPA_LIST)
                .params("companyId", companyId)
                .params("province", province)
                .params("city", city)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DistrictBean districtBean = GsonUtils.json2bean(response.body(), DistrictBean.class);
                        if (districtBean == null || districtBean.getData() == null) {
                            return;
                        }
                        final List<DistrictBean.DataBean> data = districtBean.getData();
                        final AddressCompanyquadapter adapter = new AddressCompanyquadapter(R.layout.mendian, data);
                        // The adapter calls this on every row it binds, so it must be set.
                        adapter.setOnItemClickLisenter(new AddressCompanyquadapter.OnItemClickLisenter() {
                            @Override
                            public void ontimeCallBack(String province, String city, String district, int id) {
                            }
                        });
                        judgbindDistrict.setAdapter(adapter);
                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                                data.get(position).setFlag(true);
                                adapter.notifyDataSetChanged();
                                district = data.get(position).getDistrict();
                                // The district row's id, not the companyId extra, is what gets
                                // bound as the company id.
                                districtId = data.get(position).getId();
                                showArea();
                            }
                        });
                    }
                });
    }

    /**
     * Example: province P and city C with no district give "P-C"; with nothing chosen the label is
     * empty.
     */
    private void showArea() {
        StringBuilder area = new StringBuilder();
        if (province != null) {
            area.append(province);
        }
        if (city != null) {
            area.append("-").append(city);
        }
        if (district != null) {
            area.append("-").append(district);
        }
        judgbindArea.setText(area.toString());
    }

    //绑定公司
    private void bindCompany() {
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            // companyId here is districtId, the id of the chosen district row.
            OkGo.<String>get(ConstantsValue.UP_QIYENAME)
                    .params("clientId", clientId)
                    .params("name", companyName == null ? "" : companyName)
                    .params("companyId", districtId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            loadingDialog.dismiss();
                            Collect collect = GsonUtils.json2bean(response.body(), Collect.class);
                            // Success is the string "true" in the response's success field; any
                            // other value shows the server's msg instead.
                            if (collect != null && "true".equals(collect.getSuccess())) {
                                SharedPreferences.Editor edit = user.edit();
                                // ""+districtId stores the int as a string, like the other ids
                                // kept in "User".
                                edit.putString("companyId", "" + districtId);
                                // commit writes synchronously, so the id is saved before the next
                                // screen starts.
                                edit.commit();
                                startActivity(new Intent(JudgbindActivity.this, HomeActivity.class));
                                finish();
                            } else if (collect != null) {
                                ToastUtils.showToastBottom(JudgbindActivity.this, collect.getMsg());
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // The dialog is dismissed on both paths, because the user cannot
                            // dismiss it.
                            loadingDialog.dismiss();
                            ToastUtils.showToastBottom(JudgbindActivity.this, "网络连接失败");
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
