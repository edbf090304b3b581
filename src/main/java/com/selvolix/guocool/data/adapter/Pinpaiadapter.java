/*
 * Binds a list of strings to rows of the given layout, setting each row's name_pinpai text to the
 * same fixed label whatever the item holds.
 */
package com.selvolix.guocool.data.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvolix.guocool.R;

import java.util.List;

public class Pinpaiadapter extends BaseQuickAdapter<String ,BaseViewHolder> {
    public Pinpaiadapter(int layoutResId, List<String>data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.name_pinpai,"啦啦啦");


    }
}
