/*
 * Helpers shared by the order tests. place posts an order straight to the test server and returns
 * the stored order, and ship moves it on as the merchant would. row finds a row of the visible
 * order tab, and confirm accepts the latest prompt. place and ship act on server.store without the
 * app, so a test calls them before opening the screens that load those orders.
 */
package com.selvolix.guocool;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.Store;

/**
 * Base of the order tests: orders are placed through commitOrder as the checkout sends it, and
 * shipped through the server's state (there is no merchant side).
 */
abstract class OrderBase extends AppTest {

    /** Places an order of one spec for the seeded user: payupMode 1 pays from the wallet, 8 leaves it unpaid. */
    static Store.Order place(int payupMode, int specId, int number) throws IOException {
        // The JSON is built by concatenation; only payupMode, specId and number vary. The address,
        // consignee and phone are fixed, and the detail test looks for them on screen.
        String body = "{\"clientId\":" + USER + ",\"payupMode\":" + payupMode + ",\"shippingAddress\":\"丰台区xx路1号\","
                + "\"consignee\":\"张三\",\"telephone\":\"13812345678\","
                + "\"gkOrderProductList\":[{\"productPriceId\":" + specId + ",\"number\":" + number + "}]}";
        Request request = new Request.Builder().url(server.url() + "guocool/api/order/commitOrder")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        // The call runs synchronously on the test thread, and try-with-resources closes the
        // response.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            String no = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("allOrderNo").getAsString();
            // An allOrderNo can cover several orders; the first one the store keeps under it is
            // returned.
            return server.store.ordersByAllNo(no).get(0);
        }
    }

    /**
     * Sets status 3 on the store's own order object and logs step 4 with the shipped text, which
     * the status log screen later shows. It returns the order so calls nest as ship(place(...)).
     */
    static Store.Order ship(Store.Order order) {
        order.status = 3;
        server.store.log(order, 4, "商家已发货");
        return order;
    }

    /** Row i of the order list on the tab that NewMyGoodsOrderActivity shows. */
    static View row(FragmentActivity orders, int i) {
        // Each tab is a fragment and the others are hidden, so the first fragment not hidden is
        // the current tab. getChildAt only returns laid-out rows, so i must be on screen.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return ((RecyclerView) f.getView().findViewById(R.id.goods_order_listView)).getChildAt(i);
            }
        }
        throw new AssertionError("no tab shown");
    }

    /** The text of the latest PromptDialog, then a tap on its right-hand (confirm) button. */
    static String confirm() {
        // The dialog's text is read before its confirm button is tapped, so the caller can check
        // the message of the prompt whose action just ran.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String text = shown(dialog);
        click(dialog.findViewById(R.id.confirm1_textView));
        return text;
    }
}
