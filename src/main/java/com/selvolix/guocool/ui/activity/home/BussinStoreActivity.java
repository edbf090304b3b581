/*
 * Shows a store's picture and name taken from the launching Intent, above a frame that switches
 * between two fragments through two tab-like labels. onCreate binds the views, then reuses or
 * creates both fragments by tag in one transaction that shows the first. It then sets up the title
 * and click handlers before filling the store header. Each tab click recolors both labels and
 * swaps which fragment is visible, while both stay added. Resume and pause are reported to
 * MobclickAgent.
 */
package com.selvolix.guocool.ui.activity.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.ui.fragment.bussin_fra.Bussin_rcy_fragment;
import com.selvolix.guocool.ui.fragment.bussin_fra.Bussin_shou_fragment;

//商家简介
public class BussinStoreActivity extends FragmentActivity {


    ImageView ivTitleLeft;
    TextView tvTitle;
    ImageView ivTitleRight;
    TextView tvTitleRight;
    ImageView storImg;
    TextView storName;
    TextView storDetial;
    RecyclerView jianjieImg;
    FrameLayout bussinFly;
    TextView shopListBussin;
    TextView bussinStyle;
    /**
     * The manager and both fragments are set in onCreate and read later by the tab listeners,
     * which assume neither is null.
     */
    private FragmentManager manager ;
    private Bussin_rcy_fragment bussin_rcy_fragment;
    private Bussin_shou_fragment bussin_shou_fragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bussin_store);
        ButterKnife.bind(this);
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // Looking up by tag first lets fragments that the manager restored after recreation be
        // reused instead of added a second time into the same container.
        bussin_rcy_fragment = (Bussin_rcy_fragment) manager.findFragmentByTag("bussin_rcy");
        bussin_shou_fragment = (Bussin_shou_fragment) manager.findFragmentByTag("bussin_shou");
        if (bussin_rcy_fragment == null) {
            bussin_rcy_fragment = new Bussin_rcy_fragment();
            transaction.add(R.id.bussin_fly, bussin_rcy_fragment, "bussin_rcy");
        }
        if (bussin_shou_fragment == null) {
            bussin_shou_fragment = new Bussin_shou_fragment();
            transaction.add(R.id.bussin_fly, bussin_shou_fragment, "bussin_shou");
        }
        // Both fragments share bussin_fly. Showing the first and hiding the second matches the
        // state a shopListBussin click produces.
        transaction.show(bussin_rcy_fragment).hide(bussin_shou_fragment).commit();
        onClicktr();
        fuKey();
    }

    /**
     * Reads the "bussinimg" and "bussinname" extras. A missing extra gives null, which is passed
     * on as is to Glide and setText.
     */
    private void fuKey() {
        Intent intent = getIntent();
        String busssImg = intent.getStringExtra("bussinimg");
        String bussinName = intent.getStringExtra("bussinname");

        // The image load runs only on the main thread. From another thread, only the name is set.
        if (Util.isOnMainThread()) {
            Glide.with(this).load(busssImg).into(storImg);
        }
        storName.setText(bussinName);
    }

    private void onClicktr() {
        tvTitle.setText("商家简介");
        tvTitle.setTextSize(17);
        tvTitle.setTextColor(Color.BLACK);
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shopListBussin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected label turns rgb(234, 212, 74) and the other black. Each click
                // commits a fresh transaction on the shared manager.
                shopListBussin.setTextColor(Color.rgb(234, 212, 74));
                bussinStyle.setTextColor(Color.rgb(0,0,0));
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.show(bussin_rcy_fragment).hide(bussin_shou_fragment);
                transaction.commit();
            }
        });
        bussinStyle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bussinStyle.setTextColor(Color.rgb(234, 212, 74));
                shopListBussin.setTextColor(Color.rgb(0,0,0));
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.show(bussin_shou_fragment).hide(bussin_rcy_fragment);
                transaction.commit();
            }
        });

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
