/*
 * Shows a two-column grid of one store's products, fetched from the server for the store id saved
 * in the "Bussin" preferences, and opens a product detail screen when an item is tapped.
 * onCreateView inflates and binds the views, then either posts an asynchronous request or shows a
 * failure toast. The response callback builds the layout manager and adapter. onDestroyView
 * unbinds, which nulls moreRcy, and the callback checks for that before touching the list.
 */
package com.selvolix.guocool.ui.fragment.bussin_fra;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.QuaryProductBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Interface.NetworkUtils;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.data.adapter.ShouYeShowtwoadapter;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;

import java.util.List;

public class Bussin_rcy_fragment extends Fragment {


    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView. Its unbind sets
     * moreRcy back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.more_rcy)
    RecyclerView moreRcy;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.two_fram, null);
        unbinder = ButterKnife.bind(this, view);
        SharedPreferences mbussin = getActivity().getSharedPreferences("Bussin", getActivity().MODE_PRIVATE);
        // Store id read from the shared preferences; 0 is sent when no id was saved.
        final int id = mbussin.getInt("bussinid", 0);
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            // The request runs asynchronously, so onSuccess can arrive after the view has been
            // destroyed or the fragment detached.
            OkGo.<String>post(ConstantsValue.BUSSIN_SHOP_ALL)
                    .params("storeId", id)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // moreRcy is null once onDestroyView has unbound, and getActivity is
                            // null once the fragment is detached. Either case means there is
                            // nothing left to populate.
                            if (moreRcy == null || getActivity() == null) {
                                return;
                            }

                            String body = response.body();
                            QuaryProductBean productBean = new Gson().fromJson(body, QuaryProductBean.class);
                            // data is final so the click listener indexes the same list the
                            // adapter displays.
                            final List<QuaryProductBean.DataBean> data = productBean.getData();
                            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2, LinearLayoutManager.VERTICAL, false);
                            layoutManager.setSmoothScrollbarEnabled(true);
                            layoutManager.setAutoMeasureEnabled(true);
                            moreRcy.setLayoutManager(layoutManager);
                            moreRcy.setHasFixedSize(true);
                            moreRcy.setNestedScrollingEnabled(false);
                            ShouYeShowtwoadapter shouYeShowtwoadapter = new ShouYeShowtwoadapter(R.layout.shouyell_item, data);
                            moreRcy.setAdapter(shouYeShowtwoadapter);
                            shouYeShowtwoadapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                    Intent intent = new Intent(getActivity(), GoodDetalActivity.class);
                                    // position indexes data directly: tapping the third cell reads
                                    // data.get(2). The id is appended to an empty string so it
                                    // travels as a String extra.
                                    intent.putExtra("productId", data.get(position).getProductId() + "");
                                    startActivity(intent);

                                }
                            });

                        }
                    });

        } else {
            // No request is made in this branch, so the grid is left without an adapter.
            ToastUtils.showToastBottom(getActivity(), "网络连接失败");
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
