/*
 * Shows the sub-account details of one order as an expandable list. onCreate reads orderId from
 * the intent, stops group rows from collapsing and calls initData. initData fetches a JSON list of
 * ChildOrder, copies it into dataList and hands that to MyExpandableListAdapter. Every group is
 * expanded after the adapter is set and stays open, because the group-click listener consumes each
 * click. Only the back button has a click action.
 */
package com.selvolix.guocool.ui.activity.dingdan;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.ChildOrder;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.MyExpandableListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ChildOrderDetailActivity extends AppCompatActivity {

    ImageView backImageView;
    TextView titleTextView;
    ImageView searchImageView;
    TextView searchTextView;
    ExpandableListView expandableListView;

    private String orderId;
    /**
     * Cleared at the start of each successful reply, so a reload replaces the entries instead of
     * appending to them.
     */
    private List<ChildOrder> dataList = new ArrayList<>();
    private MyExpandableListAdapter adapter;
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child_order_detail);
        ButterKnife.bind(this);

        loadingDialog = new LoadingDialog(ChildOrderDetailActivity.this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);//点击其他区域和返回无效，只能通过代码关闭

        // Sent unchanged as the orderId query parameter; if the extra is missing, getStringExtra
        // yields null.
        orderId = getIntent().getStringExtra("orderId");

        titleTextView.setText("子账号详单");
        backImageView.setVisibility(View.VISIBLE);
        /** 拦截一级列表的点击，使其无法收起 */
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true marks the click as handled, so the list's own expand and collapse
                // toggle never runs.
                return true;
            }
        });

        /** 初始化数据 */
        initData();
    }

    private void initData() {
        if (NetUtil.checkNetworkState(ChildOrderDetailActivity.this)) {
            loadingDialog.show();
            OkGo.<String>get(ConstantsValue.ORDER_ZI_DATAL)
                    .params("orderId", orderId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            dataList.clear();
                            String result = response.body();
                            if (result != null) {
                                // The TypeToken keeps the generic LinkedList<ChildOrder> type, so
                                // Gson builds ChildOrder elements rather than plain maps.
                                Type type = new TypeToken<LinkedList<ChildOrder>>() {
                                }.getType();
                                Gson gson = new Gson();
                                LinkedList<ChildOrder> satusList = gson.fromJson(result, type);
                                if (satusList != null) {
                                    for (ChildOrder childOrder : satusList) {
                                        dataList.add(childOrder);
                                    }
                                }
                                // With an empty or unparsed list no adapter is set, so the list
                                // stays as it was; at first that is empty.
                                if (dataList.size() > 0) {
                                    /** 数据请求完毕之后，初始化适配器 */
                                    adapter = new MyExpandableListAdapter(ChildOrderDetailActivity.this, dataList);
                                    /** 设置适配器 */
                                    expandableListView.setAdapter(adapter);
                                    // expandGroup needs the adapter in place, so this loop follows
                                    // setAdapter; three child orders expand groups 0, 1 and 2.
                                    for (int i = 0; i < dataList.size(); i++) {
                                        /** 设置一级列表默认打开 */
                                        expandableListView.expandGroup(i);
                                    }
                                }
                            }
                            loadingDialog.dismiss();
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // A failed request only closes the dialog; unlike the offline branch,
                            // it shows no toast.
                            super.onError(response);
                            loadingDialog.dismiss();
                        }
                    });
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(ChildOrderDetailActivity.this, "网络连接失败");
        }
    }

    /**
     * Bound to the back button by ChildOrderDetailActivity_ViewBinding; any other id is ignored.
     */
    public void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.back_imageView:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
