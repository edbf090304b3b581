/*
 * Runs the form for adding a delivery address, in one of two modes picked by the stored
 * tuancanCode. With "200" the user picks a store on BaiduActivity, and onActivityResult copies the
 * returned store, contact and address into the fields. With any other value the user picks a
 * province, city and district in a CityPicker and types the detail address. The save button runs
 * checkEditText and then the check for the current mode, then posts a JSON body to NEW_ADD_SHOUHUO
 * through addAddresswu or addAddress. A 200 reply closes the screen. The shared fields moren,
 * province/city/district and the hui* values are filled by listeners and results before save reads
 * them.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.content.Intent;
import android.content.SharedPreferences;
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

import com.google.gson.Gson;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.AddcartBean;
import com.selvolix.guocool.data.Bean.LianjiaBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.Untils.popwindow.AddressPopupWindow;
import com.selvolix.guocool.ui.activity.baidu.BaiduActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AddNewAddressctivity extends AppCompatActivity {

    /**
     * 界面标题
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * 标题栏右侧显示的内容
     */
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    /**
     * 选择所在区域（省、市）
     */
    @BindView(R.id.district_type)
    TextView districtType;
    /**
     * 本地区选择框
     */
    @BindView(R.id.district_ralate)
    RelativeLayout districtRalate;
    /**
     * 街道地址
     */
    @BindView(R.id.street_content)
    TextView streetContent;
    @BindView(R.id.street_relate)
    RelativeLayout streetRelate;
    /**
     * 地址详情
     */
    @BindView(R.id.address_details)
    EditText addressDetails;
    @BindView(R.id.pealse_choose)
    LinearLayout pealseChoose;
    /**
     * 联系人
     */
    @BindView(R.id.newadd_name)
    EditText newaddName;
    /**
     * 电话号码
     */
    @BindView(R.id.newadd_phone)
    EditText newaddPhone;
    /**
     * 默认地址
     */
    @BindView(R.id.moren_add)
    Switch morenAdd;
    /**
     * 选择收货的门店
     */
    @BindView(R.id.mendian_type)
    TextView mendianType;
    /**
     * 选择门店的选择框
     */
    @BindView(R.id.mendian_ralate)
    RelativeLayout mendianRalate;
    /**
     * 订餐提示
     */
    @BindView(R.id.dingcantishi)
    RelativeLayout dingcantishi;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.district_type_two)
    TextView districtTypeTwo;
    @BindView(R.id.pealse_choose_two)
    LinearLayout pealseChooseTwo;
    @BindView(R.id.district_ralate_two)
    RelativeLayout districtRalateTwo;
    @BindView(R.id.pop_address_line)
    TextView popAddressLine;
    private AddressPopupWindow addressPopupWindow;
    /**
     * Shown while a save request is in flight and dismissed in each request's onFinish. onCreate
     * makes it non-cancelable, so the user cannot close it while the request runs.
     */
    private LoadingDialog loadingDialog;
    private String clientId;
    private String companyId;
    /**
     * Set only by the CityPicker listener in selectAddress and sent only by addAddress. They stay
     * null until a pick is made.
     */
    private String province;
    private String city;
    private String district;
    private String county = "";
    private String three;
    private String two;
    private String one;
    private Gson gson;
    private int moren; //是否默认选中默认地址 0为非默认；1为默认
    /**
     * Filled from the store screen's result in onActivityResult. addAddresswu sends huiaddress,
     * huiljname and huiid; each is null if that screen never returned data.
     */
    private String huiid;
    private String huinewname;
    private String huiphone;
    private String huiaddress;
    private String huiljname;
    private LianjiaBean lianjiaBean;
    private String mendian_id;
    private String pca;
    private String mendian_name;
    private String distance;
    private String tuancanCode;
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();
    private int threeid;
    private String addressId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initRes must come after ButterKnife.bind, because it reads and changes the bound views
        // at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_addressctivity);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);
        initRes();
    }

    private void initRes() {
        tvTitle.setText("添加新地址");
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setTextSize(17);
        tvTitleRight.setText("保存");
        tvTitleRight.setVisibility(View.VISIBLE);

        // Missing keys come back as "". An absent tuancanCode therefore selects region mode in
        // judgeCompanyId, and an absent mendian_name leaves the store label empty.
        SharedPreferences pref = getSharedPreferences("User", MODE_PRIVATE);
        clientId = pref.getString("userId", "");//用户ID
        companyId = pref.getString("companyId", "");//公司ID
        tuancanCode = pref.getString("tuancanCode", "");
        mendian_name = pref.getString("mendian_name", "");
        addressPopupWindow = new AddressPopupWindow(this, new int[]{R.id.popfinish, R.id.popok, R.id.popsheng, R.id.popshi, R.id.popqu});
        gson = new Gson();
        judgeCompanyId();

        defaultAddress();
    }

    //添加为默认地址
    private void defaultAddress() {
        // moren starts at 0, so an address is saved as non-default unless the switch is turned on.
        // Each toggle overwrites it with 1 or 0.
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

    //判断和页面的显示
    private void judgeCompanyId() {
        // tuancanCode cannot be null here because the preference read defaults to "". In store
        // mode the detail field and the region row are hidden and the store row is shown,
        // prefilled with the stored store name.
        if (tuancanCode.equals("200")) {
            addressDetails.setVisibility(View.GONE);
            dingcantishi.setVisibility(View.VISIBLE);
            mendianRalate.setVisibility(View.VISIBLE);
            pealseChoose.setVisibility(View.VISIBLE);
            districtRalate.setVisibility(View.GONE);
            mendianType.setText("" + mendian_name);
            mendianRalate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The typed name and phone go to BaiduActivity. Its result comes back to
                    // onActivityResult, which writes the returned contact values into these same
                    // fields.
                    String newname = newaddName.getText().toString();
                    String newphone = newaddPhone.getText().toString();
                    Intent intent = new Intent(AddNewAddressctivity.this, BaiduActivity.class);
                    intent.putExtra("newname", newname);
                    intent.putExtra("newphone", newphone);
                    intent.putExtra("code", "0");
                    startActivityForResult(intent, 0);
                }
            });
        } else {
            // Region mode: the store row is hidden, and tapping the region row opens the
            // CityPicker.
            mendianRalate.setVisibility(View.GONE);
            districtRalate.setVisibility(View.VISIBLE);
            districtRalate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectAddress();
                }
            });
        }
    }

    /**
     * 标题栏按钮的点击监听
     *
     * @param view
     */
    @OnClick({R.id.iv_title_left, R.id.tv_title_right})
    void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.tv_title_right:
                // Drops a second tap that comes too soon, so one tap does not send two save
                // requests.
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                // checkEditText returns "1" only when every field passes; on "0" it has already
                // shown the toast.
                String checkEditText = checkEditText();
                if (checkEditText.equals("1")) {
                    String address = districtType.getText().toString().trim();
                    String addressxx = addressDetails.getText().toString().trim();
                    // In store mode the store label may still hold the stored mendian_name, so
                    // this check can pass before a store is picked on the store screen.
                    String mendiantwo = mendianType.getText().toString().trim();
                    if (tuancanCode.equals("200")) {
                        // Store mode sends the store and address returned by BaiduActivity, not
                        // the typed detail text.
                        if (!CommonUtils.isEmpty(mendiantwo)) {
                            addAddresswu(addressxx);
                        } else {
                            ToastUtils.showToastBottom(AddNewAddressctivity.this, "请选择所在的门店");

                        }
                    } else {
                        if (!CommonUtils.isEmpty(address)) {
                            // The length counts characters after trim, and each Chinese character
                            // counts as one. For example "12号楼" is 4 and is rejected, while
                            // "朝阳路12号" is 6 and is accepted.
                            if (!CommonUtils.isEmpty(addressxx) && addressxx.length() >= 5) {
                                //添加地址
                                addAddress(addressxx);
                            } else {
                                ToastUtils.showToastBottom(AddNewAddressctivity.this, "请填写不少于5个字的地址");
                            }
                        } else {
                            ToastUtils.showToastBottom(AddNewAddressctivity.this, "请选择所在的地区");
                        }
                    }
                }
                break;
            default:

                break;
        }
    }

    //门店收货地址的添加
    private void addAddresswu(String addressxx) {
        // Name and phone are read again at save time, so edits made after returning from the store
        // screen are sent.
        String newname = newaddName.getText().toString();
        String newphone = newaddPhone.getText().toString();
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            Map<String, Object> params = new HashMap<String, Object>();
            // The store-mode body carries companyId and the store fields, with no province, city
            // or district.
            params.put("clientId", clientId);//用户ID
            params.put("companyId", companyId);//公司ID
            params.put("consigneePhone", newphone);//	收货人手机
            params.put("consigneeName", newname);//	收货人姓名
            params.put("consigneeAddress", huiaddress);//	详细地址
            params.put("ljName", huiljname);//门店名
            params.put("ljStoreId", huiid);//门店ID
            // moren goes into the JSON as a number, 0 or 1.
            params.put("defaultStatu", moren);//	默认或者非默认状态：【0：非默认；1：默认】
            PostRequest post = OkGo.post(ConstantsValue.NEW_ADD_SHOUHUO);
            post.tag(this);
            // The map is sent as a JSON request body, not as form fields.
            post.upJson(new JSONObject(params));
            post.execute(new StringCallback() {
                @Override
                public void onFinish() {
                    loadingDialog.dismiss();
                }

                @Override
                public void onSuccess(Response<String> response) {
                    // A null body leaves the screen unchanged. Otherwise a code of 200 closes it,
                    // and any other code shows the server's msg and keeps the form for another
                    // try.
                    if (response.body() != null) {
                        AddcartBean addcartBean = GsonUtils.json2bean(response.body(), AddcartBean.class);
                        int code = addcartBean.getCode();
                        if (code == 200) {
                            ToastUtils.showToastBottom(AddNewAddressctivity.this, "添加成功");
                            finish();
                        } else {
                            ToastUtils.showToastBottom(AddNewAddressctivity.this, addcartBean.getMsg());
                        }
                    }
                }
            });
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }

    /**
     * Region-mode save: it sends the typed detail address with the province, city and district
     * from the picker, and no companyId or store fields. The reply is handled the same way as in
     * addAddresswu.
     */
    private void addAddress(String addressxx) {
        String newname = newaddName.getText().toString();
        String newphone = newaddPhone.getText().toString();
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("clientId", clientId);//用户ID
            params.put("consigneePhone", newphone);//	收货人手机
            params.put("consigneeName", newname);//	收货人姓名
            params.put("consigneeAddress", addressxx);//	详细地址
            params.put("province", province);//	省
            params.put("city", city);//	市
            params.put("district", district);//	区，县
            params.put("defaultStatu", moren);//	默认或者非默认状态：【0：非默认；1：默认】
            PostRequest post = OkGo.post(ConstantsValue.NEW_ADD_SHOUHUO);
            post.tag(this);
            post.upJson(new JSONObject(params));
            post.execute(new StringCallback() {
                @Override
                public void onFinish() {
                    loadingDialog.dismiss();
                }

                @Override
                public void onSuccess(Response<String> response) {
                    if (response.body() != null) {
                        AddcartBean addcartBean = GsonUtils.json2bean(response.body(), AddcartBean.class);
                        int code = addcartBean.getCode();
                        if (code == 200) {
                            ToastUtils.showToastBottom(AddNewAddressctivity.this, "添加成功");
                            finish();
                        } else {
                            ToastUtils.showToastBottom(AddNewAddressctivity.this, addcartBean.getMsg());
                        }
                    }
                }
            });
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }


    /*
    * 判断各个输入框中的输入的信息合法性
    *
    * */
    private String checkEditText() {
        // The checks run in a fixed order: name, phone, region label, detail field, phone format.
        // The first failure shows its toast and returns "0". In store mode the region label and
        // the hidden detail field are filled only by onActivityResult, so a store must come back
        // from the store screen before this can pass.
        if ("".equals(newaddName.getText().toString().trim()) || newaddName.getText().toString().trim() == null) {
            ToastUtils.showToastBottom(this, "请填写联系人");
            return "0";
        } else {
            if ("".equals(newaddPhone.getText().toString().trim()) || newaddPhone.getText().toString().trim() == null) {
                ToastUtils.showToastBottom(this, "请填写联系电话");
                return "0";
            } else {
                if ("".equals(districtType.getText().toString().trim()) || districtType.getText().toString().trim() == null) {
                    ToastUtils.showToastBottom(this, "请选择收货地区");
                    return "0";
                } else {
                    if ("".equals(addressDetails.getText().toString().trim()) || addressDetails.getText().toString().trim() == null) {
                        ToastUtils.showToastBottom(this, "请选择收货地区");
                        return "0";
                    } else {
                        // The phone format is checked only after all the fields are known to be
                        // non-empty.
                        if (!isMobileNO(newaddPhone.getText().toString().trim())) {
                            ToastUtils.showToastBottom(this, "电话号码格式错误");
                            return "0";
                        }
                        return "1";
                    }
                }
            }
        }
    }

    /**
     * 当前手机号是否合法
     *
     * @param mobiles
     * @return
     */
    private static boolean isMobileNO(String mobiles) {
        // Empty or null input fails before the regex runs.
        if (TextUtils.isEmpty(mobiles))
            return false;
        // The pattern must match the whole string: 11 digits, starting with 1 and then 3 to 9.
        // "13812345678" passes; "12812345678" and "1381234567" fail.
        String regExp = "[1][3456789]\\d{9}";
        if (mobiles.matches(regExp)) {
            return true;
        } else {
            return false;
        }

    }


    //选择地址
    private void selectAddress() {
        //添加默认值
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

        // The listener is attached after show, which still works because a selection needs a user
        // tap.
        cityPicker.show();

        //监听选择点击事件及返回结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // Indexes 0 to 2 hold province, city and district. Picking 北京市/北京市/丰台区 writes
                // "北京市-北京市-丰台区" to districtType, which both checkEditText and the save handler
                // require to be non-empty.
                province = citySelected[0];
                city = citySelected[1];
                district = citySelected[2];
                String code = citySelected[3];
                pca = city.trim() + "-" + district.trim();
                districtType.setText(province.trim() + "-" + city.trim() + "-" + district.trim());

            }

        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No data means the store screen closed without a result, so the fields are left alone.
        // requestCode and resultCode are not checked, so any returned Intent is applied.
        if (data == null){
            return;
        }
        huinewname = data.getStringExtra("huinewname");
        huiphone = data.getStringExtra("huiphone");
        huiaddress = data.getStringExtra("huiaddress");
        huiid = data.getStringExtra("huiid");
        huiljname = data.getStringExtra("huiljname");
        // Store name, contact, phone and the store's address from the store screen replace whatever
        // the user had typed; the hidden region and detail fields take the address, as checkEditText
        // reads them.
        mendianType.setText(huiljname);
        newaddName.setText(huinewname);
        newaddPhone.setText(huiphone);
        districtType.setText(huiaddress);
        // The hidden detail field takes the returned huidetialAddress. checkEditText rejects the
        // save if that extra is missing.
        addressDetails.setText(data.getStringExtra("huidetialAddress"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the Umeng analytics session for this page; onPause ends it.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
