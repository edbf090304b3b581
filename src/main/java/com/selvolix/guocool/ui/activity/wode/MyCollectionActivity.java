/*
 * Shows the user's collected stores in a pull-to-refresh list that loads from the server one page
 * at a time. onCreate binds the views, reads the user id, builds the adapter and refresh
 * listeners, then requests page 1. initData sends the page, the user id and the saved address's
 * coordinates. Its callback replaces the shared list on page 1, appends to it on later pages, or
 * reports that there is no more data. The adapter renders that same list, and pageNum holds the
 * next page to ask for on pull-up.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.Address;
import com.selvolix.guocool.data.Bean.MyCollection;
import com.selvolix.guocool.data.Bean.Pager;
import com.selvolix.guocool.data.Bean.SearchProduct;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.DataActionUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.SharedPreferenceUtils;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.CommonAdapter;
import com.selvolix.guocool.data.adapter.ViewHolder;
import com.selvolix.guocool.ui.activity.home.ProductDetailActivity;
import com.selvolix.guocool.ui.base.NoDoubleItemClickListener;

import java.util.ArrayList;
import java.util.List;


public class MyCollectionActivity extends AppCompatActivity {
    private static final int ADAPTER = 2;
    /**
     * These view fields are package-private so the binding class in this package can assign them.
     * They are null until ButterKnife.bind runs in onCreate, and unbind sets them back to null.
     */
    ImageView ivTitleLeft;
    TextView tvTitle;
    ImageView ivTitleRight;
    TextView tvTitleRight;
    PullToRefreshListView myCollectListView;
    /**
     * User id sent with every request, read from the "User" preferences in initRes; it is an empty
     * string when nothing is stored.
     */
    private String clientId;
    /**
     * One Pager object is reused for every request: its page id is set just before each initData
     * call and it is sent to the server serialized as JSON.
     */
    private Pager pageModel;

    /**
     * The adapter reads this list directly and the request callback fills it, so every change to
     * it must be followed by notifyDataSetChanged before the rows update.
     */
    List<SearchProduct> list = new ArrayList<>();
    private CommonAdapter commonAdapter;

    /**
     * Coordinates start at 0 and keep the last values parsed from the saved address. If no address
     * parses, the previous values (or 0) are sent.
     */
    private double lng = 0;
    private double lat = 0;
    /**
     * Next page to request on pull-up. It starts at 2 because onCreate loads page 1 itself.
     * Example: the first pull-up requests 2 and sets 3, the next requests 3 and sets 4, and a
     * pull-down requests 1 and resets it to 2. It advances on each pull-up whatever the response
     * is.
     */
    private int pageNum = 2;
    private LoadingDialog loadingDialog;
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        // Not cancelable, so the back key cannot close the dialog while it is showing.
        loadingDialog = new LoadingDialog(this,"",R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);
        // Must run after ButterKnife.bind, because it writes to tvTitle.
        initRes();

        pageModel = new Pager();

        myCollectListView.getRefreshableView();

        initListView();

        myCollectListView.getRefreshableView();

        // BOTH enables pulling from the top and from the bottom; without it only one of the two
        // listener methods below would ever be called.
        myCollectListView.setMode(PullToRefreshBase.Mode.BOTH);


        myCollectListView.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<ListView>() {

                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                        // Pull-down restarts from page 1, which the callback treats as a full
                        // replacement of the list.
                        pageModel.setPageId(1);
                        initData(pageModel);
                        // The request runs asynchronously, so resetting the counter right after
                        // issuing it is enough for the next pull-up to ask for page 2.
                        pageNum = 2;

                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                        // Pull-up asks for the page in pageNum, then moves the counter on for the
                        // following pull-up.
                        pageModel.setPageId(pageNum);
                        initData(pageModel);
                        pageNum ++;
                    }

                }
        );

        // First load. The list starts empty, so this page fills it through the pageId == 1 branch
        // of the callback.
        pageModel.setPageId(1);
        initData(pageModel);
        // Builds a new adapter over the same list and sets it on the view. The request callback
        // reads the commonAdapter field when the response arrives, so it notifies this adapter.
        initListView();


    }

    /**
     * Builds an adapter that renders each SearchProduct in the list with the item_search_record
     * layout, and sets the row click handler.
     */
    private void initListView() {

        commonAdapter = new CommonAdapter<SearchProduct>(MyCollectionActivity.this, list, R.layout.item_search_record) {
            @Override
            public void convert(ViewHolder holder, SearchProduct searchProduct) {
                // Rows are reused, so each branch below sets both the shown and the hidden state.
                // A value that matches no branch leaves the view as the previous row left it.
                holder.setText(R.id.item_record_name, searchProduct.getStore_name());
                holder.setText(R.id.item_record_number, "销量 " + searchProduct.getTotal_sales()+"件");
                // The cast to int drops the fraction, so a cost of 15.8 is shown as "￥15".
                holder.setText(R.id.item_record_Start_price, "￥" + (int) searchProduct.getDelivered_cost());
                holder.setText(R.id.item_record_ship_price, "￥" + (int) searchProduct.getFreight().doubleValue());
                // The distance is divided by 1000 before CommonUtils.setMoney formats it: 2350
                // becomes 2.35, followed by "km".
                holder.setText(R.id.item_group_distance, CommonUtils.setMoney(searchProduct.getDistance()/1000.0)+"km");
                ImageView imageView = (ImageView) holder.getView(R.id.item_search_ig);
                // The logo is loaded only when convert runs on the main thread. Otherwise the
                // image view keeps whatever it showed before.
                if(!CommonUtils.isEmpty(searchProduct.getStoreLogo())){
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.zanweitwo)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    if (Util.isOnMainThread()) {
                        Glide.with(mContext).load(searchProduct.getStoreLogo()).apply(options).into(imageView);
                    }
                }else {
                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.zanweitwo)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                    if (Util.isOnMainThread()) {
                        Glide.with(mContext).load(options).apply(options).into(imageView);
                    }
                }
                // starImg must return at least five drawable ids; entries 0 to 4 go to the five
                // star views. This local list hides the activity's list field inside convert.
                List<Integer> list = DataActionUtils.starImg(searchProduct.getStar());
                holder.setImageResource(R.id.item_record_star1, list.get(0));
                holder.setImageResource(R.id.item_record_star2, list.get(1));
                holder.setImageResource(R.id.item_record_star3, list.get(2));
                holder.setImageResource(R.id.item_record_star4, list.get(3));
                holder.setImageResource(R.id.item_record_star5, list.get(4));
                // Status "1" uses the normal colours and clears the rest notice. Status "0" shows
                // "商家休息中" and greys every text. A null status throws here, and any other value
                // keeps the recycled row's colours.
                if(searchProduct.getOperatingStatus().equals("1")){
                    holder.setText(R.id.isRest_textView,"");
                    holder.setTextColor(MyCollectionActivity.this, R.id.item_record_name, R.color.login);
                    holder.setTextColor(MyCollectionActivity.this, R.id.item_record_number, R.color.login);
                    holder.setTextColor(MyCollectionActivity.this, R.id.item_record_Start_price, R.color.home_orange_tx_color);
                    holder.setTextColor(MyCollectionActivity.this, R.id.item_record_ship_price, R.color.home_orange_tx_color);
                    holder.setTextColor(MyCollectionActivity.this, R.id.item_group_distance, R.color.login);
                    holder.setTextColor(MyCollectionActivity.this, R.id.item_record_Start_textView, R.color.login);
                    holder.setTextColor(MyCollectionActivity.this, R.id.item_record_ship_textView, R.color.login);
                }else if(searchProduct.getOperatingStatus().equals("0")){
                    holder.setText(R.id.isRest_textView,"商家休息中");
                    holder.setTextColor(MyCollectionActivity.this, R.id.item_record_name, R.color.editText_side);
                    holder.setTextColor(MyCollectionActivity.this, R.id.item_record_number, R.color.editText_side);
                    holder.setTextColor(MyCollectionActivity.this, R.id.item_record_Start_price, R.color.editText_side);
                    holder.setTextColor(MyCollectionActivity.this, R.id.item_record_ship_price, R.color.editText_side);
                    holder.setTextColor(MyCollectionActivity.this, R.id.item_group_distance, R.color.editText_side);
                    holder.setTextColor(MyCollectionActivity.this, R.id.item_record_Start_textView, R.color.editText_side);
                    holder.setTextColor(MyCollectionActivity.this, R.id.item_record_ship_textView, R.color.editText_side);
                }
                ImageView item_record_recommend = (ImageView) holder.getView(R.id.item_record_recommend);
                // Only values 0 and 1 change the recommend badge. Any other value leaves it as it
                // was.
                if (searchProduct.getRecommend() == 0) {
                    item_record_recommend.setVisibility(View.GONE);
                } else if (searchProduct.getRecommend() == 1) {
                    item_record_recommend.setVisibility(View.VISIBLE);
                }
                TextView item_record_self = (TextView) holder.getView(R.id.item_record_self);
                // The self-support tag is shown only when the flag is exactly 1.
                if (searchProduct.getSelf_support() != 1) {
                    item_record_self.setVisibility(View.GONE);
                } else {
                    item_record_self.setVisibility(View.VISIBLE);
                }

                if (!CommonUtils.isEmpty(searchProduct.getStore_label())) {
                    // Labels are comma-separated and fill up to six slots. Slots 1–4 sit in
                    // item_record_linear and 5–6 in item_record_linear1. For example, "a,b,c"
                    // fills three slots and hides the second row. More than six entries match no
                    // branch and leave the texts and rows as they were.
                    String[] split = searchProduct.getStore_label().split(",");
                    // Labels 2 to 6 are shown again first, because a recycled row may have hidden
                    // some of them. Each branch below then hides the slots it does not fill.
                    holder.getView(R.id.item_record_label2).setVisibility(View.VISIBLE);
                    holder.getView(R.id.item_record_label3).setVisibility(View.VISIBLE);
                    holder.getView(R.id.item_record_label4).setVisibility(View.VISIBLE);
                    holder.getView(R.id.item_record_label5).setVisibility(View.VISIBLE);
                    holder.getView(R.id.item_record_label6).setVisibility(View.VISIBLE);
                    if (split.length == 1) {
                        holder.getView(R.id.item_record_linear).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_record_view).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_record_linear1).setVisibility(View.GONE);
                        holder.setText(R.id.item_record_label1, split[0]);
                        holder.getView(R.id.item_record_label2).setVisibility(View.GONE);
                        holder.getView(R.id.item_record_label3).setVisibility(View.GONE);
                        holder.getView(R.id.item_record_label4).setVisibility(View.GONE);
                        holder.getView(R.id.item_record_label5).setVisibility(View.GONE);
                        holder.getView(R.id.item_record_label6).setVisibility(View.GONE);
                    } else if (split.length == 2) {
                        holder.getView(R.id.item_record_linear).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_record_view).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_record_linear1).setVisibility(View.GONE);
                        holder.setText(R.id.item_record_label1, split[0]);
                        holder.setText(R.id.item_record_label2, split[1]);
                        holder.getView(R.id.item_record_label3).setVisibility(View.GONE);
                        holder.getView(R.id.item_record_label4).setVisibility(View.GONE);
                        holder.getView(R.id.item_record_label5).setVisibility(View.GONE);
                        holder.getView(R.id.item_record_label6).setVisibility(View.GONE);
                    } else if (split.length == 3) {
                        holder.getView(R.id.item_record_linear).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_record_view).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_record_linear1).setVisibility(View.GONE);
                        holder.setText(R.id.item_record_label1, split[0]);
                        holder.setText(R.id.item_record_label2, split[1]);
                        holder.setText(R.id.item_record_label3, split[2]);
                        holder.getView(R.id.item_record_label4).setVisibility(View.GONE);
                        holder.getView(R.id.item_record_label5).setVisibility(View.GONE);
                        holder.getView(R.id.item_record_label6).setVisibility(View.GONE);
                    } else if (split.length == 4) {
                        holder.getView(R.id.item_record_linear).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_record_view).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_record_linear1).setVisibility(View.GONE);
                        holder.setText(R.id.item_record_label1, split[0]);
                        holder.setText(R.id.item_record_label2, split[1]);
                        holder.setText(R.id.item_record_label3, split[2]);
                        holder.setText(R.id.item_record_label4, split[3]);
                        holder.getView(R.id.item_record_label5).setVisibility(View.GONE);
                        holder.getView(R.id.item_record_label6).setVisibility(View.GONE);
                    } else if (split.length == 5) {
                        holder.getView(R.id.item_record_linear).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_record_linear1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_record_view).setVisibility(View.VISIBLE);
                        holder.setText(R.id.item_record_label1, split[0]);
                        holder.setText(R.id.item_record_label2, split[1]);
                        holder.setText(R.id.item_record_label3, split[2]);
                        holder.setText(R.id.item_record_label4, split[3]);
                        holder.setText(R.id.item_record_label5, split[4]);
                        holder.getView(R.id.item_record_label6).setVisibility(View.GONE);
                    } else if (split.length == 6) {
                        holder.getView(R.id.item_record_linear).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_record_linear1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.item_record_view).setVisibility(View.VISIBLE);
                        holder.setText(R.id.item_record_label1, split[0]);
                        holder.setText(R.id.item_record_label2, split[1]);
                        holder.setText(R.id.item_record_label3, split[2]);
                        holder.setText(R.id.item_record_label4, split[3]);
                        holder.setText(R.id.item_record_label5, split[4]);
                        holder.setText(R.id.item_record_label6, split[5]);
                    }
                } else {
                    // With no labels, both label rows are removed. The divider is only made
                    // invisible, so it keeps its space in the layout.
                    holder.getView(R.id.item_record_linear).setVisibility(View.GONE);
                    holder.getView(R.id.item_record_linear1).setVisibility(View.GONE);
                    holder.getView(R.id.item_record_view).setVisibility(View.INVISIBLE);

                }

            }

        };
        myCollectListView.setAdapter(commonAdapter);
        myCollectListView.setOnItemClickListener(new NoDoubleItemClickListener() {
            @Override
            protected void onNoDoubleItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Toast.makeText(MyCollectionActivity.this, "此功能暂未开放，敬请期待！", Toast.LENGTH_SHORT).show();
                Gson gson = new Gson();
                // i - 1 accounts for the header row that the pull-to-refresh list places before
                // the data, so position 1 maps to list index 0.
                String json = gson.toJson(list.get(i - 1));
                Intent intent = new Intent(MyCollectionActivity.this, ProductDetailActivity.class);
                intent.putExtra("businessId", list.get(i -1).getStore_id());
                intent.putExtra("storeInfo", json);
                // parseInt throws NumberFormatException if the status is not a number.
                intent.putExtra("operating_status", Integer.parseInt(list.get(i - 1).getOperatingStatus()));
                intent.putExtra("freight", list.get(i - 1).getFreight());
                intent.putExtra("isNormal", 0);
            }
        });
    }

    /**
     * Sets the title and loads the user id. It runs before any request, because initData sends
     * clientId.
     */
    private void initRes() {
        tvTitle.setText("我的收藏");

        pageModel = new Pager();
        SharedPreferences sharedPreferences = getSharedPreferences("User",MODE_PRIVATE);
        clientId = sharedPreferences.getString("userId","");

    }

    /**
     * Called by the binding's listener on the back arrow. Only that id is handled, and it closes
     * the activity.
     */
    void setOnClick(View view){
        switch (view.getId()){
            case R.id.iv_title_left:
                finish();
                break;
        }
    }


    /**
     * Sends one page request when the network is available. Otherwise it stops the refresh
     * indicator and shows "网络连接失败".
     */
    private void initData(Pager pageModel) {

        if (NetUtil.checkNetworkState(this)){
            loadingDialog.show();
            String address = SharedPreferenceUtils.getStringDate(this, "ADDRESS", "");
            Gson gson = new Gson();
            // The saved address is stored as JSON. When it does not parse to an object, the
            // coordinates from the last successful parse are kept.
            Address address1 = gson.fromJson(address, Address.class);
            if (address1 != null) {
                lat = address1.getLatitude();
                lng = address1.getLongitude();
            }
            // GET request whose parameters are all strings: the coordinates are turned into text
            // by concatenation, and the Pager is sent as JSON.
            OkGo.<String>get(ConstantsValue.WODE_SHOUCHANG)
                    .params("clientId", clientId)
                    .params("lng",lng+"")
                    .params("lat",lat+"")
                    .params("pageModel", new Gson().toJson(pageModel))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // A null body changes nothing in the list; only onFinish then runs to
                            // stop the refresh indicator.
                            String body = response.body();
                            if (body != null) {
                                MyCollection json2bean = GsonUtils.json2bean(body, MyCollection.class);
                                List<SearchProduct> store = json2bean.getStore();
                                Pager pager = json2bean.getPager();

                                int pageCount = pager.getPageCount();
                                int pageId = pager.getPageId();

                                // A page id beyond the page count means the list already holds
                                // every page. The list stays as it is, and a "没有更多数据了" toast is
                                // shown.
                                if(pageId>pageCount){
                                    ToastUtils.showToastBottom(MyCollectionActivity.this,"没有更多数据了");
                                    myCollectListView.onRefreshComplete();
                                }else if(pageId == 1){
                                    // An empty or null first page leaves the existing rows in
                                    // place rather than clearing them.
                                    if (store != null && store.size() != 0) {
                                        list.clear();
                                        list.addAll(store);
                                        commonAdapter.notifyDataSetChanged();
                                        myCollectListView.onRefreshComplete();
                                    }
                                }else {
                                    // Later pages are appended after the rows already shown. This
                                    // branch assumes the store list is not null.
                                    list.addAll(store);
                                    commonAdapter.notifyDataSetChanged();
                                    myCollectListView.onRefreshComplete();
                                }
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Runs after success or failure, so the pull indicator always stops
                            // even when no branch above called onRefreshComplete.
                            myCollectListView.onRefreshComplete();
                        }
                    });
            loadingDialog.dismiss();
        }else{
            loadingDialog.dismiss();
            myCollectListView.onRefreshComplete();
            ToastUtils.showToastBottom(MyCollectionActivity.this,"网络连接失败");
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics needs each onResume report to be paired with an onPause report for the
        // same activity.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
