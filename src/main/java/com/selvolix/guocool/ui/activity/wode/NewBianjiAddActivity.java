/*
 * Shows an existing delivery address for editing, saves it back to the server, or deletes it.
 * onCreate reads the address from the Intent extras and the user ids from the "User" preferences,
 * then calls allfuzhi to fill the form, allclick to wire the buttons and judgeCompanyId to choose
 * a mode. When tuancanCode is "200" the screen runs in store mode, where BaiduActivity picks a
 * store and onActivityResult writes it back; otherwise CityPicker picks a region. Saving checks
 * the form with checkEditText and posts JSON to UP_ADD. Deleting posts the id to DEL_ADD, then
 * queries SHOW_SHOUHUO and stores the outcome under "AddKey" in the "AddressPanduan" preferences.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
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

import com.google.gson.Gson;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.AddcartBean;
import com.selvolix.guocool.data.Bean.ChongzhiBean;
import com.selvolix.guocool.data.Bean.Show_addBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.ui.activity.baidu.BaiduActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The region sent on save comes from the province, city and district fields, not from the district
 * text view. mendian_id and mendian_name are set only in onActivityResult, so they stay null until
 * a store comes back.
 */
public class NewBianjiAddActivity extends Activity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.newadd_name)
    EditText newaddName;
    @BindView(R.id.newadd_phone)
    EditText newaddPhone;
    @BindView(R.id.district_type)
    TextView districtType;
    @BindView(R.id.pealse_choose)
    LinearLayout pealseChoose;
    @BindView(R.id.district_ralate)
    RelativeLayout districtRalate;
    @BindView(R.id.address_details)
    EditText addressDetails;
    @BindView(R.id.moren_add)
    Switch morenAdd;
    @BindView(R.id.del_add)
    TextView delAdd;
    @BindView(R.id.mendian_type)
    TextView mendianType;
    @BindView(R.id.mendian_ralate)
    RelativeLayout mendianRalate;
    @BindView(R.id.dingcantishi)
    RelativeLayout dingcantishi;
    /**
     * The delete callback writes to these preferences through panduanedit, long after onCreate has
     * created them.
     */
    private SharedPreferences addressPanduan;
    private SharedPreferences.Editor panduanedit;
    /**
     * Defaults to 0 when the "addid" extra is absent, and is sent as "id" to both the delete and
     * the update request.
     */
    private int addid;
    private String addname;
    private String addphone;
    private String addpca;
    private String addcity;
    private String adddis;
    private String addaddr;
    private String adddefaultx;
    private String userId;//客户id
    private String companyId;
    private String tuancanCode;
    /**
     * Sent as "storeId" after concatenation with "", so a missing extra goes out as the text
     * "null".
     */
    private String stortId;

    private String province = "";//省
    private String city = "";//市
    private String county = "";//县
    private String district = "";//区
    private String pca;

    /**
     * Sent as "defaultStatu": 1 when the switch is on, 0 when off. It follows the switch through
     * the listener set in allclick, and the prefill in allfuzhi.
     */
    private int moren = 0;
    private String mendian_id;
    private String mendian_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bianji_add);
        // This must run after setContentView and before allfuzhi, allclick or judgeCompanyId touch
        // any bound view.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        addid = intent.getIntExtra("addid", 0);
        addname = intent.getStringExtra("addname");
        addphone = intent.getStringExtra("addphone");
        addpca = intent.getStringExtra("addpca");
        addcity = intent.getStringExtra("addcity");
        adddis = intent.getStringExtra("adddis");
        addaddr = intent.getStringExtra("addaddr");
        adddefaultx = intent.getStringExtra("adddefaultx");
        // These replace the "" initializers with the address's own region; a missing extra leaves
        // the field null, and county is never reassigned.
        province = addpca;
        city = addcity;
        district = adddis;

        // Missing keys read as "", so the later tuancanCode.equals calls get a non-null receiver.
        SharedPreferences sharedPreferences = getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("userId", "");
        tuancanCode = sharedPreferences.getString("tuancanCode", "");
        companyId = sharedPreferences.getString("companyId", "");
        stortId = getIntent().getStringExtra("stortId");

        addressPanduan = getSharedPreferences("AddressPanduan", Context.MODE_PRIVATE);
        panduanedit = addressPanduan.edit();

        // allfuzhi runs before allclick, so the switch's initial state is set before its listener
        // exists.
        allfuzhi();
        allclick();
        judgeCompanyId();

    }

    /**
     * Exactly one of the two rows gets a click listener: the store row when tuancanCode is "200",
     * the region row otherwise.
     */
    private void judgeCompanyId() {
        if (tuancanCode.equals("200")) {
            // In store mode the detail field is hidden, but its text is still sent as
            // consigneeAddress; onActivityResult refills it from the returned data.
            addressDetails.setVisibility(View.GONE);
            dingcantishi.setVisibility(View.VISIBLE);
            mendianRalate.setVisibility(View.VISIBLE);
            pealseChoose.setVisibility(View.VISIBLE);

            districtRalate.setVisibility(View.GONE);

            mendianRalate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String newname = newaddName.getText().toString();
                    String newphone = newaddPhone.getText().toString();


                    // Passes the name and phone typed so far together with code "1", using request
                    // code 0; onActivityResult does not check the request code.
                    Intent intent = new Intent(NewBianjiAddActivity.this, BaiduActivity.class);
                    intent.putExtra("newname", newname);
                    intent.putExtra("newphone", newphone);
                    intent.putExtra("code", "1");
                    startActivityForResult(intent, 0);
                }
            });


        } else {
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

    private void allclick() {
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        delAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a reply code of 200 acts; any other code leaves the screen open and shows
                // nothing.
                OkGo.<String>post(ConstantsValue.DEL_ADD)
                        .params("id", addid)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Gson gson = new Gson();
                                ChongzhiBean chongzhiBean = gson.fromJson(response.body(), ChongzhiBean.class);
                                if (chongzhiBean.getCode() == 200) {
                                    ToastUtils.showToastBottom(NewBianjiAddActivity.this, "删除成功");
                                    // After a successful delete, fetches the client's remaining
                                    // addresses for this store so the outcome can be saved under
                                    // AddKey.
                                    OkGo.<String>post(ConstantsValue.SHOW_SHOUHUO)
                                            .params("clientId", userId)
                                            .params("storeId", "" + stortId)
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    String json = response.body();
                                                    Gson gson = new Gson();
                                                    Show_addBean show_addBean = gson.fromJson(json, Show_addBean.class);
                                                    show_addBean.getData();
                                                    if (show_addBean.getCode() == 200) {
                                                        // "0" when the list query answers code 200, "1"
                                                        // otherwise; commit writes to disk before returning.
                                                        panduanedit.putString("AddKey", "0");
                                                    } else {
                                                        panduanedit.putString("AddKey", "1");
                                                    }
                                                    panduanedit.commit();

                                                }
                                            });
                                    // finish runs right after the list query is queued and does
                                    // not wait for it; that callback still runs later and writes
                                    // AddKey.
                                    finish();

                                }
                            }
                        });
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

        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkEditText returns "1" only when every check passes; the mode then picks the
                // request body, with or without store fields.
                if (checkEditText().equals("1")) {
                    if (!tuancanCode.equals("200")) {
                        addAddress();
                    } else {
                        addAddresswu();
                    }
                }
            }

            // Store-mode save: same request as addAddress, plus companyId, ljName and ljStoreId
            // taken from the store that was picked.
            private void addAddresswu() {

                String name = newaddName.getText().toString();
                String num = newaddPhone.getText().toString();
                String addr = addressDetails.getText().toString();
                if (NetUtil.checkNetworkState(NewBianjiAddActivity.this)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", addid);
                    map.put("clientId", userId);
                    map.put("companyId", companyId);
                    map.put("consigneePhone", num);
                    map.put("consigneeName", name);
                    map.put("consigneeAddress", addr);
                    // These start as the address's region and change when the region picker
                    // reports a selection.
                    map.put("province", province);
                    map.put("city", city);
                    map.put("district", district);
                    map.put("defaultStatu", moren);
                    map.put("ljName", mendian_name);
                    map.put("ljStoreId", mendian_id);

                    // Inside the anonymous listener, this refers to the listener, so the request
                    // is tagged with the listener rather than the activity.
                    OkGo.<String>post(ConstantsValue.UP_ADD)
                            .tag(this)
                            .upJson(new JSONObject(map))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    // Success is recognized only by the message text "成功"; any
                                    // other message is shown as a toast and the screen stays open.
                                    if (response.body() != null) {
                                        String json = response.body();
                                        AddcartBean msgBean = GsonUtils.json2bean(json, AddcartBean.class);
                                        String msg = msgBean.getMsg();
                                        if (msg.equals("成功")) {
                                            ToastUtils.showToastBottom(NewBianjiAddActivity.this, "添加成功");
                                            finish();
                                        } else {
                                            ToastUtils.showToastBottom(NewBianjiAddActivity.this, msgBean.getMsg());
                                        }
                                    }
                                }
                            });
                } else {
                    ToastUtils.showToastBottom(NewBianjiAddActivity.this, "网络连接失败");
                }
            }

            // Region-mode save: posts id, client, consignee fields, region and defaultStatu as
            // JSON, without company or store fields.
            private void addAddress() {
                String name = newaddName.getText().toString();
                String num = newaddPhone.getText().toString();
                String addr = addressDetails.getText().toString();
                if (NetUtil.checkNetworkState(NewBianjiAddActivity.this)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", addid);
                    map.put("clientId", userId);
                    map.put("consigneePhone", num);
                    map.put("consigneeName", name);
                    map.put("consigneeAddress", addr);
                    map.put("province", province);
                    map.put("city", city);
                    map.put("district", district);
                    map.put("defaultStatu", moren);

                    OkGo.<String>post(ConstantsValue.UP_ADD)
                            .tag(this)
                            .upJson(new JSONObject(map))
                            .execute(new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> response) {
                                    if (response.body() != null) {
                                        String json = response.body();
                                        AddcartBean msgBean = GsonUtils.json2bean(json, AddcartBean.class);
                                        String msg = msgBean.getMsg();
                                        if (msg.equals("成功")) {
                                            ToastUtils.showToastBottom(NewBianjiAddActivity.this, "添加成功");
                                            finish();
                                        } else {
                                            ToastUtils.showToastBottom(NewBianjiAddActivity.this, msgBean.getMsg());
                                        }
                                    }
                                }
                            });
                } else {
                    ToastUtils.showToastBottom(NewBianjiAddActivity.this, "网络连接失败");
                }
            }
        });
    }

    /**
     * Sets up the title bar and copies the Intent values into the form; districtType first shows
     * the province extra, and the picker later replaces it with "city-district".
     */
    private void allfuzhi() {
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("编辑地址");
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.BLACK);
        tvTitleRight.setText("保存");
        tvTitleRight.setVisibility(View.VISIBLE);

        newaddName.setText(addname);
        newaddPhone.setText(addphone);
        districtType.setText(addpca);
        addressDetails.setText(addaddr);
        // Only "1" turns the switch on; any other value leaves it in its layout state. The listener
        // is not set yet, so moren follows the switch here.
        if (adddefaultx.equals("1")) {
            morenAdd.setChecked(true);
            moren = 1;

        }
    }

    /**
     * Checks in a fixed order and stops at the first failure with one toast, returning "0": name,
     * phone, region, store (store mode only), then phone format. With an empty name and an empty
     * phone, only the name toast appears.
     */
    private String checkEditText() {
        if ("".equals(newaddName.getText().toString().trim()) || newaddName.getText().toString().trim() == null) {
            ToastUtils.showToastBottom(this, "请填写联系人");
            return "0";
        }
        if ("".equals(newaddPhone.getText().toString().trim()) || newaddPhone.getText().toString().trim() == null) {
            ToastUtils.showToastBottom(this, "请填写联系电话");
            return "0";
        }
        // Checked in both modes; in store mode the text comes from the prefill or from the address
        // BaiduActivity returns.
        if ("".equals(districtType.getText().toString().trim()) || districtType.getText().toString().trim() == null) {
            ToastUtils.showToastBottom(this, "请选择收货地区");
            return "0";
        }
        // The store is asked for only in store mode; otherwise its row is hidden.
        if (tuancanCode.equals("200") && ("".equals(mendianType.getText().toString().trim()) || mendianType.getText().toString().trim() == null)) {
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
     * String.matches needs the whole input to fit: 11 digits, the first 1, the second 3 to 9.
     * "13812345678" passes; "12812345678" and "1381234567" fail. Null or empty gives false.
     */
    private static boolean isMobileNO(String mobiles) {
        String telRegex = "[1][3456789]\\d{9}";//"[1]"代表第1位为数字1，"[3456789]"代表第二位可以为3到9中的一个，"\\d{9}"代表后面是可以是0～9的数字，有9位。
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }

    /**
     * Opens the picker on a fixed starting selection; confirming writes province, city and
     * district and shows "city-district", e.g. 北京市, 北京市, 丰台区 becomes "北京市-丰台区".
     */
    private void selectAddress() {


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
                .districtCyclic(false)
                .visibleItemsCount(7)
                .itemPadding(15)
                .onlyShowProvinceAndCity(false)
                .build();
        // The listener is attached right after show, still on the same UI pass, before any user
        // tap can be handled.
        cityPicker.show();
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                //省份
                province = citySelected[0];
                //城市
                city = citySelected[1];
                //区县
                district = citySelected[2];
                String code = citySelected[3];

                pca = city.trim() + "-" + district.trim();
                //为TextView赋值
                districtType.setText(city.trim() + "-" + district.trim());
            }
        });

    }

    /**
     * Any result that carries data overwrites every form field and the store values, whatever the
     * request or result code; a missing extra clears its field, since TextView shows null as empty
     * text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }

        String newname = data.getStringExtra("huinewname");
        String phone = data.getStringExtra("huiphone");
        String address = data.getStringExtra("huiaddress");
        String detialAddress = data.getStringExtra("huidetialAddress");

        String ljname = data.getStringExtra("huiljname");
        newaddName.setText(newname);
        newaddPhone.setText(phone);
        districtType.setText(address);
        addressDetails.setText(detialAddress);
        // The store name sent as ljName comes from "mendian_name", while the name shown in the
        // store row comes from "huiljname".
        mendian_name = data.getStringExtra("mendian_name");

        mendian_id = data.getStringExtra("huiid");
        mendianType.setText(ljname);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause paired in every activity.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
