/*
 * Covers the themed zones: the Mid-Autumn strip and its detail, custom and index pages, meal
 * booking by time of day, office snacks, an activity zone, a category page, a custom category and
 * new products. Most cases read row names through CatalogTest.names and check the product id that
 * opens through assertOpensDetail. The meal cases first move the default time zone with halfPast
 * so the screen sees a chosen local hour.
 */
package com.selvolix.guocool;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selvolix.guocool.ui.activity.WebViewActivity;
import com.selvolix.guocool.ui.activity.fenlei.FenleiOneActivity;
import com.selvolix.guocool.ui.activity.fenlei.FenleinineeActivity;
import com.selvolix.guocool.ui.activity.fenlei.HuoDongActivity;
import com.selvolix.guocool.ui.activity.fenlei.ShowOrFenleiActivity;
import com.selvolix.guocool.ui.activity.home.BangongshiActivity;
import com.selvolix.guocool.ui.activity.home.DingCanActivity;
import com.selvolix.guocool.ui.activity.home.XinpinActivity;
import com.selvolix.guocool.ui.activity.zhongqiu.DingzhiActivity;
import com.selvolix.guocool.ui.activity.zhongqiu.ZhongQiuMoreActivity;
import com.selvolix.guocool.ui.activity.zhongqiu.ZhongqiuActivity;
import com.selvolix.guocool.ui.activity.zhongqiu.ZhongqiudetalActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import static com.selvolix.guocool.CatalogTest.assertOpensDetail;
import static com.selvolix.guocool.CatalogTest.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** B9 Mid-Autumn zone and custom products, B10 the other zones. */
public class ZoneTest extends AppTest {

    /** Makes the device clock read half past that hour: the meal screen reads the hour of its time zone. */
    private static void halfPast(int hour) {
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
        // It works out the offset as the target minute of the day minus the current UTC minute;
        // for 8:30 at 23:00 UTC that is 510 − 1380 = −870.
        int minutes = hour * 60 + 30 - (utc.get(Calendar.HOUR_OF_DAY) * 60 + utc.get(Calendar.MINUTE));
        // The offset is brought into [−720, 720) minutes: −870 becomes ((−870 + 1440 + 720) %
        // 1440) − 720 = 570, or +9:30, and 23:00 UTC plus 9:30 reads 8:30.
        minutes = ((minutes % 1440) + 1440 + 720) % 1440 - 720;
        // SimpleTimeZone takes milliseconds, hence the factor of 60000.
        TimeZone.setDefault(new SimpleTimeZone(minutes * 60000, "test"));
    }

    @Test
    public void zhongqiuListsProductsThatOpenTheirPages() {
        logIn();
        ZhongqiuActivity zhongqiu = start(ZhongqiuActivity.class, null);
        RecyclerView strip = zhongqiu.findViewById(R.id.zq_one_rcy);
        assertTrue(names(strip), names(strip).startsWith("苹果\n香蕉\n"));
        // The second recycler is expected to hold as many products as the strip.
        assertEquals(strip.getAdapter().getItemCount(), ((RecyclerView) zhongqiu.findViewById(R.id.zq_two_rcy)).getAdapter().getItemCount());
        click(strip.getChildAt(0));
        ZhongqiudetalActivity detail = follow(zhongqiu, ZhongqiudetalActivity.class);
        assertEquals("苹果", text(detail, R.id.goods_details_name));
        click(detail, R.id.zhibiao);
        WebViewActivity index = follow(detail, WebViewActivity.class);
        // The index page receives product 苹果's id as the string "11".
        assertEquals("11", index.getIntent().getStringExtra("pid"));
        click(detail, R.id.go_dingzhi);
        DingzhiActivity custom = follow(detail, DingzhiActivity.class);
        assertEquals("苹果", text(custom, R.id.goods_details_name));

        click(zhongqiu, R.id.zhongqiu_more);
        ZhongQiuMoreActivity more = follow(zhongqiu, ZhongQiuMoreActivity.class);
        RecyclerView grid = more.findViewById(R.id.zq_three_rcy);
        assertTrue(names(grid).startsWith("苹果\n香蕉\n"));
        // The more page's grid lists the same products as the strip on the zone page.
        assertEquals(strip.getAdapter().getItemCount(), grid.getAdapter().getItemCount());
        click(grid.getChildAt(1));
        assertOpensDetail(more, 12);
    }

