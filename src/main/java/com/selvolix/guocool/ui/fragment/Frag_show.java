/*
 * Drives a home screen fragment that fills its sections from five HTTP requests and keeps a
 * flash-sale countdown running. onCreateView binds the views and starts requests for company
 * statistics, the banner, the new-user products and the flash sale; it then reads the saved user
 * and store values and requests the company name. Every success and error handler first returns if
 * the view is gone, and each one dismisses the single shared loading dialog. A flash-sale success
 * starts a background Timer whose ticks reach the handler, and after 150 ticks the sale is fetched
 * again, while a separate runnable on the same handler counts the remaining time down every
 * second. The store id and name sit in static fields that onResume reloads from preferences;
 * category and banner clicks pass the store id on, or "0" when none is saved.
 */
package com.selvolix.guocool.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.FenLeiBean;
import com.selvolix.guocool.data.Bean.MessageBean;
import com.selvolix.guocool.data.Bean.QuaryProductBean;
import com.selvolix.guocool.data.Bean.Show_BannerBean;
import com.selvolix.guocool.data.Bean.baseBean.BaseJsonBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.GlideRoundTransform;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.TextViewHengxian;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.ShouYeShowNeCardadapter;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;
import com.selvolix.guocool.ui.activity.JudgbindActivity;
import com.selvolix.guocool.ui.activity.baidu.BaiduActivity;
import com.selvolix.guocool.ui.activity.fenlei.BannerGoActivity;
import com.selvolix.guocool.ui.activity.fenlei.FenleiOneActivity;
import com.selvolix.guocool.ui.activity.home.SearchActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

/**
 * Views are injected by ButterKnife in onCreateView and released in onDestroyView. Every static
 * field below is shared by all instances of this fragment and keeps its value when the view is
 * recreated.
 */
