/*
 * Checks the store screens against the in-process server. It covers reaching a store from a
 * product detail, that store's goods and intro tab, a category's store list, and the store page
 * with its sections, cart counter, reviews and seller tabs. It also covers favouriting a store and
 * settling its cart at checkout. Each test logs in, opens an activity with start and acts through
 * clicks or adapter calls, then follows the activity that was started. It asserts both screen text
 * and the cart, user and favourite data in server.store.
 */
package com.selvolix.guocool;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.selvolix.guocool.data.Bean.QuaryProductBean;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;
import com.selvolix.guocool.ui.activity.home.BusinessListActivity;
import com.selvolix.guocool.ui.activity.home.BussinStoreActivity;
import com.selvolix.guocool.ui.activity.home.ProductDetailActivity;
import com.selvolix.guocool.ui.activity.shopping.BalanceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B7 store intro and goods (from the product detail); B11 store list, store page, its cart and favourite. */
public class StoreTest extends AppTest {

    /**
     * The goods list is read from the adapter's data rather than its views, so all four product
     * ids are compared in order even if not every row is laid out. Adding the banana (103) from
     * that list puts exactly one in the user's cart.
     */
    @Test
    public void detailOpensStoreIntroAndGoods() {
        logIn();
        GoodDetalActivity detail = start(GoodDetalActivity.class, new Intent().putExtra("productId", "12"));
        click(detail, R.id.bussin_more);
        BussinStoreActivity store = follow(detail, BussinStoreActivity.class);
        assertEquals("示例一店", text(store, R.id.stor_name));

        RecyclerView goods = store.findViewById(R.id.more_rcy);
        List<Integer> shown = new ArrayList<>();
        for (Object p : ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData()) {
            shown.add(((QuaryProductBean.DataBean) p).getProductId());
        }
        assertEquals(Arrays.asList(11, 12, 13, 14), shown);
        click(ProductTest.row(goods, "香蕉").findViewById(R.id.show_add_card));
        assertEquals(1, server.store.cartLine(USER, 103).num);

        click(store, R.id.bussin_style);
        assertTrue(shown(store).contains("每日新鲜水果蔬菜"));
        // After the intro tab is chosen, the fragment at index 1 of the support fragment manager
        // is taken as the intro. Its image list must hold two items.
        View intro = store.getSupportFragmentManager().getFragments().get(1).getView();
        assertEquals(2, ((RecyclerView) intro.findViewById(R.id.jianjie_img)).getAdapter().getItemCount());
    }

    /** The store list of category 102, then its store's page from the list's first row. */
    private static ProductDetailActivity storePage() {
        BusinessListActivity list = start(BusinessListActivity.class, new Intent()
                .putExtra("categoryId", 102).putExtra("categoryName", "新鲜水果"));
        ListView rows = list.findViewById(android.R.id.list);
        // Exactly one store row is expected once header and footer views are subtracted from the
        // adapter's count.
        assertEquals(1, rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount());
        assertTrue(shown(list).contains("示例一店"));
        // performItemClick with child and position 1 opens that row's store page, and follow
        // returns the ProductDetailActivity it started.
        rows.performItemClick(rows.getChildAt(1), 1, 0);
        return follow(list, ProductDetailActivity.class);
    }

    /**
     * In the store page, section 1's banana is added twice and removed once, and the page's
     * counter and the server's cart line are checked after the steps. The reviews and seller tabs
     * are then reached by paging the ViewPager. The seller's phone row starts a tel: intent with
     * the same number it displays.
     */
    @Test
    public void storePageShowsGoodsReviewsSellerAndKeepsItsCart() {
        logIn();
        ProductDetailActivity page = storePage();
        assertTrue(shown(page).contains("示例一店"));
        ListView sections = page.findViewById(R.id.left_listview);
        assertTrue(shown(sections).contains("进口水果") && shown(sections).contains("根茎"));

        // the 国产水果 section's banana, added twice and removed once
        sections.performItemClick(sections.getChildAt(1), 1, 1);
        pass(100);
        ListView goods = page.findViewById(R.id.pinnlist);
        click(row(goods, "香蕉").findViewById(R.id.list_item_add));
        pass(600);
        click(row(goods, "香蕉").findViewById(R.id.list_item_add));
        pass(600);
        assertEquals("2", text(page, R.id.product_account_tv));
        click(row(goods, "香蕉").findViewById(R.id.list_item_minus));
        assertEquals("1", text(page, R.id.product_account_tv));
        assertEquals(1, server.store.cartLine(USER, 103).num);
        assertEquals("还差￥14.1起送", text(page, R.id.lack_money_textView));

        ViewPager tabs = page.findViewById(R.id.pager_product_detail);
        tabs.setCurrentItem(1);
        idle();
        assertTrue(shown(page).contains("送货快"));
        assertTrue(shown(page).contains("收到评分2次"));
        tabs.setCurrentItem(2);
        idle();
        assertEquals("010-12345678", text(page, R.id.seller_phone));
        pass(600);
        click(page, R.id.seller_phone_relate);
        assertEquals("tel:010-12345678", shadowOf(page).getNextStartedActivity().getDataString());
    }

    /**
     * Store 3 starts as favourited. The first click removes it from the user's collects, and the
     * second adds it back with a toast. The second half builds another store's page while holding
     * the store's lock. The page is therefore checked before its data can arrive, and it must show
     * its own unfavourited label rather than store 3's.
     */
    @Test
    public void favouriteAndUnfavouriteStore() {
        logIn();
        ProductDetailActivity page = storePage();
        assertEquals("已收藏", text(page, R.id.detail_collect));
        click(page, R.id.detail_linear);
        assertEquals("收藏", text(page, R.id.detail_collect));
        assertFalse(server.store.user(USER).collects.contains(3));
        pass(600);
        click(page, R.id.detail_linear);
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已收藏", text(page, R.id.detail_collect));
        assertTrue(server.store.user(USER).collects.contains(3));

        // Another store's page shows its own state while its goods load.
        BusinessListActivity list = start(BusinessListActivity.class, new Intent()
                .putExtra("categoryId", 111).putExtra("categoryName", "休闲零食"));
        ListView rows = list.findViewById(android.R.id.list);
        rows.performItemClick(rows.getChildAt(1), 1, 0);
        synchronized (server.store) {
            // started(list, ...) gives the intent the list click started, so the page can be built
            // by hand inside the lock instead of through follow.
            page = Robolectric.buildActivity(ProductDetailActivity.class, started(list, ProductDetailActivity.class)).setup().get();
            assertEquals("收藏", text(page, R.id.detail_collect));
        }
        // idle runs the queued work after the lock is released, after which the page shows the
        // second store's name.
        idle();
        assertTrue(shown(page).contains("示例二店"));
    }

    /**
     * Four bananas put in the cart beforehand make the settlement button visible. It opens
     * checkout with storeId "3" and the banana listed.
     */
    @Test
    public void storeCartSettlesInCheckout() {
        logIn();
        CartTest.put(103, 4);
        ProductDetailActivity page = storePage();
        assertEquals(View.VISIBLE, page.findViewById(R.id.product_settlement).getVisibility());
        click(page, R.id.product_settlement);
        BalanceActivity balance = follow(page, BalanceActivity.class);
        assertEquals("3", balance.getIntent().getStringExtra("storeId"));
        assertTrue(shown(balance).contains("香蕉"));
    }

    /**
     * Only laid-out children are searched, so a row scrolled out of view is not found. A failed
     * lookup reports the whole list's text.
     */
    private static View row(ListView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shown(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(name + " not in " + shown(list));
    }
}
