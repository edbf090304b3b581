/*
 * Walks one shipped order through the refund screen and checks what the server stores and what the
 * order screens show afterwards. It places and ships an order, then opens the refund form from the
 * order list. It tries bad amounts and a missing reason, which the form refuses. It picks a reason
 * on a second screen and adds two photos through a camera and crop round trip, deleting the first.
 * Once the request reaches the server, it checks the recorded refund and opens the refund list and
 * order detail. The nested MediaScanner provider must be registered before photos are taken, since
 * it answers the scan of each camera file.
 */
package com.selvolix.guocool;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.selvolix.guocool.ui.activity.dingdan.ApplyRefundActivity;
import com.selvolix.guocool.ui.activity.dingdan.NewMyGoodsOrderActivity;
import com.selvolix.guocool.ui.activity.dingdan.OrderDetailActivity;
import com.selvolix.guocool.ui.activity.dingdan.RefundReasonActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D7 apply for a refund with an amount, a reason and photos. */
@Config(qualifiers = "h2000dp")
public class RefundTest extends OrderBase {

    @Test
    public void refundIsRecordedWithAmountReasonAndTheKeptPhotos() throws Exception {
        // Logging in comes first because place and ship act for the logged-in user, and the order
        // list shows only that user's orders.
        logIn();
        Store.Order order = ship(place(1, 101, 2));
        NewMyGoodsOrderActivity orders = start(NewMyGoodsOrderActivity.class, new Intent().putExtra("flag", "3"));
        // The list opened with flag "3" is expected to hold the shipped order at row 0, and that
        // row's cancel_textView is the refund entry.
        click(row(orders, 0).findViewById(R.id.cancel_textView));
        ApplyRefundActivity apply = follow(orders, ApplyRefundActivity.class);
        // The form shows the order total as the upper bound, so every amount below is judged
        // against 19.80.
        assertEquals("(最多￥19.80)", text(apply, R.id.max_money_textView));

        // An amount of 25 is above 19.80, so the form refuses it with a toast and sends nothing.
        type(apply, R.id.refune_money_editText, "25");
        click(apply, R.id.confirm_textView);
        assertEquals("退款金额不得超过订单金额", ShadowToast.getTextOfLatestToast());
        // A lone "." holds no number and counts as an empty amount, not as zero.
        type(apply, R.id.refune_money_editText, ".");
        pass(600);
        click(apply, R.id.confirm_textView);
        assertEquals("请填写退款金额", ShadowToast.getTextOfLatestToast());
        // A valid amount of 10 moves the check on to the reason, which is still unset.
        type(apply, R.id.refune_money_editText, "10");
        pass(600);
        click(apply, R.id.confirm_textView);
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());

        pass(600);
        click(apply, R.id.refune_reason_relative);
        // The reason screen is started for a result, so its intent is taken here and replayed into
        // a real RefundReasonActivity.
        ShadowActivity.IntentForResult forReason = shadowOf(apply).getNextStartedActivityForResult();
        RefundReasonActivity reason = start(RefundReasonActivity.class, forReason.intent);
        click(reason, R.id.goods_quality_linear);
        pass(600);
        click(reason, R.id.search_textView);
        // Handing the reason screen's result intent back to the form plays the part of the
        // system's onActivityResult.
        shadowOf(apply).receiveResult(forReason.intent, Activity.RESULT_OK, shadowOf(reason).getResultIntent());
        assertEquals("商品质量问题", text(apply, R.id.refune_reason_textView));

