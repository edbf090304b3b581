/*
 * Shows a store's reviews, paging through the SHANGPINPinglun endpoint. The screen holds the
 * passed-in score and the review and five-star counts, and each review row has an avatar, name,
 * date, text and five star images. onCreateView reads store_id and star from the arguments, builds
 * the list adapter, sets the pull listeners and requests page 1. initData sends storeId and the
 * shared pageModel. A reply for page 1 replaces the list and sets the counts, a later page is
 * appended, and a page beyond the reported page count only shows a no-more-data toast. Pull-down
 * loads the page held in pageNum and advances it, while pull-up reloads page 1 and resets pageNum
 * to 2.
 */
package com.selvolix.guocool.ui.fragment.productDetial;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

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
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.EvaluateListReslut;
import com.selvolix.guocool.data.Bean.Pager;
import com.selvolix.guocool.data.Bean.ReviewList;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.CommonUtils;
import com.selvolix.guocool.data.Untils.DataActionUtils;
import com.selvolix.guocool.data.Untils.GsonUtils;
import com.selvolix.guocool.data.Untils.LoadingDialog;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ShowLoadingUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.CommonAdapter;
import com.selvolix.guocool.data.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EvaluateFragment extends Fragment {


    /**
     * Set by ButterKnife.bind and released in onDestroyView. After that the bound fields are null,
     * and the reply callbacks test for that.
     */
    Unbinder unbinder;

    @BindView(R.id.evaluate_time)
    TextView evaluateTime;
    @BindView(R.id.evaluate_high_time)
    TextView evaluateHighTime;
    @BindView(R.id.evaluate_seller_score)
    TextView evaluateSellerScore;
    @BindView(R.id.evaluate_lv)
    PullToRefreshListView evaluateLv;
    /**
     * Filled by the binding from the R.id.view child. The inflated root in onCreateView is a
     * separate local with the same name.
     */
    View view;
    /**
     * Rows shown by the adapter: replaced on a page-1 reply and extended on later pages.
     */
    List<ReviewList> list = new ArrayList<>();
    private int storeId;
    private float star;
    private CommonAdapter adapter;
    /**
     * Next page for pull-down; it starts at 2 because page 1 is loaded on creation. Pull-down asks
     * for 2 and moves it to 3, and pull-up asks for 1 and sets it back to 2.
     */
    private int pageNum = 2;
    /**
     * One Pager shared by every request; its page id decides which page is fetched.
     */
    private Pager pageModel;

    /**
     * Created in onCreateView and not cancelable; it is shown only for page-2 requests.
     */
    private LoadingDialog loadingDialog;
    private ShowLoadingUtils showLoadingUtils = new ShowLoadingUtils();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_evaluate, container, false);
        unbinder = ButterKnife.bind(this, view);

        loadingDialog = new LoadingDialog(getActivity(), "", R.drawable.dialog_loading);
        loadingDialog.setCancelable(false);


        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys read as 0 and 0.0f, so the request then goes out with storeId 0.
            storeId = bundle.getInt("store_id");
            star = bundle.getFloat("star");

        }
        // Concatenating with "" turns the float into text, so 4.5f shows as "4.5".
        evaluateSellerScore.setText("" + star);
        pageModel = new Pager();


        evaluateLv.getRefreshableView();
        initListView();
        evaluateLv.getRefreshableView();
        // BOTH enables pulling from either end, so each of the two callbacks below can fire.
        evaluateLv.setMode(PullToRefreshBase.Mode.BOTH);

        evaluateLv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // The page is set before initData because the request serializes pageModel as it
                // is at that moment. pageNum advances only after the request is queued.
                pageModel.setPageId(pageNum);
                initData(pageModel);
                pageNum++;

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // A page-1 reply replaces the list in initData, so this reload does not duplicate
                // rows.
                pageModel.setPageId(1);
                initData(pageModel);
                pageNum = 2;
            }
        });

        pageModel.setPageId(1);
        initData(pageModel);

        initView();
        // Builds another adapter over the same list and sets it on the view. The adapter field now
        // refers to this one, and the replies notify it because they are handled after
        // onCreateView returns.
        initListView();

        return view;
    }

    /**
     * Requests the page held in pager for storeId and applies the reply. When offline it sends
     * nothing and shows a network-failure toast.
     */
    private void initData(final Pager pager) {

        if (NetUtil.checkNetworkState(getActivity())) {
            // The loading dialog is shown only for page 2, which is the first pull-down after
            // creation.
            if (pager.getPageId() == 2) {
                loadingDialog.show();
            }


            OkGo.<String>get(ConstantsValue.SHANGPINPinglun)
                    .params("storeId", storeId + "")
                    .params("pageModel", new Gson().toJson(pager))
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            if (evaluateLv == null || getActivity() == null) {
                                return;
                            }
                            // The body is parsed into EvaluateListReslut, and a null result leaves
                            // the list as it is. The pager carried in the reply, not the one sent,
                            // decides how the page is treated.
                            EvaluateListReslut evaluateListReslut = GsonUtils.json2bean(response.body(), EvaluateListReslut.class);
                            if (evaluateListReslut != null) {
                                List<ReviewList> reviewList = evaluateListReslut.getReview();
                                Pager pagerModel = evaluateListReslut.getPagerModel();

                                int pageCount = pagerModel.getPageCount();//总页数

                                int pageId = pagerModel.getPageId();

                                // With pageCount 3 and a reply for pageId 4, this branch shows the
                                // toast and stops the refresh spinner, and the list stays as it
                                // was.
                                if (pageId > pageCount) {
                                    ToastUtils.showToastBottom(getActivity(), "没有更多数据了");
                                    evaluateLv.onRefreshComplete();

                                } else {

                                    if (pageId == 1) {
                                        // A page 1 with no reviews changes neither the list nor
                                        // the counts.
                                        if (reviewList == null || reviewList.size() == 0) {//说明没有评论数据

                                        } else {
                                            if (evaluateListReslut != null) {
                                                // Each count is written only when the reply carries
                                                // it, so a missing one keeps the text already shown.
                                                if (evaluateListReslut.getReviewCount() != null) {
                                                    evaluateTime.setText("收到评分" + evaluateListReslut.getReviewCount() + "次");
                                                }
                                                if (evaluateListReslut.getFiveCount() != null) {
                                                    evaluateHighTime.setText("5星评分" + evaluateListReslut.getFiveCount() + "次");
                                                }

                                            }

                                            // Clearing before adding makes a page-1 reply replace
                                            // the rows, so reloading page 1 does not repeat them.
                                            list.clear();
                                            list.addAll(reviewList);
                                            adapter.notifyDataSetChanged();
                                            evaluateLv.onRefreshComplete();
                                        }

                                    } else {
                                        // Pages after 1 are appended to what is already shown.
                                        list.addAll(reviewList);
                                        adapter.notifyDataSetChanged();
                                        evaluateLv.onRefreshComplete();
                                    }

                                }
                            }


                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            if (evaluateLv == null || getActivity() == null) {
                                return;
                            }
                            evaluateLv.onRefreshComplete();
                            ToastUtils.showToastBottom(getActivity(), "网络连接失败");
                        }
                    });
            // execute returns once the request is queued, so the dialog closes here, before the
            // reply is handled.
            loadingDialog.dismiss();
        } else {
            loadingDialog.dismiss();
            ToastUtils.showToastBottom(getActivity(), "网络连接失败");
        }
    }

    /**
     * Builds the adapter that maps each ReviewList to an item_evaluate row and attaches it to the
     * list view.
     */
    private void initListView() {

        adapter = new CommonAdapter<ReviewList>(getActivity(), list, R.layout.item_evaluate) {
            @Override
            public void convert(ViewHolder holder, ReviewList reviewList) {


                ImageView imageView = holder.getView(R.id.item_evaluate_ig);

                // With a logo URL, Glide loads it and shows the placeholder meanwhile. Without
                // one, the placeholder drawable itself is loaded, so a recycled row gets the
                // placeholder rather than the previous review's avatar. Both branches call Glide
                // only when Util.isOnMainThread is true.
                if (!CommonUtils.isEmpty(reviewList.getClientLogo())) {

                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.zanweitwo)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);


                    if (Util.isOnMainThread()) {
                        Glide.with(mContext)
                                .load(reviewList.getClientLogo())
                                .apply(options)
                                .into(imageView);
                    }

                } else {

                    RequestOptions options = new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.zanweitwo)
                            .priority(Priority.HIGH)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE);


                    if (Util.isOnMainThread()) {
                        Glide.with(mContext)
                                .load(R.drawable.zanweitwo)
                                .apply(options)
                                .into(imageView);
                    }
                }
                holder.setText(R.id.item_evaluate_name, reviewList.getClientName());
                holder.setText(R.id.item_evaluate_time, reviewList.getDate());
                holder.setText(R.id.item_evaluate_content, reviewList.getContent());
                // starImg turns the level into drawable ids that are read at indices 0 to 4, one
                // per star view, so it must return at least five.
                List<Integer> stardata = DataActionUtils.starImg(reviewList.getLevel());
                holder.setImageResource(R.id.item_record_star1, stardata.get(0));
                holder.setImageResource(R.id.item_record_star2, stardata.get(1));
                holder.setImageResource(R.id.item_record_star3, stardata.get(2));
                holder.setImageResource(R.id.item_record_star4, stardata.get(3));
                holder.setImageResource(R.id.item_record_star5, stardata.get(4));
                // The separator line is hidden on the last row only: with 10 reviews, the row at
                // position 9 hides it.
                holder.getView(R.id.line_view).setVisibility(holder.getPosition() == list.size() - 1 ? View.GONE : View.VISIBLE);
            }
        };
        evaluateLv.setAdapter(adapter);


    }

    private void initView() {


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields, so replies that arrive later find evaluateLv null and return.
        unbinder.unbind();
    }
}
