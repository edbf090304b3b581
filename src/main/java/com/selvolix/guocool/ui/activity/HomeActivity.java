/*
 * Keeps one fragment per tab in an array indexed by the TAB_ constants and switches them in a
 * single fragment transaction. showTab hides every other fragment already created, adds or shows
 * the chosen one under the tag "tab"+index, and recolours all four labels. onCreate first recovers
 * fragments by tag, so a re-created activity reuses the fragment manager's copies instead of
 * adding a second set. onNewIntent runs the same tab choice again with the new extras.
 */
package com.selvolix.guocool.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.ui.fragment.Fra_fenlei;
import com.selvolix.guocool.ui.fragment.Fra_my;
import com.selvolix.guocool.ui.fragment.Fra_shopcard;
import com.selvolix.guocool.ui.fragment.Frag_show;

/**
 * 主页: the four tabs 首页, 分类, 购物车, 我的 in one container. A tab's fragment is added the first
 * time it is chosen, then shown and hidden (the fragments reload in onHiddenChanged).
 * Extras pick the tab, also when the screen is started again (singleTask): TAB "0" 首页,
 * TAB "1" or id 1 购物车, TAB "2" 我的 (where the orders are).
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * These indexes tie together the tabs array, the fragments array, the "tab"+index tags and
     * newFragment, and they must stay within 0..3 to match the array sizes.
     */
    private static final int TAB_SHOW = 0;
    private static final int TAB_FENLEI = 1;
    private static final int TAB_SHOPCARD = 2;
    private static final int TAB_MY = 3;

    private TextView[] tabs = new TextView[4];
    private Fragment[] fragments = new Fragment[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        tabs[TAB_SHOW] = (TextView) findViewById(R.id.home_tab_show);
        tabs[TAB_FENLEI] = (TextView) findViewById(R.id.home_tab_fenlei);
        tabs[TAB_SHOPCARD] = (TextView) findViewById(R.id.home_tab_shopcard);
        tabs[TAB_MY] = (TextView) findViewById(R.id.home_tab_my);
        for (int i = 0; i < tabs.length; i++) {
            // After a re-creation the fragment manager gives back the fragments it kept.
            fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
            // The anonymous listener can only capture an effectively final local, so i is copied.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(tabFromIntent(getIntent()));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return these extras rather than the ones from the
        // first launch.
        setIntent(intent);
        showTab(tabFromIntent(intent));
    }

    private int tabFromIntent(Intent intent) {
        String tab = intent.getStringExtra("TAB");
        // This is tested before TAB "2", so an intent with id 1 and TAB "2" opens 购物车. With
        // neither extra present, the result falls through to TAB_SHOW (0).
        if ("1".equals(tab) || intent.getIntExtra("id", 0) == 1) {
            return TAB_SHOPCARD;
        } else if ("2".equals(tab)) {
            return TAB_MY;
        }
        return TAB_SHOW;
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // A null slot means this tab's fragment has never been added, either in this instance or
        // before a re-creation.
        if (fragments[index] == null) {
            fragments[index] = newFragment(index);
            transaction.add(R.id.home_container, fragments[index], "tab" + index);
        } else {
            transaction.show(fragments[index]);
        }
        // commitAllowingStateLoss lets the switch run even after the state has been saved, such as
        // when onNewIntent arrives then. In that case the change can be lost if the activity is
        // later restored.
        transaction.commitAllowingStateLoss();
        for (int i = 0; i < tabs.length; i++) {
            // Every label is reset on each call, so only the chosen tab stays red.
            tabs[i].setTextColor(i == index ? Color.parseColor("#E53935") : Color.parseColor("#666666"));
        }
    }

    private Fragment newFragment(int index) {
        switch (index) {
            case TAB_FENLEI:
                return new Fra_fenlei();
            case TAB_SHOPCARD:
                return new Fra_shopcard();
            case TAB_MY:
                return new Fra_my();
            default:
                return new Frag_show();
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
