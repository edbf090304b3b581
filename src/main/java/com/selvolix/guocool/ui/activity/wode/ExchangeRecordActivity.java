/*
 * Shows the user's exchange records in a list loaded from the server. onCreate binds views and
 * creates a loading dialog, then calls initRes, initListView and initData in that order: initRes
 * sets the title, reads clientId and finds the no-data panel, initListView attaches an adapter
 * over the shared list, and initData requests records for clientId and parses the JSON array into
 * MyRecord objects. The order matters because the request callback uses both the adapter and the
 * no-data panel. An empty or null result shows the no-data panel.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.MyRecord;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.CommonAdapter;
import com.selvolix.guocool.data.adapter.ViewHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordActivity extends AppCompatActivity {


    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.exchange_lv)
    ListView exchangeLv;
    private String clientId;
    /**
     * The adapter holds this same list object, so initData changes it in place instead of
     * replacing it.
     */
    List<MyRecord> list = new ArrayList<>();
    private CommonAdapter commonAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Found with findViewById in initRes rather than bound by ButterKnife.
     */
    private LinearLayout noDataLinear;
    @BindView(R.id.order_content_textView)
    TextView orderContentTextView;
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_record);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this, "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);
        initRes();
        initListView();
        initData();
    }

    private void initListView() {
        // convert fills one row from one record each time the list view asks for it.
        commonAdapter = new CommonAdapter<MyRecord>(this, list, R.layout.item_exchange_record) {
            @Override
            public void convert(ViewHolder holder, MyRecord myRecord) {

                ImageView imageView = (ImageView) holder.getView(R.id.item_exchange_iv);
                // The image is requested only when smallphoto is non-empty.
                if (!CommonUtils.isEmpty(myRecord.getSmallphoto())) {

                    // Crops to fill the view, shows a placeholder while loading, and caches the
                    // decoded result on disk.
                    RequestOptions options = new RequestOptions().centerCrop()
                            .placeholder(R.drawable.zanweitwo)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    // Glide is called with the activity only on the main thread.
                    if (Util.isOnMainThread()) {
                        Glide.with(ExchangeRecordActivity.this).load(myRecord.getSmallphoto()).apply(options).into(imageView);
                    }
                }

                holder.setText(R.id.item_exchange_name, myRecord.getName());
                // Concatenating "" turns the points value into text for setText.
                holder.setText(R.id.item_exchange_integral, myRecord.getExchange_points() + "");
                // Keeps the first ten characters, which for a "yyyy-MM-dd HH:mm:ss" value is the
                // date; a shorter string throws StringIndexOutOfBoundsException and a null one
                // throws NullPointerException.
                holder.setText(R.id.item_exchange_time, myRecord.getExchange_time().substring(0, 10));
                // State 1 is shown as shipped in green; any other value is shown as awaiting
                // shipment in red.
                if (myRecord.getState()==1){
                    holder.setText(R.id.item_exchange_tv, "兑换成功，已发货");
                    holder.setTextColor(ExchangeRecordActivity.this,R.id.item_exchange_tv, R.color.green_tv_color);
                }else {
                    holder.setText(R.id.item_exchange_tv, "兑换成功，等待发货");
                    holder.setTextColor(ExchangeRecordActivity.this,R.id.item_exchange_tv, R.color.red_text_bg);
                }
            }
        };
        exchangeLv.setAdapter(commonAdapter);
    }


    private void initRes() {
        tvTitle.setText("兑换记录");
        SharedPreferences user = getSharedPreferences("User", MODE_PRIVATE);
        clientId = user.getString("userId", "");
        noDataLinear = (LinearLayout) findViewById(R.id.no_data_include);
        // Text shown inside the no-data panel when there are no records.
        orderContentTextView.setText("暂无兑换记录");

    }

    private void initData() {
        if (NetUtil.checkNetworkState(ExchangeRecordActivity.this)) {
            loadingDialog.show();
            OkGo.<String>get(ConstantsValue.DUIHUANJILU)
                    .params("clientId", clientId)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (response.body() != null) {
                                // A TypeToken carries the generic list type, which plain
                                // ArrayList.class would lose to erasure.
                                Type type = new TypeToken<ArrayList<MyRecord>>() {
                                }.getType();
                                Gson gson = new Gson();
                                ArrayList<MyRecord> myRecords = gson.fromJson(response.body(), type);
                                // Returns before touching the list, so an empty reply leaves the
                                // adapter's previous rows in place behind the no-data panel.
                                if (myRecords == null || myRecords.size() == 0) {
                                    noDataLinear.setVisibility(View.VISIBLE);
                                    return;
                                }
                                // Clear then addAll keeps the adapter's list reference while
                                // swapping its contents, then notifies the adapter to redraw.
                                list.clear();
                                list.addAll(myRecords);
                                commonAdapter.notifyDataSetChanged();
                                // Hidden again once there is at least one record.
                                noDataLinear.setVisibility(View.GONE);
                            }

                        }
                    });
            loadingDialog.dismiss();
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(ExchangeRecordActivity.this, "网络连接失败");
        }
    }

    /**
     * Only the back icon is wired; it closes the screen.
     */
    @OnClick({ R.id.iv_title_left})
    void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call so the analytics agent can time the page.
        MobclickAgent.onResume(this);   // 统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
