/*
 * Shows a store's description text and a horizontal strip of its images, all read from the
 * "Bussin" shared preferences rather than fetched. onCreateView inflates and binds the views,
 * rebuilds the image list from indexed keys and hands it to the adapter. onDestroyView releases
 * the bindings.
 */
package com.selvolix.guocool.ui.fragment.bussin_fra;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.selvolix.guocool.R;
import com.selvolix.guocool.data.adapter.gooddetalAdapter.ZiliZhengmingadapter;

import java.util.ArrayList;
import java.util.List;

public class Bussin_shou_fragment extends Fragment {


    Unbinder unbinder;
    @BindView(R.id.jianjie_img)
    RecyclerView jianjieImg;
    @BindView(R.id.stor_detial)
    TextView storDetial;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.one_fram, null);
        unbinder = ButterKnife.bind(this, view);
        List<String> imgs = new ArrayList<>();
        SharedPreferences bussin = getActivity().getSharedPreferences("Bussin", getActivity().MODE_PRIVATE);
        String bussinabstract = bussin.getString("bussinabstract", "");
        // Number of indexed image keys to read: with 3, the loop reads bussinstoreimg0,
        // bussinstoreimg1 and bussinstoreimg2. A missing key adds an empty string rather than
        // being skipped, so the list has exactly that many entries. A count of 0 gives an empty
        // strip.
        int bussinssize = bussin.getInt("bussinssize", 0);
        for (int i = 0; i < bussinssize; i++) {
            String bussinstoreimg = bussin.getString("bussinstoreimg" + i, "");
            imgs.add(bussinstoreimg);
        }
        storDetial.setText(bussinabstract);
        // Images scroll sideways in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        jianjieImg.setLayoutManager(layoutManager);
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        ZiliZhengmingadapter ziliZhengmingadapter = new ZiliZhengmingadapter(R.layout.zili_img, imgs);
        jianjieImg.setAdapter(ziliZhengmingadapter);
        jianjieImg.setNestedScrollingEnabled(false);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; calling this twice would throw from the binding class.
        unbinder.unbind();
    }
}
