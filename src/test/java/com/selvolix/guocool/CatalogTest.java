/*
 * Drives the catalog screens against the seeded server: the home page and its flash sale, banner
 * and zone lists with their sort buttons, the categories tab, and search. Most checks compare
 * names, the product names a list shows joined with newlines, and end by checking which product's
 * detail page a click opened. The chosen store is the mendian_id preference, written before the
 * home screen starts. It limits which products the categories tab and its search return.
 */
package com.selvolix.guocool;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvolix.guocool.ui.activity.GoodDetalActivity;
import com.selvolix.guocool.ui.activity.HomeActivity;
import com.selvolix.guocool.ui.activity.fenlei.BannerGoActivity;
import com.selvolix.guocool.ui.activity.fenlei.FenleiOneActivity;
import com.selvolix.guocool.ui.activity.home.SearchActivity;
import com.stx.xhb.xbanner.XBanner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

import server.CatalogApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B1 home page, B2 banner list, B3 zone list with sorting, B4 categories tab, B5 search. */
public class CatalogTest extends AppTest {

    /** The product names a list shows, in its order, one line each. */
    static String names(View list) {
        // Each row must hold a shouyetitle TextView. Each name is trimmed and followed by a
        // newline, so an empty list gives an empty string and two rows give "a\nb\n".
        StringBuilder out = new StringBuilder();
        ViewGroup rows = (ViewGroup) list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            out.append(((TextView) rows.getChildAt(i).findViewById(R.id.shouyetitle)).getText().toString().trim()).append('\n');
        }
        return out.toString();
    }

    /** Checks that the activity opened the detail page of that product. */
    static void assertOpensDetail(Activity from, int productId) {
        // The productId extra is compared as a string, so the int is turned into its decimal text
        // first.
        assertEquals("" + productId, started(from, GoodDetalActivity.class).getStringExtra("productId"));
    }

    /** The row at that position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // The view holder exists only once its row is laid out, hence the scroll and idle first.
        // Without them, a far position such as 10 would return null.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void chooseStore(int mendianId) {
        // Stored as a string, since the app reads mendian_id with getString.
        user().edit().putString("mendian_id", "" + mendianId).commit();
    }

    @Test
    public void homeShowsBannerAndProductsAndAShortcutOpensItsList() {
        logIn();
        HomeActivity home = start(HomeActivity.class, null);
        String shown = shown(home);
        assertTrue(shown.contains(server.store.user(USER).company + "-" + server.store.mendian(15).shopName));
        assertTrue(shown.contains("公司人数：\n" + server.store.users.size()));
        // 新人福利: products 16, 17 and 21, by price
        assertTrue(shown.contains("￥8.8\n￥10.0\n￥12.5\n￥15.0\n￥49.0\n"));
        // The seeded promotions give the banner three pages.
        assertEquals(3, ((XBanner) home.findViewById(R.id.show_xbanner)).getAdapter().getCount());

        click(home, R.id.show_tuancan_two);
        FenleiOneActivity list = follow(home, FenleiOneActivity.class);
        assertEquals("九块九专区", text(list, R.id.address_tv));
        assertEquals("苹果\n土豆\n抽纸\n", names(list.findViewById(R.id.fenlei_show)));
    }

    @Test
    public void runningFlashSaleCountsDownToItsEndAndOpensTheProduct() {
        // The countdown is read as wall-clock hours, so the default zone is pinned.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        logIn();
        HomeActivity home = start(HomeActivity.class, null);
        pass(1000);
        assertEquals("距结束", text(home, R.id.show_jujieshu));
        // the seeded sale ends 300 minutes after the reset
        assertTrue(text(home, R.id.show_qiang_time), text(home, R.id.show_qiang_time).startsWith("04时59分"));
        click(home, R.id.show_qiang_shop);
        assertOpensDetail(home, 15);
    }

    @Test
    public void endedFlashSaleShowsEndedAndOpensNothing() {
        // Moves the sale's end a minute into the past, before the home screen loads.
        CatalogApi.flashSaleEnds(server.store, System.currentTimeMillis() - 60000);
        logIn();
        HomeActivity home = start(HomeActivity.class, null);
        assertEquals("已结束", text(home, R.id.show_jujieshu));
        assertEquals(View.GONE, home.findViewById(R.id.show_qiang_time).getVisibility());
        click(home, R.id.show_qiang_shop);
        assertEquals("活动已结束,请您明日再来！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void bannerOpensItsPromotionListAndPriceSortReordersIt() {
        logIn();
        HomeActivity home = start(HomeActivity.class, null);
        XBanner banner = home.findViewById(R.id.show_xbanner);
        click(banner.getChildAt(0));
        BannerGoActivity list = follow(home, BannerGoActivity.class);
        View rows = list.findViewById(R.id.fenlei_show);
        assertEquals("苹果\n腰果\n纯牛奶\n", names(rows));
        // The first click sorts by price ascending and the second descending, shown as 价格↓. 纯牛奶
        // then leads, and its row opens product 21.
        click(list, R.id.priceupdown);
        click(list, R.id.priceupdown);
        assertEquals("价格↓", text(list, R.id.priceupdown));
        assertEquals("纯牛奶\n腰果\n苹果\n", names(rows));
        click(((ViewGroup) rows).getChildAt(0));
        assertOpensDetail(list, 21);
    }

    @Test
    public void zoneListSortsBySalesAndByPrice() {
        // Opens the 九块九专区 list of zone 109 for store 15 directly, without the home page.
        Intent intent = new Intent().putExtra("c_id", "109").putExtra("name", "九块九专区").putExtra("mendianId", "15");
        FenleiOneActivity list = start(FenleiOneActivity.class, intent);
        View rows = list.findViewById(R.id.fenlei_show);
        // 土豆 sells 60, 苹果 120, 抽纸 200; prices 4.0, 9.9, 9.0
        click(list, R.id.salesvolume);
        assertEquals("销量↑", text(list, R.id.salesvolume));
        assertEquals("土豆\n苹果\n抽纸\n", names(rows));
        // A second click flips to descending sales: 200, 120, 60.
        click(list, R.id.salesvolume);
        assertEquals("抽纸\n苹果\n土豆\n", names(rows));
        click(list, R.id.priceupdown);
        assertEquals("价格↑", text(list, R.id.priceupdown));
        // By ascending price 4.0, 9.0, 9.9 the order is 土豆, 抽纸, 苹果.
        assertEquals("土豆\n抽纸\n苹果\n", names(rows));
        click(list, R.id.comprehensive);
        // 综合 restores the order the list first had.
        assertEquals("苹果\n土豆\n抽纸\n", names(rows));
    }

    @Test
    public void categoriesTabShowsAGroupsProductsForTheChosenStore() {
        logIn();
        chooseStore(16);
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.home_tab_fenlei);
        // The product list is the sort_two beside right_img, found through their common parent.
        // Other sort_two lists sit inside the group rows.
        RecyclerView products = ((View) home.findViewById(R.id.right_img).getParent()).findViewById(R.id.sort_two);
        assertEquals("苹果\n", names(products));

        // 日用百货 > 纸品
        View group = ((RecyclerView) home.findViewById(R.id.sort_oneaddtwo)).getChildAt(2);
        click(((RecyclerView) group.findViewById(R.id.sort_two)).getChildAt(0));
        assertEquals("抽纸\n", names(products));
        click(products.getChildAt(0));
        assertOpensDetail(home, 19);

        // the grid opens a category for the chosen store: 休闲零食's goods come from a store that does not serve 16
        RecyclerView grid = home.findViewById(R.id.fenlei_rcy);
        // The grid is not on a tall screen, so row() scrolls each position into view before
        // clicking.
        click(row(grid, 1));
        FenleiOneActivity fruit = follow(home, FenleiOneActivity.class);
        assertEquals("苹果\n香蕉\n", names(fruit.findViewById(R.id.fenlei_show)));
        click(row(grid, 10));
        FenleiOneActivity snacks = follow(home, FenleiOneActivity.class);
        assertEquals("休闲零食", text(snacks, R.id.address_tv));
        // wumendianid is shown because no store it lists serves store 16.
        assertEquals(View.VISIBLE, snacks.findViewById(R.id.wumendianid).getVisibility());
    }

    @Test
    public void searchFindsOnlyMatchingProductsAndRefusesAnEmptyWord() {
        logIn();
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.tv_title_right);
        SearchActivity search = follow(home, SearchActivity.class);
        // An empty search word only toasts.
        click(search, R.id.search_button);
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        type(search, R.id.search_edit, "果");
        click(search, R.id.search_button);
        RecyclerView rows = search.findViewById(R.id.search_list);
        assertEquals("苹果\n腰果\n", names(rows));
        click(rows.getChildAt(1));
        assertOpensDetail(search, 15);
    }

    @Test
    public void searchFromTheCategoriesTabKeepsToTheChosenStore() {
        logIn();
        chooseStore(16);
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.home_tab_fenlei);
        click(home, R.id.search_edit);
        SearchActivity search = follow(home, SearchActivity.class);
        type(search, R.id.search_edit, "果");
        click(search, R.id.search_button);
        // From the categories tab, store 16's results hold only 苹果, while the home search also
        // found 腰果.
        assertEquals("苹果\n", names(search.findViewById(R.id.search_list)));
    }
}