public class Frag_show extends Fragment {
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.iv_title_left)
    ImageView ivTitleLeft;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.show_company_name)
    TextView showCompanyName;
    @BindView(R.id.show_person_nums)
    TextView showPersonNums;
    @BindView(R.id.show_avg_money)
    TextView showAvgMoney;
    @BindView(R.id.show_join_company)
    TextView showJoinCompany;
    @BindView(R.id.show_kajuan)
    ImageView showKajuan;
    @BindView(R.id.show_tuancan_one)
    ImageView showTuancanOne;
    @BindView(R.id.show_tuancan_two)
    ImageView showTuancanTwo;
    @BindView(R.id.show_tuancan_three)
    ImageView showTuancanThree;
    @BindView(R.id.show_new_people)
    RecyclerView showNewPeople;

    @BindView(R.id.show_qiang_name)
    TextView showQiangName;
    @BindView(R.id.show_qiang_peice)
    TextView showQiangPeice;
    @BindView(R.id.show_qiang_huaprice)
    TextViewHengxian showQiangHuaprice;
    @BindView(R.id.show_qiang_time)
    TextView showQiangTime;

    @BindView(R.id.show_qiang_shop)
    LinearLayout showQiangShop;
    @BindView(R.id.show_qiang_url)
    ImageView showQiangUrl;
    @BindView(R.id.show_jujieshu)
    TextView showJujieshu;
    @BindView(R.id.show_xbanner)
    XBanner showXbanner;
    @BindView(R.id.fra_show_refreshlayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    /**
     * Holds the ButterKnife binding so onDestroyView can release the injected views.
     */
    Unbinder unbinder;
    ClassicsHeader header;
    private static List<FenLeiBean.DataBean> fenLeiBeanData;
    private static LoadingDialog loadingDialog;
    /**
     * Filled from the "User" preferences by getInit and, for the two store values, again by
     * onResume. A missing key gives an empty string, never null.
     */
    private static String clientId,mendian_id,mendian_name,companyId;
    /**
     * Image URLs of the current banner, rebuilt on each banner response and read by the banner's
     * image loader when a page is bound.
     */
    private static List<String> newlist_banner;
    private static Timer timer;
    private static SharedPreferences fraShowXinshou,user;
    private static TimerTask task;
    /**
     * Count of Timer ticks since the last timerStart. It is written on the Timer's thread and read
     * in the handler.
     */
    private static int second;
    private static MessageBean messageBean;
    private static final int TIMER = 1;
    /**
     * The Handler is bound to the looper of the thread that creates the fragment. It receives the
     * TIMER ticks and also runs the countdown runnable, so onDestroyView can clear both with one
     * call.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TIMER:
                    // The Timer fires every 1000 ms after a 1000 ms delay, so the 150th tick comes
                    // about 150 seconds after timerStart. Cancelling stops further ticks, and
                    // timeShop refetches the sale; its success calls timerStart, which resets
                    // second to 0 and begins the next cycle. If that request fails, no new Timer
                    // is started.
                    if (second == 150){
                        timer.cancel();
                        timeShop();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Milliseconds left in the flash sale, set by orderTime and lowered by the runnable.
     */
    private static long countdownTime;
    private static final int RUNBALE = 2;
    private static long chaoshitime;
    /**
     * Each run takes one second off countdownTime, shows it as hours, minutes and seconds, and
     * schedules itself again one second later. It keeps going until removed from the handler.
     * Example: with countdownTime at 3,725,000 the run lowers it to 3,724,000, which is 3,724
     * seconds and shows as 01时02分04秒.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            countdownTime = countdownTime-1000;
            // The "HH" pattern reads hour of day, so a remaining time of 24 hours or more shows
            // only the hours past whole days, e.g. 25 hours shows 01.
            SimpleDateFormat formatter = new SimpleDateFormat("HH");
            SimpleDateFormat formatter1 = new SimpleDateFormat("mm");
            SimpleDateFormat formatter2 = new SimpleDateFormat("ss");
            // countdownTime is a duration, so it is read on the GMT clock, not the device's.
            formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
            formatter1.setTimeZone(TimeZone.getTimeZone("GMT"));
            formatter2.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = new Date(countdownTime);
            String result = formatter.format(date);
            String result1 = formatter1.format(date);
            String result2 = formatter2.format(date);
            showQiangTime.setText(result+"时"+result1+"分"+result2+"秒");
            // Reposting from inside run keeps one tick per second for as long as this runnable
            // stays queued.
            handler.postDelayed(this, 1000);
        }
    };
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fra_show, null);
        unbinder = ButterKnife.bind(this,view);
        // A new dialog is made for each view creation, but it is stored in the static field that
        // every callback dismisses. Being non-cancelable, it can only be closed by those
        // callbacks.
        loadingDialog = new LoadingDialog(getActivity(), "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);
        ivTitleLeft.setVisibility(View.VISIBLE);
        //公司人数,人均消费
        getData();
        //Banner
        showBanner();
        //新人福利
        showNewPeopleFuli();
        //限时抢购
        timeShop();
        //初始化
        getInit();
        //刷新
        SmartRefresh();
        // The requests above finish asynchronously, so their callbacks, each of which dismisses
        // the dialog, run after it is shown here.
        loadingDialog.show();
        return view;
    }

    private void showNewPeopleFuli() {
        if (NetUtil.checkNetworkState(getActivity())){
            OkGo.get(ConstantsValue.SHOW_QUERYNEWPEOPLE).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // The response can come after onDestroyView has unbound the views; returning
                    // here keeps the callback from touching them.
                    if (getView() == null) return;
                    if (response.body() != null) {
                        final QuaryProductBean showYeBean = GsonUtils.json2bean(response.body(), QuaryProductBean.class);
                        List<QuaryProductBean.DataBean> data = showYeBean.getData();
                        // A grid with a span count of one laid out horizontally gives a single row
                        // that scrolls sideways.
                        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),1, GridLayoutManager.HORIZONTAL,false);
                        layoutManager.setAutoMeasureEnabled(true);
                        layoutManager.setSmoothScrollbarEnabled(true);
                        showNewPeople.setLayoutManager(layoutManager);
                        showNewPeople.setHasFixedSize(true);
                        showNewPeople.setNestedScrollingEnabled(false);
                        // The response's product list is handed to the adapter, which binds each
                        // product with the item layout.
                        ShouYeShowNeCardadapter cardadapter = new ShouYeShowNeCardadapter(R.layout.show_new_people_item,data);
                        showNewPeople.setAdapter(cardadapter);
                        cardadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(getActivity(),GoodDetalActivity.class);
                                // The product id is read from the response captured by this
                                // callback and is sent as a string, since the detail screen reads
                                // the "productId" extra as text.
                                intent.putExtra("productId",""+showYeBean.getData().get(position).getProductId());
                                startActivity(intent);
                            }
                        });
                    }
                    // Every request dismisses the shared dialog, so the first one to finish hides
                    // it for all.
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(Response<String> response) {
                    if (getView() == null) return;
                    loadingDialog.dismiss();
                    ToastUtils.showToastBottom(getActivity(),"网络连接失败");
                }
            });
        }else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(getActivity(),"网络连接失败");
        }
    }

    //广告图
    private void showBanner() {
        if (NetUtil.checkNetworkState(getActivity())){
            OkGo.post(ConstantsValue.SHOW_BANNER).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (getView() == null) return;
                    if (response.body() != null) {
                        Show_BannerBean show_bannerBean = GsonUtils.json2bean(response.body(), Show_BannerBean.class);
                        final List<Show_BannerBean.DataBean> data = show_bannerBean.getData();
                        // A fresh list replaces the previous one each time, and the loader below
                        // reads the static field when a page is bound, so pages always index the
                        // latest URLs.
                        newlist_banner = new ArrayList<>();
                        for (int i= 0;i<data.size();i++){
                            newlist_banner.add(data.get(i).getImageUrl());
                        }
                        showXbanner.setData(newlist_banner,null);
                        showXbanner.loadImage(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object Bean, View view, int position) {
                                // The position given by XBanner indexes the URL list built above,
                                // which is in the same order as the response data.
                                Glide.with(getActivity()).load(newlist_banner.get(position)).transform(new GlideRoundTransform(10)).into((ImageView) view);
                            }
                        });
                        showXbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                            @Override
                            public void onItemClick(XBanner banner, Object model, View view, int position) {
                                Intent intent = new Intent(getActivity(),BannerGoActivity.class);
                                // The item's id goes out as the category id, with a fixed
                                // recommendation title, so the target screen lists the banner's
                                // products.
                                intent.putExtra("c_id",""+data.get(position).getId());
                                intent.putExtra("name","星选推荐");
                                // An empty or missing store id is sent as "0", the same fallback
                                // the category clicks use.
                                if (mendian_id != null && !mendian_id.equals("")){
                                    intent.putExtra("mendianId",mendian_id);
                                }else {
                                    intent.putExtra("mendianId","0");
                                }
                                startActivity(intent);
                            }
                        });
                    }
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(Response<String> response) {
                    if (getView() == null) return;
                    loadingDialog.dismiss();
                    ToastUtils.showToastBottom(getActivity(),"网络连接失败");
                }
            });
        }else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(getActivity(),"网络连接失败");
        }
    }

    //限时抢购详情
    private void timeShop() {
        if (NetUtil.checkNetworkState(getActivity())){
            OkGo.get(ConstantsValue.SHOW_QUERYPRODUCTBYTIME).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (getView() == null) return;
                    // This runs before the body check, so any successful response starts a new
                    // 150-second refetch cycle, even one with no body.
                    timerStart();
                    if (response.body() != null) {
                        final BaseJsonBean baseJsonBean = GsonUtils.json2bean(response.body(), BaseJsonBean.class);
                        showQiangName.setText(""+baseJsonBean.getData().getName());
                        // Price and marked price both come from the first specification, so the
                        // response must carry at least one; calling get(0) on an empty list
                        // throws.
                        showQiangPeice.setText("¥"+baseJsonBean.getData().getSpecificationsBean().get(0).getPrice());
                        showQiangHuaprice.setText("¥"+baseJsonBean.getData().getSpecificationsBean().get(0).getMprice());
                        Glide.with(getActivity()).load(baseJsonBean.getData().getSmallpictureUrl()).transform(new GlideRoundTransform(0)).into(showQiangUrl);
                        // The sale's end time goes in as the second argument, from which orderTime
                        // works out the remaining time.
                        orderTime(baseJsonBean,""+baseJsonBean.getData().getEndTime());
                    }
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(Response<String> response) {
                    if (getView() == null) return;
                    loadingDialog.dismiss();
                    ToastUtils.showToastBottom(getActivity(),"网络连接失败");
                }
            });
        }else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(getActivity(),"网络连接失败");
        }
    }

    //公司人数,人均消费
    private void getData() {
        if (NetUtil.checkNetworkState(getActivity())){
            OkGo.get(ConstantsValue.GET_SHOW_COMPANY_PEOPLE).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (getView() == null) return;
                    if (response.body() != null){
                        final BaseJsonBean baseJsonBean = GsonUtils.json2bean(response.body(), BaseJsonBean.class);
                        // Concatenating with "" turns the values into text; a null value is shown
                        // as the word "null".
                        showPersonNums.setText(""+baseJsonBean.getData().getPersonNums());
                        showAvgMoney.setText(""+baseJsonBean.getData().getAvgMoney());
                    }
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(Response<String> response) {
                    if (getView() == null) return;
                    loadingDialog.dismiss();
                    ToastUtils.showToastBottom(getActivity(),"网络连接失败");
                }
            });
        }else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(getActivity(),"网络连接失败");
        }
    }

    //查看公司名称
    private void company_name() {
        if (NetUtil.checkNetworkState(getActivity())){
            // The client id comes from preferences, so getInit or onResume must have loaded it
            // first; before that the static field is empty.
            OkGo.get(ConstantsValue.SHOW_WODE).params("clientId",clientId).execute(new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (getView() == null) return;
                    // The response body goes straight to the parser with no null check, unlike the
                    // other requests.
                    messageBean =
                            GsonUtils.json2bean(response.body(), MessageBean.class);
                    // A saved store plus a known client gives a title of the company and store
                    // names joined by a dash. Otherwise the title is a prompt to add a company
                    // address when companyId is "1", and a city name for any other value.
                    if (mendian_id != null && !mendian_id.equals("") && messageBean.getClient() != null){
                        tvTitleLeft.setText(messageBean.getClient().getCompany()+"-"+mendian_name);
                        tvTitleLeft.setTextSize(12);
                        tvTitleLeft.setVisibility(View.VISIBLE);
                    }else {
                        if (companyId.equals("1")) {
                            tvTitleLeft.setText("添加公司地址");
                        }else {
                            tvTitleLeft.setText("北京");
                        }
                        tvTitleLeft.setTextSize(12);
                        tvTitleLeft.setVisibility(View.VISIBLE);
                    }
                    // The company name line stays unchanged when the response has no client.
                    if (messageBean.getClient() != null){
                        showCompanyName.setText(messageBean.getClient().getCompany());
                    }
                    loadingDialog.dismiss();
                }

                @Override
                public void onError(Response<String> response) {
                    if (getView() == null) return;
                    loadingDialog.dismiss();
                    ToastUtils.showToastBottom(getActivity(),"网络连接失败");
                }
            });
        }else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(getActivity(),"网络连接失败");
        }
    }

    //显示时间
    private void orderTime(final BaseJsonBean baseJsonBean, String startTime) {
        // One minute in milliseconds.
        chaoshitime = 60000;
        // The end time must use this exact pattern. It is parsed in the device's default time
        // zone, which is right here because it is compared with the device's current time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date1 = format.parse(startTime);   // 将String类型转换成Date类型
            long startTimetime = date1.getTime();   // 获取Date的值
            Date date = new Date();
            long endTime = date.getTime();
            // Time left until the sale's end time; none left means the sale is over.
            final long chaoshishichang = startTimetime - endTime;
            // An ended sale hides the countdown and replaces the click listener with a toast, so
            // tapping no longer opens the product.
            if (chaoshishichang <= 0){
                showJujieshu.setText("已结束");
                showJujieshu.setBackgroundResource(R.drawable.meihongsesebanyuankuangy);
                showQiangTime.setVisibility(View.GONE);
                showQiangShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtils.showToastCenter(getActivity(),"活动已结束,请您明日再来！");
                    }
                });
            }else {
                // Example: an end time 90,000 ms after now sets countdownTime to 90,000, and the
                // first tick one second later shows 00时01分29秒.
                countdownTime = chaoshishichang;
                // Removing any queued runnable first matters because timeShop runs again every 150
                // seconds; without it, each refetch would queue another copy and the countdown
                // would drop several seconds per second.
                handler.removeCallbacks(runnable);
                handler.postDelayed(runnable,1000);
                showQiangShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(),GoodDetalActivity.class);
                        intent.putExtra("productId",""+baseJsonBean.getData().getProductId());
                        startActivity(intent);
                    }
                });
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    //timer
    private void timerStart() {
        // The counter resets before the new Timer starts, so the handler's check for 150 always
        // counts from this start.
        second = 0;
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                second++;
                Message message = new Message();
                message.what = TIMER;
                handler.sendMessage(message);
            }
        };
        // Each tick runs on the Timer's own thread, which is why it posts a message instead of
        // touching views or fetching directly.
        timer.schedule(task, 1000, 1000);

    }

    //初始化
    private void getInit() {
        // The "isfirst" flag is read from its own preferences file, separate from the user data.
        fraShowXinshou = getActivity().getSharedPreferences("FraShowXinshou",Context.MODE_PRIVATE);
        String isfirst = fraShowXinshou.getString("isfirst", "");
        user = getActivity().getSharedPreferences("User", Context.MODE_PRIVATE);
        clientId = user.getString("userId", "");
        mendian_id = user.getString("mendian_id", "");
        mendian_name = user.getString("mendian_name", "");
        companyId = user.getString("companyId", "");
        // company_name reads clientId, mendian_id, mendian_name and companyId, so it must come
        // after these four reads.
        company_name();
        if (isfirst.equals("1")){
        }
    }

    //刷新
    private void SmartRefresh() {
        // A pull-to-refresh reloads the banner, new-user products and company statistics; the
        // flash sale and company name are not fetched again here.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                showBanner();
                showNewPeopleFuli();
                getData();
                // The header closes after a one-second delay whether or not the three requests
                // have finished.
                refreshlayout.finishRefresh(1000);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        user = getActivity().getSharedPreferences("User", Context.MODE_PRIVATE);
        mendian_id = user.getString("mendian_id", "");
        mendian_name = user.getString("mendian_name", "");
        company_name();
    }

    @Override
    public void onDestroyView() {
        // Removes the pending countdown runnable and queued TIMER messages so neither touches
        // views after ButterKnife has unbound them. The Timer thread is cancelled as well;
        // timeShop() starts a new one when the view is created again.
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
        }
        unbinder.unbind();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * One handler serves all six clickable views, choosing by view id.
     */
    @OnClick({R.id.tv_title_right, R.id.tv_title_left, R.id.show_kajuan, R.id.show_tuancan_one, R.id.show_tuancan_two, R.id.show_tuancan_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title_left:
                // The title only reacts when companyId is "1"; any other value makes the tap do
                // nothing.
                if (companyId.equals("1")){
                    if (companyId != null && !companyId.equals("0")){
                        Intent intent = new Intent(getActivity(), BaiduActivity.class);
                        intent.putExtra("code","2");
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getActivity(), JudgbindActivity.class);
                        intent.putExtra("companyId",""+companyId);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_title_right:
                // The store id is passed as saved, with no fallback to "0", unlike the category
                // entries below.
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                intent.putExtra("mendianId",mendian_id);
                startActivity(intent);
                break;
            case R.id.show_kajuan:
                Intent intent1 = new Intent(getActivity(),FenleiOneActivity.class);
                // Each entry opens the same category screen with its own fixed category id and
                // title, adding the saved store id or "0" when none is set.
                intent1.putExtra("c_id","-107");
                intent1.putExtra("name","卡劵专区");
                if (mendian_id != null && !mendian_id.equals("")){
                    intent1.putExtra("mendianId",mendian_id);
                }else {
                    intent1.putExtra("mendianId","0");
                }
                startActivity(intent1);
                break;
            case R.id.show_tuancan_one:
                Intent intent2 = new Intent(getActivity(),FenleiOneActivity.class);
                intent2.putExtra("c_id","112");
                intent2.putExtra("name","星选Mart");
                if (mendian_id != null && !mendian_id.equals("")){
                    intent2.putExtra("mendianId",mendian_id);
                }else {
                    intent2.putExtra("mendianId","0");
                }
                startActivity(intent2);
                break;
            case R.id.show_tuancan_two:
                Intent intent3 = new Intent(getActivity(),FenleiOneActivity.class);
                intent3.putExtra("c_id","109");
                intent3.putExtra("name","九块九专区");
                if (mendian_id != null && !mendian_id.equals("")){
                    intent3.putExtra("mendianId",mendian_id);
                }else {
                    intent3.putExtra("mendianId","0");
                }
                startActivity(intent3);
                break;
            case R.id.show_tuancan_three:
                Intent intent4 = new Intent(getActivity(),FenleiOneActivity.class);
                intent4.putExtra("c_id","101");
                intent4.putExtra("name","火爆大牌餐");
                if (mendian_id != null && !mendian_id.equals("")){
                    intent4.putExtra("mendianId",mendian_id);
                }else {
                    intent4.putExtra("mendianId","0");
                }
                startActivity(intent4);
                break;
        }
    }
}
