/*
 * Lets a signed-in user enter a new delivery address and post it to the server. The contact and
 * address fields are typed in, the province-city-district text is filled either by the CityPicker
 * dialog or by the store screen's result, and a Switch sets the default flag. Tapping the save
 * title checks the form with checkEditText, then addAddress sends the fields as one JSON body; a
 * reply code of 200 closes the screen. province, city, district, moren and the store fields are
 * shared state that the picker, the switch and onActivityResult write and addAddress reads.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lljjcoder.citypickerview.widget.CityPicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.AddcartBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 添加收货地址
 **/

public class AddOldAddressctivity extends AppCompatActivity {
    //返回
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    //标题
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Bound from the layout but not otherwise used here.
     */
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    //地区类型
    @BindView(R.id.district_type)
    TextView districtType;
    //地区的布局
    @BindView(R.id.district_ralate)
    RelativeLayout districtRalate;
    //街道的内容
    @BindView(R.id.street_content)
    TextView streetContent;
    //街道的布局
    @BindView(R.id.street_relate)
    RelativeLayout streetRelate;
    //详细地址
    @BindView(R.id.address_details)
    EditText addressDetails;
    //请选择
    @BindView(R.id.pealse_choose)
    LinearLayout pealseChoose;
    //联系人
    @BindView(R.id.newadd_name)
    EditText newaddName;
    //联系电话
    @BindView(R.id.newadd_phone)
    EditText newaddPhone;
    /**
     * Its listener in initRes keeps moren in step with the checked state.
     */
    @BindView(R.id.moren_add)
    Switch morenAdd;
    /**
     * Default-address flag sent as defaultStatu: 1 when the switch is on, 0 when off, and 0 if it
     * is never toggled, since an int field starts at 0.
     */
    private int moren;
    /**
     * province, city and district start as "" and are set only by the picker. When the region text
     * comes from the store screen instead, they keep whatever the picker last set, which is "" if
     * it never ran.
     */
    private String province = "";
    private String city = "";
    private String county = "";
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();
    private LoadingDialog loadingDialog;
    private String district = "";

