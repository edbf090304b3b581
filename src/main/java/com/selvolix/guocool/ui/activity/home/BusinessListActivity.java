/*
 * Lists the stores of one category in a pull-to-refresh list that pages through server results,
 * with four sort tabs that restart the list from page 1. onCreate reads categoryId and
 * categoryName from the intent, attaches an adapter to dataList, and requests page 1. Pulling down
 * reloads page 1, and pulling up requests the page tracked in pageNum. initData adds the saved
 * address coordinates, the sort type and a JSON Pager to each request. Its callback replaces
 * dataList for page 1 and appends to it for later pages. Tapping a row opens ProductDetailActivity
 * for that store.
 */
package com.selvolix.guocool.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Address;
import com.selvolix.guocool.data.Bean.BusinessList;
import com.selvolix.guocool.data.Bean.BusinessListResult;
import com.selvolix.guocool.data.Bean.Pager;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.LogUtils;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.SharedPreferenceUtils;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.BusinessListAdapter;
import com.selvolix.guocool.ui.base.NoDoubleItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class BusinessListActivity extends AppCompatActivity {

    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.sales_linear)
    LinearLayout salesLinear;
    @BindView(R.id.position_linear)
    LinearLayout positionLinear;
    @BindView(R.id.assess_linear)
    LinearLayout assessLinear;
    @BindView(R.id.screen_linear)
    LinearLayout screenLinear;
    @BindView(R.id.business_list_listView)
    PullToRefreshListView businessListListView;
    @BindView(R.id.sales_textView)
    TextView salesTextView;
    @BindView(R.id.sales_image)
    ImageView salesImageView;
    @BindView(R.id.sales_view)
    View salesView;
    @BindView(R.id.position_textView)
    TextView positionTextView;
    @BindView(R.id.position_image)
    ImageView positionImageView;
    @BindView(R.id.position_view)
    View positionView;
    @BindView(R.id.assess_textView)
    TextView assessTextView;
    @BindView(R.id.assess_image)
    ImageView assessImageView;
    @BindView(R.id.assess_view)
    View assessView;
    @BindView(R.id.screen_textView)
    TextView screenTextView;
    @BindView(R.id.screen_image)
    ImageView screenImageView;
    @BindView(R.id.screen_view)
    View screenView;

    private int categoryId;
    private String categoryName;
    /**
     * Backing list of the adapter. It is cleared and refilled in place and never replaced, so the
     * adapter created in initListView always shows the current rows.
     */
    private List<BusinessList> dataList = new ArrayList<>();

    private LoadingDialog loadingDialog;
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();

    private BusinessListAdapter adapter;
    /**
     * Sort type sent to the server. The tab handlers set "1" for sales, "2" for position, "3" for
     * assess and "4" for screen; it starts at "1".
     */
    private String type = "1";
    /**
     * Coordinates start at 0. They are overwritten only when a saved address parses, so otherwise
     * they keep their last values.
     */
    private double lng = 0;
    private double lat = 0;
    /**
     * A single Pager is reused for every request, and only its page id changes before each call.
     */
    private Pager pageModel;
    /**
     * Next page for a pull-up. It starts at 2 because onCreate loads page 1, and it is reset to 2
     * whenever page 1 is reloaded. Example: after the first load, a pull-up requests page 2 and
     * leaves pageNum at 3.
     */
    private int pageNum = 2;
    private static final int ADAPTER = 2;
    /**
     * Created when the activity object is constructed, so its messages are handled on the main
     * thread. An ADAPTER message refreshes the list adapter.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == ADAPTER) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Set in onCreate to the most recently created instance.
     */
    public static BusinessListActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_list);
        ButterKnife.bind(this);
        instance = this;
        // 初始化dialog
        loadingDialog = new LoadingDialog(
                this, "", R.drawable.dialog_loading);
        // Not cancelable, so the back key cannot dismiss the dialog while it is shown.
        loadingDialog.setCancelable(false);
        businessListListView.getRefreshableView();
        initListView();
        // BOTH turns on both the pull-down gesture and the pull-up gesture.
        businessListListView.setMode(PullToRefreshBase.Mode.BOTH);
        // These callbacks use pageModel, which is created further down in onCreate. No pull can
        // happen before onCreate returns, so pageModel is always set by the time they run.
        businessListListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from page 1 and resets pageNum, so the next pull-up asks for
                // page 2 again.
                pageModel.setPageId(1);
                initData(pageModel);
                pageNum = 2;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Requests pageNum and then advances it straight away, before the response
                // arrives.
                pageModel.setPageId(pageNum);
                initData(pageModel);
                pageNum++;
            }
        });
        // categoryId is 0 when the extra is missing.
        categoryId = getIntent().getIntExtra("categoryId", 0);
        categoryName = getIntent().getStringExtra("categoryName");

        pageModel = new Pager();
        initRes();
        initControl();
        pageModel.setPageId(1);
        initData(pageModel);

    }

    private void initListView(){
        adapter = new BusinessListAdapter(this, dataList);
        businessListListView.setAdapter(adapter);
    }

    private void initRes() {
        tvTitle.setText(categoryName);
        ivTitleRight.setImageResource(R.drawable.icon_search);
        ivTitleRight.setVisibility(View.VISIBLE);
    }

    private void initControl() {
        businessListListView.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            protected void onNoDoubleItemClick(AdapterView<?> parent, View view, int position, long id) {
                Gson gson = new Gson();
                // The row position is one more than the store's index in dataList, so position - 1
                // selects the tapped store. Example: the first store row arrives as position 1 and
                // maps to dataList.get(0). The whole store is passed as JSON, along with its id,
                // operating status and freight.
                String storeInfo = gson.toJson(dataList.get(position - 1));
                Intent intent = new Intent(BusinessListActivity.this, ProductDetailActivity.class);
                intent.putExtra("businessId", dataList.get(position - 1).getStore_id());
                intent.putExtra("storeInfo", storeInfo);
                intent.putExtra("operating_status", dataList.get(position - 1).getOperatingStatus());
                intent.putExtra("freight", dataList.get(position - 1).getFreight());
                intent.putExtra("isNormal", 0);
                startActivity(intent);
            }
        });
    }

    private void initData(Pager pager) {
        // With no network, the dialog and the refresh spinner are stopped and a "network
        // connection failed" toast is shown instead of a request.
        if (NetUtil.checkNetworkState(this)) {
            loadingDialog.show();

            // The saved address is stored as a JSON string under "ADDRESS" and supplies the
            // coordinates for the request.
            String addressstring = SharedPreferenceUtils.getStringDate(this, "ADDRESS", "");
            Gson addressGson = new Gson();
            Address address = addressGson.fromJson(addressstring, Address.class);

            if (address != null) {
                lat = address.getLatitude();
                lng = address.getLongitude();
            }

            // GET request in which every value is sent as a string, with the Pager serialized into
            // a single pageModel parameter.
            OkGo.<String>get(ConstantsValue.SHANGJIALIEBIAO)
                    .params("categoryId", categoryId + "")
                    .params("type", type)
                    .params("lng", lng + "")
                    .params("lat", lat + "")
                    .params("pageModel", new Gson().toJson(pager))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            BusinessListResult businessListResult = GsonUtils.json2bean(response.body(), BusinessListResult.class);
                            LogUtils.toLogVer("TAG", "categoryBusniess:" + response.body());
                            if (businessListResult != null) {
                                // The server returns the page id it answered for and the total
                                // page count.
                                Pager pagerModel = businessListResult.getPageModel();
                                int pageCount = pagerModel.getPageCount();
                                int pageId = pagerModel.getPageId();

                                // A page id beyond the page count means a pull-up went past the
                                // last page. In that case only the "no more data" toast appears
                                // and the spinner stops; dataList stays unchanged. Example: with
                                // pageCount 3, a request for page 4 ends here.
                                if (pageId > pageCount) {
                                    ToastUtils.showToastBottom(BusinessListActivity.this, "没有更多数据了");
                                    businessListListView.onRefreshComplete();
                                } else {
                                    // Page 1 replaces the rows, but only when the result has at
                                    // least one store. An empty first page leaves dataList as it
                                    // was.
                                    if (pageId == 1) {
                                        if (businessListResult.getBusinessList() != null && businessListResult.getBusinessList().size() != 0) {
                                            dataList.clear();
                                            dataList.addAll(businessListResult.getBusinessList());
                                            adapter.notifyDataSetChanged();
                                            businessListListView.onRefreshComplete();

                                            // Queues one more adapter refresh through the handler,
                                            // after the direct notify above.
                                            Message message = Message.obtain();
                                            message.what = ADAPTER;
                                            handler.sendMessage(message);
                                        }
                                        businessListListView.onRefreshComplete();
                                    } else {
                                        // Later pages are appended after the rows already loaded,
                                        // keeping server order.
                                        dataList.addAll(businessListResult.getBusinessList());
                                        adapter.notifyDataSetChanged();
                                        businessListListView.onRefreshComplete();

                                        Message message = Message.obtain();
                                        message.what = ADAPTER;
                                        handler.sendMessage(message);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            businessListListView.onRefreshComplete();
                            ToastUtils.showToastBottom(BusinessListActivity.this, "网络连接失败");
                        }
                    });
            // execute returns once the request is queued, so the dialog is dismissed here, before
            // either callback runs.
            loadingDialog.dismiss();
        } else {
            loadingDialog.dismiss();
            businessListListView.onRefreshComplete();
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }

    /**
     * Resets all four tabs to the unselected text color and divider color, so that afterwards only
     * the tab just chosen gets highlighted.
     */
    private void clearViewState() {
        salesTextView.setTextColor(Color.parseColor("#303030"));
        positionTextView.setTextColor(Color.parseColor("#303030"));
        assessTextView.setTextColor(Color.parseColor("#303030"));
        screenTextView.setTextColor(Color.parseColor("#303030"));

        salesView.setBackgroundColor(Color.parseColor("#cccccc"));
        positionView.setBackgroundColor(Color.parseColor("#cccccc"));
        assessView.setBackgroundColor(Color.parseColor("#cccccc"));
        screenView.setBackgroundColor(Color.parseColor("#cccccc"));

    }

    /**
     * One click handler covers the back button, the search button and the four sort tabs.
     */
    @OnClick({R.id.iv_title_left, R.id.sales_linear, R.id.position_linear, R.id.assess_linear,
            R.id.screen_linear, R.id.iv_title_right})
    void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.iv_title_right:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                }
                break;
            // Each sort tab ignores fast repeated taps. It then sets its type, highlights its own
            // text and divider in orange, empties the visible list, and reloads from page 1 with
            // pageNum reset to 2.
            case R.id.sales_linear:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                } else {
                    type = "1";
                    clearViewState();
                    salesTextView.setTextColor(Color.parseColor("#ff831f"));
                    salesView.setBackgroundColor(Color.parseColor("#ff831f"));
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 2;
                    pageModel.setPageId(1);
                    initData(pageModel);
                }
                break;
            case R.id.position_linear:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                } else {
                    // Same sequence as the sales tab, with type "2".
                    type = "2";
                    clearViewState();
                    positionTextView.setTextColor(Color.parseColor("#ff831f"));
                    positionView.setBackgroundColor(Color.parseColor("#ff831f"));
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 2;
                    pageModel.setPageId(1);
                    initData(pageModel);
                }
                break;
            case R.id.assess_linear:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                } else {
                    // Same sequence, with type "3".
                    type = "3";
                    clearViewState();
                    assessTextView.setTextColor(Color.parseColor("#ff831f"));
                    assessView.setBackgroundColor(Color.parseColor("#ff831f"));
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 2;
                    pageModel.setPageId(1);
                    initData(pageModel);
                }
                break;
            case R.id.screen_linear:
                if (CommonUtils.isFastDoubleClick()) {
                    return;
                } else {
                    // Same sequence, with type "4".
                    type = "4";
                    clearViewState();
                    screenTextView.setTextColor(Color.parseColor("#ff831f"));
                    screenView.setBackgroundColor(Color.parseColor("#ff831f"));
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                    pageNum = 2;
                    pageModel.setPageId(1);
                    initData(pageModel);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so that analytics records the time this screen is
        // visible.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
