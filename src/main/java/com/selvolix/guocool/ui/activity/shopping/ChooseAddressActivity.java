/*
 * Shows a client's delivery addresses for a store and returns the one the user taps to the caller.
 * onCreate reads clientId and storeId from the Intent, binds the views and calls initData.
 * initData sends a GET request with both ids and, on success, parses the body into usable and
 * unusable address lists. addLinearView then turns each list into rows in its own container. Only
 * usable rows get a check box, which puts the address into the result Intent and finishes the
 * activity.
 */
package com.selvolix.guocool.ui.activity.shopping;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.ChooseAddressResult;
import com.selvolix.guocool.data.Bean.TakeAddress;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.LogUtils;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.ui.activity.wode.AddNewAddressctivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc  选择收货地址
 */

public class ChooseAddressActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate through ChooseAddressActivity_ViewBinding, which also
     * sends back-button clicks to setOnClick.
     */
    ImageView backImageView;
    TextView titleTextView;
    ImageView searchImageView;
    TextView searchTextView;
    LinearLayout chooseAddressLinear;
    TextView notChooseTextView;
    LinearLayout notChooseLinear;
    TextView addressAdd;
    /**
     * dataList holds usable addresses and addressList unusable ones; addLinearView empties each of
     * them again once its rows are built.
     */
    private List<TakeAddress> dataList = new ArrayList<>();
    private List<TakeAddress> addressList = new ArrayList<>();
    /**
     * Its size is the next row id across both containers; the stored values themselves are never
     * read.
     */
    private List<Integer> list = new ArrayList<>();
    private TakeAddress address = new TakeAddress();
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();
    private ChooseAddressResult chooseAddressResult;
    private String clientId, storeId;
    private LoadingDialog loadingDialog;//网络加载动画
    /**
     * When set, the usable row whose address_id equals this value parsed as an int starts checked;
     * parseInt throws on a non-numeric value.
     */
    private String address_id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_address);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);//创建自定义样式dialog
        loadingDialog.setCancelable(false);//不可以用"返回键"取消

        // Both extras are sent unchanged as query parameters in every address request.
        clientId = getIntent().getStringExtra("clientId");
        storeId = getIntent().getStringExtra("storeId");
        LogUtils.toLogVer("TAG", "storeId:" + storeId);
        backImageView.setVisibility(View.VISIBLE);
        titleTextView.setText("选择收货地址");
        initData();

        // Opens the add-address screen and finishes without calling setResult, so a caller that
        // started this screen for a result receives RESULT_CANCELED.
        addressAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ChooseAddressActivity.this, AddNewAddressctivity.class));
                finish();

            }
        });
    }

    private void initData() {
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();//显示等待网络动画

            // Only onSuccess is overridden here, so nothing in this class reacts to a failed
            // request.
            GetRequest request = OkGo.get(ConstantsValue.XUANZESHOUHUODIZHI).params("clientId", clientId).params("storeId", storeId);
            request.execute(new StringCallback(){
                @Override
                public void onSuccess(Response<String> response) {
                    String result = response.body();
                    // Clearing before parsing keeps entries from an earlier response out of this
                    // one.
                    dataList.clear();
                    addressList.clear();
                    if (result != null && !"".equals(result)) {
                        chooseAddressResult = GsonUtils.json2bean(result, ChooseAddressResult.class);
                        // addAll throws NullPointerException if either parsed list is null.
                        dataList.addAll(chooseAddressResult.getUsableAddress());
                        addressList.addAll(chooseAddressResult.getUnUsableAddress());
                        // Usable rows are built even when there are none; the heading for the
                        // unusable section is hidden when that list is empty.
                        addLinearView(chooseAddressLinear, "0", dataList);
                        if (addressList != null && addressList.size() > 0) {
                            addLinearView(notChooseLinear, "1", addressList);
                        } else {
                            notChooseTextView.setVisibility(View.GONE);
                        }
                    }
                }
            });

            loadingDialog.dismiss();//隐藏等待网络动画
        } else {
            loadingDialog.dismiss();//隐藏等待网络动画
            ToastUtils.showToastBottom(this, "网络连接失败");//显示无网路信息
        }
    }

    /**
     * Appends one inflated row per address to linearLayout; tag "0" makes the rows selectable, and
     * any other tag shows them greyed with no check box. Each row's view id comes from list's
     * size, so ids continue across calls: three usable rows get ids 0, 1 and 2, and two unusable
     * rows then get 3 and 4.
     */
    private void addLinearView(final LinearLayout linearLayout, String tag, final List<TakeAddress> dataList) {

        for (int i = 0; i < dataList.size(); i++) {
            View view2 = LayoutInflater.from(this).inflate(R.layout.choose_address_linear_item, null);
            // Captured as final so the row's click listener can pass its own id to
            // clearCheckBoxState.
            final int id = list.size();
            view2.setId(id);
            linearLayout.addView(view2);
            list.add(0);

            final CheckBox addressCheckBox = view2.findViewById(R.id.address_checkBox);
            View lineView = view2.findViewById(R.id.line_view);
            final TextView addressTextView = view2.findViewById(R.id.address_textView);
            String street = "";
            if (dataList.get(i).getStreet() != null) {
                street = dataList.get(i).getStreet();
            }
            // When province and city are the same string it is printed only once: city "A", street
            // "B" and detail "C" give "ABC" rather than "AABC".
            if (dataList.get(i).getProvince().equals(dataList.get(i).getCity())) {
                addressTextView.setText(dataList.get(i).getCity() + street + dataList.get(i).getDetailed_address());
            } else {
                addressTextView.setText(dataList.get(i).getProvince() + dataList.get(i).getCity() + street + dataList.get(i).getDetailed_address());
            }

            if ("0".equals(tag)) {
                if (address_id!=null && dataList.get(i).getAddress_id() == Integer.parseInt(address_id)) {
                    addressCheckBox.setChecked(true);
                }
                // Taken before the listener is created because dataList is cleared at the end of
                // this method, while the row still needs its address when clicked.
                final TakeAddress rowAddress = dataList.get(i);
                //设置CheckBox点击事件
                addressCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Forcing the check means a click on a box that is already checked still
                        // selects that address instead of toggling it off.
                        addressCheckBox.setChecked(true);
                        if (addressCheckBox.isChecked()) {
                            clearCheckBoxState(id);
                            address = rowAddress;
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            // The caller reads the chosen TakeAddress under "ADDRESS" and the flag
                            // isChoose = 1 from the extras.
                            bundle.putSerializable("ADDRESS", address);
                            bundle.putInt("isChoose", 1);
                            intent.putExtras(bundle);
                            setResult(RESULT_OK,intent);
                            finish();
                        }
                    }
                });
            } else {
                addressCheckBox.setVisibility(View.GONE);
                addressTextView.setTextColor(Color.parseColor("#b9b9b9"));

            }

            // The separator line is hidden on the last row of each container.
            if (i == dataList.size() - 1) {
                lineView.setVisibility(View.GONE);
            }
        }
        // This clears the caller's list, which in both calls is the dataList or addressList field.
        dataList.clear();

    }

    /**
     * 清除CheckBox状态
     * 选中当前item，清除其余所有item
     *
     * @param itemId 当前item的id
     */
    private void clearCheckBoxState(int itemId) {
        // Treats 0 to dataList.size()-1 as row view ids; findViewById returns the row that was
        // given that id.
        for (int i = 0; i < dataList.size(); i++) {
            if (i != itemId) {
                View view = findViewById(i);
                CheckBox checkBox = view.findViewById(R.id.address_checkBox);
                checkBox.setChecked(false);
            }
        }
    }

    /**
     * Receives back-button clicks from the view binding; any other id falls through with no
     * action.
     */
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.back_imageView:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs this call paired with MobclickAgent.onPause.
        MobclickAgent.onResume(this);
        dataList.clear();
        addressList.clear();
        // onResume also runs right after onCreate, so the first display sends the request twice.
        // This copy only refills the two lists and builds no rows.
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();//显示等待网络动画

            GetRequest request = OkGo.get(ConstantsValue.XUANZESHOUHUODIZHI).params("clientId", clientId).params("storeId", storeId);
            request.execute(new StringCallback(){
                @Override
                public void onSuccess(Response<String> response) {
                    String result = response.body();
                    dataList.clear();
                    addressList.clear();
                    if (result != null && !"".equals(result)) {
                        chooseAddressResult = GsonUtils.json2bean(result, ChooseAddressResult.class);
                        dataList.addAll(chooseAddressResult.getUsableAddress());
                        addressList.addAll(chooseAddressResult.getUnUsableAddress());
                    }
                }
            });

            loadingDialog.dismiss();//隐藏等待网络动画
        } else {
            loadingDialog.dismiss();//隐藏等待网络动画
            ToastUtils.showToastBottom(this, "网络连接失败");//显示无网路信息
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
