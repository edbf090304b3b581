/*
 * Binds each shipping address item to a list row. It shows the recipient, the phone number, an
 * address line chosen from the item's company and region fields, and a marker for the default
 * address. It sets the row's look from the item's flag and wires the image view with id
 * address_goods_delete to open NewBianjiAddActivity with that address's fields as extras. The
 * signed-in user's values are re-read from the "User" shared preferences on every bind.
 */
package com.selvolix.guocool.data.adapter.sortadapter;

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
import com.selvolix.guocool.ui.activity.wode.NewBianjiAddActivity;

import java.util.List;

/**
 * 地址管理，多布局adapter
 */

public class NewAddShowAdapter extends BaseQuickAdapter<Show_addBean.DataBean, BaseViewHolder> {
    /**
     * These fields are overwritten on each convert call, so they hold the values from the most
     * recently bound row, not per-row state.
     */
    private String tuancanCode;
    private String userId;
    /**
     * Set only through getDat.
     */
    private String stortid;
    private String companyId;

    /**
     * layoutResId is the row layout inflated for every item, and data is the list that backs the
     * adapter.
     */
    public NewAddShowAdapter(int layoutResId, List<Show_addBean.DataBean> data) {
        super(layoutResId, data);
    }

    public void getDat(String stortid) {
        this.stortid = stortid;

    }

    @Override
    protected void convert(BaseViewHolder helper, Show_addBean.DataBean item) {


        // Preferences are read again for every bound row, so a changed userId shows on the next
        // bind. A missing key yields an empty string.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("User", Context.MODE_PRIVATE);
        userId = sharedPreferences.getString("userId", "");
        tuancanCode = sharedPreferences.getString("tuancanCode", "");
        companyId = item.getCompanyId();
        // Rows are recycled, so both branches set the background and the label visibility. Setting
        // them in only one branch would leave the previous item's look on a reused view.
        if (item.getFlag()) {
            helper.getView(R.id.address_linear_backgroud).setBackgroundResource(R.color.text_white);
            helper.getView(R.id.address_type_text).setVisibility(View.GONE);
        } else {

            helper.getView(R.id.address_linear_backgroud).setBackgroundResource(R.color.alertdialog_line);
            helper.getView(R.id.address_type_text).setVisibility(View.VISIBLE);

        }
        // A null companyId is treated like "0". For example, with companyId "0", city "A",
        // province non-null, district "B" and address "C", the text is "A-B-C". With companyId "7"
        // it is ljName + "-" + "C".
        if (companyId != null && !companyId.equals("0")) {
            helper.setText(R.id.address_goods_tv, item.getLjName() + "-" + item.getConsigneeAddress());
        } else {
            if (item.getCity() != null && item.getProvince() != null) {

                helper.setText(R.id.address_goods_tv, item.getCity() + "-" + item.getDistrict() + "-" + item.getConsigneeAddress());
            } else {
                helper.setText(R.id.address_goods_tv, item.getLjName() + "-" + item.getConsigneeAddress());
            }
        }
        helper.setText(R.id.name_goods_tv, item.getConsigneeName());
        helper.setText(R.id.phone_goods_tv, item.getConsigneePhone());
        TextView textView = helper.getView(R.id.morentext);

        // Only defaultStatu 1 shows the marker; any other value hides it.
        if (item.getDefaultStatu() == 1) {

            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
        // Values are copied into effectively final locals so the anonymous listener captures this
        // item's data at bind time. Each bind replaces the listener, so a recycled view opens the
        // address it currently shows.
        int id = item.getId();
        String name = item.getConsigneeName();
        String phone = item.getConsigneePhone();
        String pca = item.getProvince();
        String city = item.getCity();
        String dis = item.getDistrict();
        String addr = item.getConsigneeAddress();
        int defaultx = item.getDefaultStatu();
        ImageView imageView = helper.getView(R.id.address_goods_delete);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, NewBianjiAddActivity.class);

                // addid is sent as an int extra. Phone and default status are turned into strings
                // with + "", so the receiver reads them as strings; for example, defaultx 1
                // becomes "1" and a null phone becomes "null".
                intent.putExtra("addid", id);
                intent.putExtra("addname", name);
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
