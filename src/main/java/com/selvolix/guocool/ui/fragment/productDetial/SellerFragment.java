/*
 * Shows the seller's store for a product. onCreateView inflates and binds the layout, reads
 * store_id from the arguments and calls initData. When the network is up, initData sends the saved
 * location and the store id to the store-info endpoint. Its success callback fills the phone,
 * address, abstract and time texts, replaces list with the received pictures, and calls
 * initGridView to lay them out in one horizontal row. setOnClick, wired by the binding, opens the
 * dialer with the shown number, and onDestroyView releases the binding.
 */
package com.selvolix.guocool.ui.fragment.productDetial;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Address;
import com.selvolix.guocool.data.Bean.BuinessStore;
import com.selvolix.guocool.data.Bean.StorePicture;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.SharedPreferenceUtils;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.GridViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SellerFragment extends Fragment {
    /**
     * Set by ButterKnife.bind in onCreateView; onDestroyView unbinds through it, which nulls the
     * view fields below.
     */
    Unbinder unbinder;
    ImageView sellerIg;
    TextView sellerPhone;
    RelativeLayout sellerPhoneRelate;
    ImageView sellerAddressIg;
    TextView sellerAddress;
    ImageView sellerTimeIg;
    TextView sellerTime;
    TextView sellerContent;
    GridView grid;
    /**
     * Backing data for the grid adapter and the source of the column count in initGridView.
     */
    List<StorePicture> list = new ArrayList<>();
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();

    private int storeId;
    /**
     * Sent as request parameters; they stay 0.0 until a saved address supplies coordinates.
     */
    private double lng = 0.0;
    private double lat = 0.0;

    public SellerFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_seller, container, false);
        unbinder = ButterKnife.bind(this, view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a missing id is sent as storeId
            // 0.
            storeId = bundle.getInt("store_id");
        }

        // list lives as long as the fragment, and every successful response replaces its pictures
        // with the ones received.
        initData();
        return view;
    }


    private void initData() {
        //网络连接
        if (NetUtil.checkNetworkState(getActivity())) {
            // The last saved address is stored as JSON under "ADDRESS". When it yields no Address
            // object, lat and lng keep their current values.
            String s = SharedPreferenceUtils.getStringDate(getActivity(), "ADDRESS", "");
            Gson gson = new Gson();
            Address address = gson.fromJson(s,Address.class);
            if(address!=null){
                lat = address.getLatitude();
                lng = address.getLongitude();
            }
            // All three parameters go out as strings; for example lat 31.2, lng 121.5 and storeId
            // 7 become "31.2", "121.5" and "7".
            OkGo.<String>get(ConstantsValue.SHANGJIAXINXI)
                    .params("lat", lat + "")
                    .params("lng", lng + "")
                    .params("storeId", storeId + "")
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // The response can arrive after the view was destroyed or the fragment
                            // detached. The bound views would then be null, so the update is
                            // dropped.
                            if (getView() == null || getActivity() == null) {
                                return;
                            }
                            //卖家信息
                            BuinessStore buinessStore = GsonUtils.json2bean(response.body(), BuinessStore.class);
                            // A body that does not parse, or one with no store section, leaves the
                            // screen unchanged.
                            if(buinessStore==null){
                                return;
                            }
                            if(buinessStore.getStore()==null){
                                return;
                            }
                            if (!CommonUtils.isEmpty(buinessStore.getStore().getStore_telephone())) {
                                sellerPhone.setText(buinessStore.getStore().getStore_telephone());
                            }
                            // Address parts are joined with no separator in province, city, area,
                            // street order, skipping the ones CommonUtils reports empty. For
                            // example, province "A", an empty city and area "B" give "AB".
                            String value = "";
                            if (!CommonUtils.isEmpty(buinessStore.getStore().getStore_province())) {
                                value += buinessStore.getStore().getStore_province();
                            }
                            if (!CommonUtils.isEmpty(buinessStore.getStore().getStore_city())) {
                                value += buinessStore.getStore().getStore_city();
                            }
                            if (!CommonUtils.isEmpty(buinessStore.getStore().getStore_area())) {
                                value += buinessStore.getStore().getStore_area();
                            }
                            if (!CommonUtils.isEmpty(buinessStore.getStore().getStore_address())) {
                                value += buinessStore.getStore().getStore_address();
                            }
                            sellerAddress.setText(value);


                            if (!CommonUtils.isEmpty(buinessStore.getStore().getStore_abstract())) {
                                sellerContent.setText(buinessStore.getStore().getStore_abstract());
                            }

                            buinessStore.getStore().getOperating_time().replace(":"," :  ");
                            // Colons in both time strings are widened to " :  " before display, so
                            // "09:00" shows as "09 :  00". The label then reads open_str, a dash,
                            // then head_str.
                            String open_str = buinessStore.getStore().getOperating_time();
                            open_str = open_str.replace(":"," :  ");

                            String head_str = buinessStore.getStore().getHead_portrait();
                            head_str = head_str.replace(":"," :  ");

                            sellerTime.setText(open_str +"-"+head_str);

                            // Clearing first keeps pictures from an earlier response out of the
                            // grid.
                            list.clear();
                            list.addAll(buinessStore.getPictures());

                            // Runs only after list is filled, because initGridView sizes the grid
                            // from list.size().
                            initGridView();
                        }
                    });
        } else {
            ToastUtils.showToast(getActivity(), "网络连接失败");
        }

    }

    /*
     * 动态设置GridView属性
     */
    private void initGridView() {
        // Both values are in dp: each column adds 104 dp to the grid width, and each item is 100
        // dp wide.
        int displayheigth = 104;
        int displaywidth = 100;
        int size = list.size();
//初始化GridView
//横向排列
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
//得到密度
        float density = dm.density;
//gridview的总宽度
        int gridviewWidth = (int) (size * (displayheigth) * density);
        // For example, 3 pictures at density 2.0 give a grid width of 3 * 104 * 2 = 624 px,
        // columns of 200 px and 3 columns, so all pictures sit in one row. With no pictures the
        // width is 0.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridviewWidth, LinearLayout.LayoutParams.FILL_PARENT);
        grid.setLayoutParams(params); // 重点
        int itemWidth = (int) (displaywidth * density);
        grid.setColumnWidth(itemWidth); // 重点
        // This spacing is in pixels and is not scaled by density.
        grid.setHorizontalSpacing(5); // 间距
        grid.setStretchMode(GridView.NO_STRETCH);
        // 设置列数量=列表集合数
        grid.setNumColumns(size); // 重点

        // A new adapter is built on each call, over the same list instance.
        GridViewAdapter adapter = new GridViewAdapter(getActivity(), list);
        grid.setAdapter(adapter);
    }

    /**
     * Package-private so the binding in this package can call it. Only the phone row is handled,
     * and isFastDoubleClick drops a quick second tap on top of the binding's own debouncing.
     */
    void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.seller_phone_relate:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                String phone = sellerPhone.getText().toString().trim();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
                break;
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each onCreateView creates a new binding, so this pairs one unbind with each bind;
        // calling unbind twice on the same binding throws.
        unbinder.unbind();
    }
}