        shadowOf(apply.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The provider must exist before takePhoto runs, because each camera file is scanned
        // through it under MediaStore.AUTHORITY.
        Robolectric.buildContentProvider(MediaScanner.class).create(MediaStore.AUTHORITY);
        byte[] first = {1, 1, 1};
        byte[] second = {2, 2, 2, 2};
        takePhoto(apply, first);
        takePhoto(apply, second);
        ViewGroup pictures = apply.findViewById(R.id.add_pic_linear);
        // Child 0 of the picture row is the add button, so child 1 is the first photo and only the
        // second one remains.
        click(pictures.getChildAt(1).findViewById(R.id.delete_imageView));  // the first photo, after the add button

        type(apply, R.id.refund_explain_editText, "有两个坏了");
        pass(600);
        click(apply, R.id.confirm_textView);
        // The loop waits at most 200 × 10 ms, about 2 s of clock time, and stops as soon as the
        // server has a refund.
        for (int i = 0; i < 200 && order.refunds.isEmpty(); i++) {
            pass(10);  // the request leaves from a worker thread
        }
        // Tasks posted back to the main thread after the request must run before the screen's
        // finish can be seen.
        idle();
        Store.Refund refund = order.refunds.get(0);
        assertEquals(10, refund.money, 0.001);
        // Reason code 2 is what the server stores for the 商品质量问题 choice picked above.
        assertEquals(2, refund.reason);
        assertEquals("有两个坏了", refund.desc);
        assertEquals(1, refund.pictures.size());
        // The kept picture's upload id must lead to the second photo's bytes, which proves the
        // deleted one was not sent.
        assertArrayEquals(second, server.store.uploads.get(refund.pictures.get(0)));
        // The refund also moves the order to status 6, which the list below shows as 退款申请中.
        assertEquals(6, order.status);
        assertTrue(apply.isFinishing());

        // The list opened with flag "4" shows orders in refund.
        NewMyGoodsOrderActivity refunds = start(NewMyGoodsOrderActivity.class, new Intent().putExtra("flag", "4"));
        assertTrue(shown(refunds), shown(refunds).contains("苹果") && shown(refunds).contains("退款申请中"));
        click(row(refunds, 0));
        OrderDetailActivity detail = follow(refunds, OrderDetailActivity.class);
        String screen = shown(detail);
        // The amount is checked as two parts, "10" and ".00", so the test does not depend on how
        // the detail joins them.
        for (String part : new String[]{"退款申请中", "申请中", "商品质量问题", "10", ".00"}) {
            assertTrue(part + " in\n" + screen, screen.contains(part));
        }
        assertEquals(View.VISIBLE, detail.findViewById(R.id.imageView1).getVisibility());
        // A refunding order shows no bottom action bar.
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_linear).getVisibility());
    }

    /**
     * The device's media scanner, which Android asks (apps targeting below 30) to scan a camera
     * output file: it answers the file's own Uri.
     */
    public static class MediaScanner extends ContentProvider {
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle out = new Bundle();
            // It answers with a file Uri for the path given in arg, so the scan of a camera file
            // points back to that same file.
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Adds a photo the way the screen does: 拍照, the camera writes the file, the crop writes its copy. */
    private static void takePhoto(ApplyRefundActivity apply, byte[] bytes) throws Exception {
        // Spacing this click 600 ms after the previous one keeps it apart from earlier clicks on
        // the same screen.
        pass(600);
        click(apply, R.id.add_pic_imageView);
        ViewGroup items = ShadowDialog.getLatestDialog().findViewById(R.id.actionsheet_content);
        // Item 1 of the action sheet is the 拍照 entry.
        click(items.getChildAt(1));
        // The capture must be answered before the crop is started, so the two intents are taken in
        // this order.
        for (String action : Arrays.asList(MediaStore.ACTION_IMAGE_CAPTURE, "com.android.camera.action.CROP")) {
            ShadowActivity.IntentForResult started = shadowOf(apply).getNextStartedActivityForResult();
            assertEquals(action, started.intent.getAction());
            // The given bytes are written to the path the app asked for in EXTRA_OUTPUT, so the
            // crop copy holds the same bytes as the capture.
            try (FileOutputStream out = new FileOutputStream(((Uri) started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
                out.write(bytes);
            }
            // An empty RESULT_OK intent is enough, because the app reads the file it named itself
            // rather than data in the result.
            shadowOf(apply).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
            idle();
        }
    }
}