    @Test
    public void mealBookingOpensTheMealCategoryBeforeTheCutOff() {
        // At 8:30 both meals are open, so the lunch overlay is hidden and lunch opens the meal
        // category.
        halfPast(8);
        DingCanActivity meals = start(DingCanActivity.class, null);
        assertEquals(View.GONE, meals.findViewById(R.id.wucanmengceng).getVisibility());
        click(meals, R.id.wucan);
        FenleiOneActivity list = follow(meals, FenleiOneActivity.class);
        assertEquals("品质订餐", text(list, R.id.address_tv));
        assertEquals("招牌双人餐\n", names(list.findViewById(R.id.fenlei_show)));
    }

    @Test
    public void mealBookingClosesLunchAtNineAndDinnerAtSixteen() {
        // At 9:30 lunch is past its 9 o'clock cut-off, so lunch is covered and refused, while
        // dinner still opens.
        halfPast(9);
        DingCanActivity meals = start(DingCanActivity.class, null);
        assertEquals(View.VISIBLE, meals.findViewById(R.id.wucanmengceng).getVisibility());
        assertEquals(View.GONE, meals.findViewById(R.id.wancanmengceng).getVisibility());
        click(meals, R.id.wucan);
        assertEquals("已超时，每日9点前可订！", ShadowToast.getTextOfLatestToast());
        // A refused lunch starts no screen.
        assertNull(shadowOf(meals).getNextStartedActivity());
        click(meals, R.id.wancan);
        started(meals, FenleiOneActivity.class);

        // At 16:30 dinner is past its 16 o'clock cut-off too, yet tomorrow's dinner still opens.
        halfPast(16);
        meals = start(DingCanActivity.class, null);
        assertEquals(View.VISIBLE, meals.findViewById(R.id.wancanmengceng).getVisibility());
        click(meals, R.id.wancan);
        assertEquals("已超时，每日16点前可订！", ShadowToast.getTextOfLatestToast());
        click(meals, R.id.mingriwancan);
        started(meals, FenleiOneActivity.class);
    }

    @Test
    public void officeSnacksListTheStoresRecommendedProducts() {
        BangongshiActivity office = start(BangongshiActivity.class, new Intent().putExtra("mendianId", "15"));
        View rows = office.findViewById(R.id.fenlei_show);
        assertEquals("苹果\n腰果\n纯牛奶\n", names(rows));
        // Child 2 is the 纯牛奶 row, product 21.
        click(((RecyclerView) rows).getChildAt(2));
        assertOpensDetail(office, 21);
    }

    @Test
    public void activityZoneListsItsProductsAndPassesTheZone() {
        HuoDongActivity zone = start(HuoDongActivity.class, new Intent().putExtra("cc_id", "301").putExtra("name", "水果节"));
        RecyclerView rows = zone.findViewById(R.id.fenlei_show);
        assertEquals("苹果\n香蕉\n", names(rows));
        click(rows.getChildAt(1));
        // Peeking leaves the intent in place, so assertOpensDetail can still consume it.
        Intent next = shadowOf(zone).peekNextStartedActivity();
        // The zone id goes along to the detail as z_id, as the string "301".
        assertEquals("301", next.getStringExtra("z_id"));
        assertOpensDetail(zone, 12);
    }

    @Test
    public void categoryPageListsTheCategorysProducts() {
        FenleinineeActivity page = start(FenleinineeActivity.class, new Intent().putExtra("c_id", "102").putExtra("name", "新鲜水果"));
        RecyclerView rows = page.findViewById(R.id.fenlei_show);
        assertEquals("苹果\n香蕉\n", names(rows));
        click(rows.getChildAt(0));
        assertOpensDetail(page, 11);
    }

    @Test
    public void customCategoryShowsItsSubCategoriesAndTheirProducts() {
        ShowOrFenleiActivity page = start(ShowOrFenleiActivity.class, new Intent()
                .putExtra("customCategoryId", "1").putExtra("name", "水果生鲜").putExtra("mendianId", "15"));
        RecyclerView strip = page.findViewById(R.id.icon_h_rcy);
        assertTrue(shown(strip), shown(strip).startsWith("进口水果\n国产水果\n"));
        RecyclerView rows = page.findViewById(R.id.icon_v_rcy);
        assertEquals("苹果\n", names(rows));
        // Choosing 国产水果 in the strip replaces the rows with that sub-category's products.
        click(strip.getChildAt(1));
        assertEquals("香蕉\n", names(rows));
        click(rows.getChildAt(0));
        assertOpensDetail(page, 12);
    }

    @Test
    public void newProductsListTheNewProducts() {
        XinpinActivity page = start(XinpinActivity.class, null);
        RecyclerView rows = page.findViewById(R.id.fenlei_show);
        assertEquals("曲奇饼干\n橙汁\n纯牛奶\n", names(rows));
        click(rows.getChildAt(0));
        assertOpensDetail(page, 16);
    }
}
