/*
 * Callback contract for list rows: checkbox, whole-item, radio-button, single-checkbox and generic
 * view clicks are each reported to the implementer with the views involved and int indices.
 */
package com.selvolix.guocool.ui.base;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selvolix.guocool.data.Bean.CeshishopCartBean;

import java.util.List;

public interface ListViewItemClickHelp {
    void onCheckBoxClick(View view, CheckBox cb, int position, int positon, List<String> edittext);

    void onItemClick(View view, View view1, int position, int positon);

    /**
     * The two RadioButtons and the TextView are handed over as live views, so the implementer can
     * read or change their state directly.
     */
    void onRadioButtonClick(View view, int positon, RadioButton textView, RadioButton textView2, TextView edittext, String str);

    /**
     * Both checkboxes are passed together with a list of CeshishopCartBean.GoodsBean entries,
     * letting one callback update the row and its group at once.
     */
    void onSingleCheckBoxClick(View view, CheckBox singleCb, CheckBox departCheckBox, int position, int groupText, int selcount,List<CeshishopCartBean.GoodsBean> singlelist);

    void onViewClick(View view, int position, String name);

}
