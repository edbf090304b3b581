package com.selvolix.guocool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lzy.okgo.OkGo;
import com.selvolix.guocool.data.Untils.CommonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.Request;
import okio.Buffer;
import server.Server;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the replacement server runs in-process on a free port for the whole
 * run, and the guocool.server setting points the app at it before any app class reads it. Each
 * test starts from the seed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final Server server;

    static {
        try {
            server = Server.start(0);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("guocool.server", server.url());
    }

    /** The seeded user with a company, branch stores, wallet money and points. */
    protected static final int USER = 5;
    protected static final String PHONE = "13800000000";

    private static final TimeZone ZONE = TimeZone.getDefault();

    @Before
    public void reset() throws Exception {
        server.reset();
        WeChatPay.sent = null;
        // The screens' click debounce keeps its last click in a static field, and each test's
        // clock starts again from the same time: no click of an earlier test counts.
        Field lastClick = CommonUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, -1);
    }

    /** Tests that move the device clock to another time zone get the usual one back. */
    @After
    public void restoreZone() {
        TimeZone.setDefault(ZONE);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The app's "User" preferences: the logged-in user, company and branch store. */
    protected static SharedPreferences user() {
        return context().getSharedPreferences("User", Context.MODE_PRIVATE);
    }

    /** Stores the seeded user as logged in, as LoginActivity and BaiduActivity leave it. */
    protected static void logIn() {
        user().edit()
                .putString("userId", "" + USER)
                .putString("companyId", "1")
                .putString("mendian_id", "15")
                .putString("mendian_name", server.store.mendian(15).shopName)
                .commit();
    }

    /** Builds the activity up to resumed and visible, then lets its requests finish. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        if (intent == null) {
            intent = new Intent(context(), type);
        } else {
            intent.setClass(context(), type);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The Intent of the activity that {@code from} started last, which must be a {@code type}. */
    protected static Intent started(Activity from, Class<? extends Activity> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + next);
        }
        return next;
    }

    /** Starts the activity that {@code from} started last, with its Intent. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        return start(type, started(from, type));
    }

    /** Hands the result that {@code from} set to {@code to}, which started it for a result. */
    protected static void returnResult(Activity from, Activity to) {
        ShadowActivity shadow = shadowOf(from);
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivityForResult().intent,
                shadow.getResultCode(), shadow.getResultIntent());
    }

    /** Runs the main looper until the app's requests have all answered and their callbacks ran. */
    protected static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        long deadline = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 3) {
            looper.idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0 && looper.isIdle()) {
                quiet++;
            } else {
                quiet = 0;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("the app's requests did not finish");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs {@code action}, then the main looper, while the server waits, and gives the requests
     * then in flight, each as "METHOD address body"; then lets them finish.
     */
    protected static List<String> held(Runnable action) {
        List<String> sent = new ArrayList<>();
        synchronized (server.store) {
            action.run();
            shadowOf(Looper.getMainLooper()).idle();
            for (Call call : OkGo.getInstance().getOkHttpClient().dispatcher().runningCalls()) {
                Request request = call.request();
                Buffer body = new Buffer();
                try {
                    if (request.body() != null) {
                        request.body().writeTo(body);
                    }
                } catch (IOException e) {
                    throw new AssertionError(e);
                }
                sent.add(request.method() + " " + request.url() + " " + body.readUtf8());
            }
        }
        idle();
        return sent;
    }

    /** Lets main-looper time pass (delayed posts, debounce windows), then waits for the requests. */
    protected static void pass(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        idle();
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** All text the view shows, its visible descendants included, one line each. */
    protected static String shown(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    protected static String shown(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
            out.append('[').append(((EditText) view).getHint()).append("]\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
