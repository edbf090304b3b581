/*
 * Binds address entries into rows of a BaseQuickAdapter list: city, district and a street line,
 * consignee name and phone, and a label shown only for the default entry. Each bind also reloads
 * userId and tuancanCode from the "User" preferences into fields. Tapping a row's
 * address_goods_delete image starts BianjiAddActivity with that entry's fields as extras.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Show_addBean;
import com.selvolix.guocool.ui.activity.wode.BianjiAddActivity;

import java.util.List;

public class AddShowAdapter extends BaseQuickAdapter<Show_addBean.DataBean, BaseViewHolder> {

    private String companyId;
    private String userId;
    private String tuancanCode;

    public AddShowAdapter(int layoutResId, List<Show_addBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs for every row bind, so the preference reads repeat each time a row scrolls into view.
     */
    @Override
    protected void convert(BaseViewHolder helper, Show_addBean.DataBean item) {
        //接收取餐方式
        SharedPreferences user = mContext.getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = user.getString("userId", "");
        tuancanCode = user.getString("tuancanCode", "");

        companyId = item.getCompanyId();
        // A null companyId selects the consignee address as the third part, otherwise getLjName is
        // used. For example, city A, district B and address C give "A-B-C".
        if (companyId == null) {
            helper.setText(R.id.address_goods_tv, item.getCity() + "-" + item.getDistrict() + "-" + item.getConsigneeAddress());
        } else {

            helper.setText(R.id.address_goods_tv, item.getCity() + "-" + item.getDistrict() + "-" + item.getLjName());

        }


        helper.setText(R.id.name_goods_tv, item.getConsigneeName());
        helper.setText(R.id.phone_goods_tv, item.getConsigneePhone());
        TextView morentext = (TextView) helper.getView(R.id.morentext);


        // Any defaultStatu other than 1 hides the label with GONE, so it takes no space in the
        // row.
        if (item.getDefaultStatu() == 1) {
            morentext.setVisibility(View.VISIBLE);
        } else {
            morentext.setVisibility(View.GONE);
        }


        // Copied into locals so the click listener captures this item's values. Rows are reused,
        // and each bind replaces the listener with one holding the current item.
        int id = item.getId();
        String name = item.getConsigneeName();
        String phone = item.getConsigneePhone();
        String pca = item.getProvince();
        String city = item.getCity();
        String dis = item.getDistrict();
        String addr = item.getConsigneeAddress();
        int defaultx = item.getDefaultStatu();


        ImageView imageView = helper.getView(R.id.address_goods_delete);
        //设置按钮的点击事件
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //利用携带数据跳转到移动界面修改
                Intent intent = new Intent(mContext, BianjiAddActivity.class);
                intent.putExtra("addid", id);
                intent.putExtra("addname", name);
                // Phone and the default status travel as strings, so a default of 1 arrives as
                // "1"; the id stays an int.
                intent.putExtra("addphone", phone + "");
                intent.putExtra("addpca", pca);
                intent.putExtra("addcity", city);
                intent.putExtra("adddis", dis);
                intent.putExtra("addaddr", addr);
                intent.putExtra("adddefaultx", defaultx + "");
                mContext.startActivity(intent);


            }
        });


    }
}
