/*
 * Checks the product detail page and its star index, and adding to the cart from the detail page
 * and from each product list adapter. The checks run against the test server's catalogue and cart.
 * Screens are started with the extras they read, a row is found by the product name it shows, and
 * its add button is tapped. Each add is checked by the success toast and by the server's cart line
 * for that spec growing by one. The categories tab's list is found by walking the view tree for
 * its adapter type.
 */
package com.selvolix.guocool;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolix.guocool.data.adapter.sortadapter.ThreeSoreRightShowadapter;
import com.selvolix.guocool.ui.activity.GoodDetalActivity;
import com.selvolix.guocool.ui.activity.HomeActivity;
import com.selvolix.guocool.ui.activity.WebViewActivity;
import com.selvolix.guocool.ui.activity.fenlei.FenleiOneActivity;
import com.selvolix.guocool.ui.activity.home.BangongshiActivity;
import com.selvolix.guocool.ui.activity.home.SearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** B6 product detail and star index; B8 adding to the cart from the detail page and the product lists. */
public class ProductTest extends AppTest {

    /**
     * Opens the detail page with the product id passed as a string extra.
     */
    private static GoodDetalActivity detail(int productId) {
        return start(GoodDetalActivity.class, new Intent().putExtra("productId", "" + productId));
    }

    @Test
    public void detailShowsProductAndOpensStarIndex() {
        logIn();
        GoodDetalActivity detail = detail(11);
        String shown = shown(detail);
        // Name, price, description, both spec labels, the store's name and its slogan must each
        // appear somewhere on the screen.
        for (String s : new String[]{"苹果", "9.9", "新鲜红富士苹果", "500g", "1kg", "示例一店", "每日新鲜水果蔬菜"}) {
            assertTrue(s, shown.contains(s));
        }
        List<String> stars = new ArrayList<>();
        for (int id : new int[]{R.id.f, R.id.d, R.id.c, R.id.h, R.id.p}) {
            stars.add(text(detail, id));
        }
        List<String> want = new ArrayList<>();
        for (int v : server.store.product(11).starV.values()) {
            want.add("" + v);
        }
        // Both lists are sorted before comparing, so the test depends neither on which view shows
        // which value nor on the map's iteration order.
        Collections.sort(stars);
        Collections.sort(want);
        assertEquals(want, stars);

        click(detail, R.id.zhibiao);
        WebViewActivity star = follow(detail, WebViewActivity.class);
        assertEquals("星选指标", text(star, R.id.tv_title));
        // The star index page must have put an image into its image view.
        assertNotNull(((ImageView) star.findViewById(R.id.webviewbitmap)).getDrawable());
    }

    @Test
    public void addTwiceRemoveOnceOnDetail() {
        logIn();
        GoodDetalActivity detail = detail(11);
        click(detail, R.id.goods_add);
        click(detail, R.id.goods_add);
        assertEquals("2", text(detail, R.id.num_textView));
        // Two adds make both the badge and the server's cart line for spec 101 read 2.
        assertEquals(2, server.store.cartLine(USER, 101).num);

        // choosing the specification shows its count and the minus button
        click(((RecyclerView) detail.findViewById(R.id.grid)).getChildAt(0));
        // Choosing the specification in the grid shows the minus button and the spec's count.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.goods_minus).getVisibility());
        assertEquals("2", text(detail, R.id.goods_number));
        click(detail, R.id.goods_minus);
        assertEquals("1", text(detail, R.id.num_textView));
        // One tap on minus brings the badge and the server's line down to 1.
        assertEquals(1, server.store.cartLine(USER, 101).num);

        // the badge of a newly opened detail page reads the server's cart
        assertEquals("1", text(detail(11), R.id.num_textView));
    }

    @Test
    public void soldOutProductIsRefused() {
        logIn();
        // Product 14 is sold out, so its add is refused with the stock toast.
        click(detail(14), R.id.goods_add);
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());

        FenleiOneActivity list = start(FenleiOneActivity.class, new Intent()
                .putExtra("c_id", "109").putExtra("name", "九块九专区").putExtra("mendianId", "15"));
        View row = row((RecyclerView) list.findViewById(R.id.fenlei_show), "土豆");
        // In the zone list the sold-out product shows the sold-out image, its add is refused too,
        // and the cart stays empty.
        assertEquals(View.VISIBLE, row.findViewById(R.id.shouqing_img).getVisibility());
        click(row.findViewById(R.id.show_add_card));
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.cartOf(USER).isEmpty());
    }

    @Test
    public void addFromProductLists() {
        logIn();
        // the home shortcut's zone list (FenleiShowadapter)
        addFrom(start(FenleiOneActivity.class, new Intent()
                .putExtra("c_id", "109").putExtra("name", "九块九专区").putExtra("mendianId", "15")), R.id.fenlei_show, "苹果", 101);
        // the office snacks list (ShouYeShowadapter)
        addFrom(start(BangongshiActivity.class, new Intent().putExtra("mendianId", "15")), R.id.fenlei_show, "腰果", 106);
        // search (SearchShowadapter)
        SearchActivity search = start(SearchActivity.class, new Intent().putExtra("mendianId", "15"));
        type(search, R.id.search_edit, "纸");
        click(search, R.id.search_button);
        addFrom(search, R.id.search_list, "抽纸", 111);
        // the categories tab's right panel (ThreeSoreRightShowadapter)
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.home_tab_fenlei);
        RecyclerView right = rightPanel(home.getWindow().getDecorView());
        // Which product the first row shows depends on the server's data, so its name is read from
        // the screen.
        String name = ((TextView) right.getChildAt(0).findViewById(R.id.shouyetitle)).getText().toString().trim();
        // The loop keeps the last product with that name, and its first spec is the line expected
        // to grow.
        Store.Product shown = null;
        for (Store.Product p : server.store.products) {
            shown = p.name.equals(name) ? p : shown;
        }
        addFrom(right, name, shown.specs.get(0).id);
    }

    /** The categories tab's product list (the group list's rows hold lists under the same id). */
    private static RecyclerView rightPanel(View view) {
        // Searches depth-first and matches on the adapter type rather than the view id. It returns
        // null when no such list is in the tree.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ThreeSoreRightShowadapter) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = rightPanel(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void addFrom(Activity activity, int list, String name, int specId) {
        addFrom((RecyclerView) activity.findViewById(list), name, specId);
    }

    private static void addFrom(RecyclerView list, String name, int specId) {
        Store.CartLine before = server.store.cartLine(USER, specId);
        // A spec not yet in the cart has no line, which counts as 0.
        int num = before == null ? 0 : before.num;
        click(row(list, name).findViewById(R.id.show_add_card));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The server's line must be exactly one more than before the tap.
        assertEquals(num + 1, server.store.cartLine(USER, specId).num);
    }

    /** The laid-out row of the list that shows the product's name. */
    static View row(RecyclerView recycler, String name) {
        // Only laid-out children are searched, so a row scrolled off screen is not found. The
        // error then lists what the list shows.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if (((TextView) row.findViewById(R.id.shouyetitle)).getText().toString().trim().equals(name)) {
                return row;
            }
        }
        throw new AssertionError(name + " not in the list: " + shown(recycler));
    }
}