    /**
     * Read from the "User" preferences in initRes. It falls back to "" when no userId is stored.
     */
    private String clientId;
    @BindView(R.id.mendian_type)
    TextView mendianType;
    @BindView(R.id.mendian_ralate)
    RelativeLayout mendianRalate;
    /**
     * mendian_id and mendian_name stay null until the store screen returns a result, and they go
     * to the server as ljStoreId and ljName.
     */
    private String mendian_id;
    private String mendian_name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_addressctivity);
        ButterKnife.bind(this);
        // Not cancelable, so the user cannot dismiss it while the save request is in flight.
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);
        initRes();
    }

    /**
     * 初始化数据
     **/
    private void initRes() {
        //改变头部布局
        tvTitle.setText("添加新地址");
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(17);
        tvTitleRight.setText("保存");
        tvTitleRight.setVisibility(View.VISIBLE);
        // Read once here; a login change made while this screen is open is not seen.
        clientId = getSharedPreferences("User", MODE_PRIVATE).getString("userId", "");

        // The store row gets its listener here rather than through @OnClick. It passes the form's
        // current values to MendianActivity so that they can be handed back in onActivityResult.
        mendianRalate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = newaddName.getText().toString();
                String phone = newaddPhone.getText().toString();
                // For example, city "北京市" and district "丰台区" give "北京市-丰台区". Before any pick, both
                // are "" and this is just "-".
                String address = city.trim() + "-" + district.trim();
                String detialAddress = addressDetails.getText().toString().trim();

                Intent intent = new Intent(AddOldAddressctivity.this, MendianActivity.class);
                intent.putExtra("newname", name);
                intent.putExtra("newphone", phone);
                intent.putExtra("address", address);
                intent.putExtra("detialAddress", detialAddress);
                // Sent as quid, taken from the companyId preference and not from the companyId
                // field.
                intent.putExtra("quid", getSharedPreferences("User", MODE_PRIVATE).getString("companyId", ""));
                // Request code 0, but onActivityResult does not check it.
                startActivityForResult(intent, 0);

            }
        });

        morenAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    moren = 1;
                } else {
                    moren = 0;
                }
            }
        });
    }

    @OnClick({R.id.district_ralate, R.id.iv_title_left, R.id.tv_title_right})
    void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // Skips this tap when CommonUtils.isFastDoubleClick reports true, so a quick
                // second tap does not send the address twice.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // checkEditText returns "1" only when every field passes. It has already shown its
                // own toast for the first failing field otherwise.
                if (checkEditText().equals("1")) {
                    String pickType = districtType.getText().toString().trim();
                    String details = addressDetails.getText().toString().trim();
                    if (!CommonUtils.isEmpty(pickType)) {
                        // The detailed address must be at least 5 characters after trimming. For
                        // example, "12号" has length 3 and is rejected with a toast.
                        if (!CommonUtils.isEmpty(details) && details.length() >= 5) {

                            addAddress(details);

                        } else {
                            ToastUtils.showToastBottom(AddOldAddressctivity.this, "请填写不少于5个字的地址");
                        }
                    } else {
                        //请选择所在的地区
                        ToastUtils.showToastBottom(AddOldAddressctivity.this, "请选择所在的地区");
                    }
                }
                break;
            case R.id.district_ralate:

                // The picker opens only while companyId is null. Nothing in this class assigns it.
                if (companyId == null) {
                    //选择收货地区
                    selectAddress();

                }
                break;
            default:
                break;
        }
    }


    /**
     * details is the trimmed text already checked by setOnClick. The name and phone are read again
     * here without trimming.
     */
    private void addAddress(String details) {
        String newName = newaddName.getText().toString();
        String phone = newaddPhone.getText().toString();
        // With no network the request is never built, and only the failure toast is shown.
        if (NetUtil.checkNetworkState(AddOldAddressctivity.this)) {
            loadingDialog.show();
            Map<String, Object> params = new HashMap<>();
            params.put("clientId", clientId);
            params.put("consigneePhone", phone);
            params.put("consigneeName", newName);
            params.put("consigneeAddress", details);
            params.put("province", province);
            params.put("city", city);
            params.put("district", district);
            params.put("defaultStatu", moren);
            params.put("ljName", mendian_name);
            params.put("ljStoreId", mendian_id);

            // tag(this) marks the request so that OkGo can cancel it by this activity's tag.
            // onFinish runs after both success and error, so the dialog is always dismissed once
            // the call ends.
            OkGo.<String>post(ConstantsValue.NEW_ADD_SHOUHUO)
                    .tag(this)
                    .upJson(new JSONObject(params))
                    .execute(new StringCallback() {
                        @Override
                        public void onFinish() {
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            // A null body is ignored silently: no toast, and the screen stays
                            // open.
                            if (response.body() != null) {
                                AddcartBean bean = GsonUtils.json2bean(response.body(), AddcartBean.class);

                                // Only code 200 counts as saved. Any other code shows the server's
                                // msg and leaves the form for editing.
                                if (bean.getCode() == 200) {
                                    ToastUtils.showToastBottom(AddOldAddressctivity.this, "添加成功");
                                    finish();
                                } else {
                                    //提示错误
                                    ToastUtils.showToastBottom(AddOldAddressctivity.this, bean.getMsg());
                                }

                            }

                        }
                    });
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(AddOldAddressctivity.this, "网络连接失败");
        }
    }

    /**
     * 验证用户添加的地址信息
     */
    private String checkEditText() {

        if ("".equals(newaddName.getText().toString().trim()) || newaddName.getText().toString().trim() == null) {
            ToastUtils.showToastBottom(this, "请填写联系人");
            return "0";

        } else if ("".equals(newaddPhone.getText().toString().trim()) || newaddPhone.getText().toString().trim() == null) {
            ToastUtils.showToastBottom(this, "请填写联系电话");
            return "0";

        } else if ("".equals(districtType.getText().toString().trim()) || districtType.getText().toString().trim() == null) {
            ToastUtils.showToastBottom(this, "请选择收货地区");
            return "0";
        } else if ("".equals(addressDetails.getText().toString().trim()) || addressDetails.getText().toString().trim() == null) {
            ToastUtils.showToastBottom(this, "请选择收货地区");
            return "0";
        } else if (!isMobileNO(newaddPhone.getText().toString().trim())) {
            ToastUtils.showToastBottom(this, "电话号码格式错误");
            return "0";
        } else {
            return "1";
        }
    }

    /**
     * 判断是否电话号码格式是否正确
     **/
    private static boolean isMobileNO(final String phone) {
        // The pattern needs exactly 11 digits, a leading 1, then a digit from 3 to 9. For example,
        // "13812345678" passes, "12812345678" fails on the second digit, and "1381234567" fails
        // with only 10 digits.
        if (TextUtils.isEmpty(phone)) return false;
        else return phone.matches("[1][3456789]\\d{9}");
    }

    /**
     * 选择地址
     **/
    private void selectAddress() {
        // The dialog starts on the configured Beijing province, city and district.
        CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(12)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#696969")
                .cancelTextColor("#696969")
                .province("北京市")
                .city("北京市")
                .district("丰台区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(true)
                .visibleItemsCount(7)
                .itemPadding(10)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // The picker passes province, city, district and a code at indexes 0 to 3; the
                // code is read but not stored.
                province = citySelected[0];
                city = citySelected[1];
                district = citySelected[2];
                String code = citySelected[3];
                pca = city.trim() + "-" + district.trim();
                // This text is what checkEditText and setOnClick test to decide that a region was
                // chosen.
                districtType.setText(province.trim() + "-" + city.trim() + "-" + district.trim());
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no data, such as when the store screen closes without setting a result, the form is
        // left as it is.
        if (data == null) {
            return;
        }

        // The return keys are prefixed "hui" and differ from the keys sent in the outgoing intent.
        String name = data.getStringExtra("huinewname");
        String phone = data.getStringExtra("huiphone");
        String address_pp = data.getStringExtra("huiaddress");
        String address_detial = data.getStringExtra("huidetialAddress");

        // Overwrites the region text and the form fields with the returned values, replacing what
        // the user had typed.
        districtType.setText(address_pp);
        newaddName.setText(name);
        newaddPhone.setText(phone);
        addressDetails.setText(address_detial);

        //门店名字
        mendian_name = data.getStringExtra("mendian_name");
        //门店id
        mendian_id = data.getStringExtra("mendian_id");
        mendianType.setText(mendian_name);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are paired so that Umeng analytics can record the
        // time spent on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private String distance;
    private String addressId;
    private String pca;
    private String companyId;
}
