/*
 * Edits one saved shipping address and can delete it. onCreate reads the address from the
 * launching intent and the user id from the "User" preferences, allfuzhi fills the form, and
 * allclick attaches the handlers. Save runs checkEditText, which calls isMobileNO, then posts the
 * form plus the province, city and district fields as JSON; those fields hold the intent's region
 * until selectAddress's picker replaces them. Delete posts the id, then re-reads the user's
 * addresses for the store and stores in the "AddressPanduan" preferences whether a default
 * remains. The switch keeps moren in step with the default flag.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.app.Activity;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BianjiAddActivity extends Activity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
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
    @BindView(R.id.mendian_type)
    TextView mendianType;
    @BindView(R.id.mendian_ralate)
    RelativeLayout mendianRalate;
    @BindView(R.id.street_content)
    TextView streetContent;
    @BindView(R.id.street_relate)
    RelativeLayout streetRelate;
    @BindView(R.id.address_details)
    EditText addressDetails;
    @BindView(R.id.moren_add)
    Switch morenAdd;
    @BindView(R.id.del_add)
    TextView delAdd;
    /**
     * City from the intent, copied into city in onCreate.
     */
    private String addcity;
    private String userId;
    private String stortId;
    private String pca;
    /**
     * Default flag sent as defaultStatu, 1 or 0; set by allfuzhi from the intent and afterwards by
     * the switch listener, and 0 when neither turned it on.
     */
    private int moren;
    /**
     * Id of the address being edited; 0 when the extra is absent. Update and delete both send it.
     */
    private int addid;
    private String addname;
    private String addphone;
    private String addpca;
    private String addaddr;
    private String adddefaultx;
    private String adddis;
    /**
     * These start as the address's own region, which a pick in the picker replaces.
     */
    private String province = "";
    private String city = "";
    private String county = "";
    private String district = "";
    /**
     * Set only by onActivityResult from its extras.
     */
    private String mendian_name;
    private String mendian_id;
    /**
     * Editor kept from onCreate so the delete callback can write "AddKey" without opening the
     * preferences again.
     */
    private SharedPreferences.Editor panduanedit;
    private SharedPreferences addressPanduan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bianji_add);
        ButterKnife.bind(BianjiAddActivity.this);

        Intent intent1 = getIntent();
        addid = intent1.getIntExtra("addid", 0);
        addname = intent1.getStringExtra("addname");
        addphone = intent1.getStringExtra("addphone");
        addpca = intent1.getStringExtra("addpca");
        addcity = intent1.getStringExtra("addcity");
        adddis = intent1.getStringExtra("adddis");
        addaddr = intent1.getStringExtra("addaddr");
        adddefaultx = intent1.getStringExtra("adddefaultx");
        // Seeds the fields that save sends with the intent's region, so saving without opening the
        // picker resubmits it; addpca goes into province, and county gets nothing from the intent.
        province = addpca;
        city = addcity;
        district = adddis;


        SharedPreferences sharedPreferences = getSharedPreferences("User", Activity.MODE_PRIVATE);
        // An empty string is used when no user id is stored, and is then sent as clientId.
        userId = sharedPreferences.getString("userId", "");

        Intent intent = getIntent();
        // Read from the same launching intent; only the post-delete query uses it, and the string
        // concatenation there turns an absent extra into the text "null".
        stortId = intent.getStringExtra("stortId");

        //记录默认地址是否存在的偏好设置
        addressPanduan = getSharedPreferences("AddressPanduan", MODE_PRIVATE);
        panduanedit = addressPanduan.edit();

        // Both need the views bound and the extras read above.
        allfuzhi();
        allclick();
    }


    private void allclick() {
        //点击左上角返回按钮的事件
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        //点击删除此地址
        delAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the address id is sent; the reply is parsed as a ChongzhiBean.
                OkGo.<String>post(ConstantsValue.DEL_ADD)
                        .params("id", addid)
                        .execute(new StringCallback() {
                            @Override
                            public void onSuccess(Response<String> response) {
                                Gson gson = new Gson();
                                ChongzhiBean chongzhiBean = gson.fromJson(response.body(), ChongzhiBean.class);
                                // Success is a code of 200; any other code leaves the screen open
                                // and shows nothing.
                                if (chongzhiBean.getCode() == 200) {
                                    ToastUtils.showToastBottom(BianjiAddActivity.this, "删除成功");

                                    //判断在返回之前看这个时候是否还存在默认的地址,并记录下来
                                    OkGo.<String>post(ConstantsValue.SHOW_SHOUHUO)
                                            .params("clientId", userId)
                                            .params("storeId", "" + stortId)
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onSuccess(Response<String> response) {
                                                    String json = response.body();
                                                    Gson gson = new Gson();
                                                    Show_addBean show_addBean = gson.fromJson(json, Show_addBean.class);
                                                    List<Show_addBean.DataBean> data = show_addBean.getData();
                                                    // "AddKey" is "1" when any remaining address is the
                                                    // default, and "0" otherwise, including an empty list.
                                                    String hasDefault = "0";
                                                    // The loop does not stop at the first default; the
                                                    // flag ends up the same either way.
                                                    for (int i = 0; i < data.size(); i++) {
                                                        Show_addBean.DataBean dataBean = data.get(i);
                                                        if (dataBean.getDefaultStatu() == 1) {
                                                            //这里主要是标记一下默认地址是否存在
                                                            hasDefault = "1";
                                                        }
                                                    }
                                                    panduanedit.putString("AddKey", hasDefault);
                                                    // commit writes the value at once rather than in the
                                                    // background.
                                                    panduanedit.commit();
                                                }
                                            });
                                    // finish runs as soon as the query is queued, so its callback
                                    // may arrive after the screen has closed; that callback only
                                    // touches the preferences through the field editor.
                                    finish();
                                }
                            }
                        });

            }
        });


        //设置默认地址的点击
        morenAdd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // moren follows the switch both ways; its value is read only when save builds its
                // map.
                if (isChecked) {
                    moren = 1;
                } else {
                    moren = 0;
                }
            }
        });


        //点击选择 省--市--县区
        districtRalate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectAddress();
            }
        });

        //点击保存,提交修改后的地址
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //首先判断一下，信息是否都完整，数据是否有问题
                String s = checkEditText();
                if (s.equals("1")) {

                    // These are the untrimmed texts, while checkEditText tests the trimmed ones.
                    String newname = newaddName.getText().toString();
                    String newphone = newaddPhone.getText().toString();
                    String detialAddress = addressDetails.getText().toString();
                    //如果网络可以的话，请求修改地址的接口
                    if (NetUtil.checkNetworkState(BianjiAddActivity.this)) {
                        //把传递的数据放在map集合中
                        final Map<String, Object> map = new HashMap<>();
                        // The JSONObject is built from this map, so addid and moren go out as
                        // numbers and the other values as strings.
                        map.put("id", addid);
                        map.put("clientId", userId);//客户id
                        map.put("consigneePhone", newphone);//收货手机号
                        map.put("consigneeName", newname);//收货人姓名
                        map.put("consigneeAddress", detialAddress);//详细地址
                        // The address's region, or a pick made on this screen. county is not sent.
                        map.put("province", province);
                        map.put("city", city);
                        map.put("district", district);
                        map.put("defaultStatu", moren);
                        //以json形式提交
                        OkGo.<String>post(ConstantsValue.UP_ADD).tag(this).upJson(new JSONObject(map))
                                .execute(new StringCallback() {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        String json = response.body();
                                        // A null body is ignored and the screen stays open.
                                        if (json != null) {
                                            AddcartBean addcartBean = GsonUtils.json2bean(json, AddcartBean.class);
                                            // Success is decided by the message text "成功", not by
                                            // a code; otherwise the server's message is shown and
                                            // the form stays for another try.
                                            if (addcartBean.getMsg().equals("成功")){
                                                ToastUtils.showToastBottom(BianjiAddActivity.this, "添加成功");
                                                finish();
                                            } else {
                                                ToastUtils.showToastBottom(BianjiAddActivity.this, addcartBean.getMsg());
                                            }
                                        }
                                    }
                                });
                    } else {
                        ToastUtils.showToastBottom(BianjiAddActivity.this, "网络连接失败");
                    }
                }

            }
        });
    }

    private void allfuzhi() {
        // Title bar: back icon, fixed title, and a "保存" action whose click runs save.
        ivTitleLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("编辑地址");
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.BLACK);
        tvTitleRight.setText("保存");
        tvTitleRight.setVisibility(View.VISIBLE);

        newaddName.setText(addname);
        newaddPhone.setText(addphone);
        // The region row shows addpca alone until a pick replaces it with the joined
        // province-city-district text.
        districtType.setText(addpca);
        addressDetails.setText(addaddr);
        // adddefaultx must be passed by the caller, because calling equals on a missing extra
        // throws. Only "1" turns the switch on; this method never turns it off. The listener is
        // not set yet, so moren follows the switch here.
        if (adddefaultx.equals("1")) {
            morenAdd.setChecked(true);
            moren = 1;
        }
    }

    /**
     * 对传过来的数据进行最后一步的判断,看数据是否有问题
     */
    private String checkEditText() {
        // Checks run in order (name, phone, region text, detail, phone format), and the first
        // failure shows its toast and returns "0"; trim makes whitespace-only input count as
        // empty. Example: a filled form with phone "1381234567" passes the four presence checks
        // and stops at isMobileNO with "电话号码格式错误".
        if ("".equals(newaddName.getText().toString().trim()) || newaddName.getText().toString().trim() == null) {
            ToastUtils.showToastBottom(BianjiAddActivity.this, "请填写联系人");
            return "0";
        } else if ("".equals(newaddPhone.getText().toString().trim()) || newaddPhone.getText().toString().trim() == null) {
            ToastUtils.showToastBottom(BianjiAddActivity.this, "请填写联系电话");
            return "0";
        } else if ("".equals(districtType.getText().toString().trim()) || districtType.getText().toString().trim() == null) {
            ToastUtils.showToastBottom(BianjiAddActivity.this, "请选择收货地区");
            return "0";
        } else if ("".equals(addressDetails.getText().toString().trim()) || addressDetails.getText().toString().trim() == null) {
            ToastUtils.showToastBottom(BianjiAddActivity.this, "请选择收货地区");
            return "0";
        } else if (!isMobileNO(newaddPhone.getText().toString().trim())) {
            ToastUtils.showToastBottom(BianjiAddActivity.this, "电话号码格式错误");
            return "0";
        } else {
            // "1" only when every check passed; the caller compares against "1".
            return "1";
        }
    }

    /**
     * Returns false for null or empty input. matches() must cover the whole string, so exactly 11
     * digits are needed. "13812345678" passes, while "12812345678" (second digit 2) and
     * "1381234567" (10 digits) fail.
     */
    private static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles))
            return false;
        //"[1]”代表第1位为数字1，"[3456789]"代表第二位可以为3到9中的一个，"\\d{9}”代表后面是可以是0～9的数字，有9位。
        String telRegex = "[1][3456789]\\d{9}";
        if (mobiles.matches(telRegex)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 选择地址弹出：省---市---区
     */
    private void selectAddress() {
        // The picker opens at the fixed region given here, not at the address's current one; only
        // the province wheel wraps around.
        CityPicker cityPicker = new CityPicker.Builder(BianjiAddActivity.this).textSize(12)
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
        // The listener is attached right after show, on the same thread, before the user can pick
        // anything.
        cityPicker.show();
        //监听方法，获取选择结果
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                // Entries 0 to 2 are province, city and district; they replace the fields that
                // save sends, untrimmed, while county is left as it was.
                province = citySelected[0];
                city = citySelected[1];
                district = citySelected[2];
                String code = citySelected[3];
                pca = province.trim() + "-" + city.trim() + "-" + district.trim();
                // The row shows the trimmed parts joined with dashes, e.g. "北京市", "北京市", "丰台区"
                // becomes "北京市-北京市-丰台区".
                districtType.setText(province.trim() + "-" + city.trim() + "-" + district.trim());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result with data refills the form, whatever the request or result code; a
        // null data intent changes nothing.
        if (data == null) {
            return;
        }
        //新添加的地址的联系人
        String newname = data.getStringExtra("huinewname");
        //新添加的地址的联系人电话
        String phone = data.getStringExtra("huiphone");
        //新添加的地址的地址
        String address = data.getStringExtra("huiaddress");
        //新添加的地址的详细地址
        String detialAddress = data.getStringExtra("huidetialAddress");

        // Only the visible texts change here; province, city and district keep their values, so
        // save still sends those.
        newaddName.setText(newname);
        newaddPhone.setText(phone);
        districtType.setText(address);
        addressDetails.setText(detialAddress);

        mendian_name = data.getStringExtra("mendian_name");
        mendian_id = data.getStringExtra("mendian_id");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause below so the analytics library can time visits to this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
