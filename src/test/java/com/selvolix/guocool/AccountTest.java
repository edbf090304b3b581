/*
 * Robolectric tests that drive the account screens through their widgets, then check a server
 * store. They cover login, registration, both password resets, company binding, choosing a branch
 * store, settings and the about page. login() fills and submits the login form and asserts exactly
 * one POST carrying the password in its body. regist() fills the registration form with an SMS
 * code, and settings() logs in and walks from the home screen's mine tab to SettingActivity.
 * Outcomes are checked through the next started activity, the latest toast, the store's records
 * and the "userId"/"companyId" values read back through user().
 */
package com.selvolix.guocool;

import android.support.v7.widget.RecyclerView;

import com.lzy.okgo.OkGo;
import com.selvolix.guocool.ui.activity.HomeActivity;
import com.selvolix.guocool.ui.activity.JudgbindActivity;
import com.selvolix.guocool.ui.activity.LoginActivity;
import com.selvolix.guocool.ui.activity.RegistActivity;
import com.selvolix.guocool.ui.activity.SettingActivity;
import com.selvolix.guocool.ui.activity.baidu.BaiduActivity;
import com.selvolix.guocool.ui.activity.wode.AboutActivity;
import com.selvolix.guocool.ui.activity.wode.InputAccountActivity;
import com.selvolix.guocool.ui.activity.wode.RegistedActivity;
import com.selvolix.guocool.ui.activity.wode.ResetPasswordActivity;
import com.selvolix.guocool.ui.activity.wode.TouSuActivity;
import com.selvolix.guocool.ui.activity.wode.WebAboutGuocoolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A2-A9: logging in, registering, resetting the password, binding the company, the branch store, settings, about. */
public class AccountTest extends AppTest {

    /**
     * A number the store does not hold at the start, so lookups refuse it and registration creates
     * it.
     */
    private static final String NEW_PHONE = "13700000000";

    static LoginActivity login(String phone, String password) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_password, password);
        // The click runs inside held(), and the requests it returns go to inBody, which requires
        // exactly one carrying the password.
        inBody(held(() -> login.findViewById(R.id.login_button).performClick()), "password=" + password);
        return login;
    }

    /** The one request sent is a POST whose body, not its address, holds the password. */
    private static void inBody(List<String> sent, String password) {
        assertEquals(1, sent.size());
        // The part between "POST " and the space before the password may contain no '?', so a
        // password that only appears in a query string fails the match; the request text is the
        // failure message.
        assertTrue(sent.get(0), sent.get(0).matches("POST [^?]* .*" + password + ".*"));
    }

    /** A2: the seeded user logs in; the home screen opens with the user and company stored. */
    @Test
    public void logInWithPhoneAndPassword() {
        // The saved ids are compared as strings: userId as "" + USER and companyId as "1".
        HomeActivity home = follow(login(PHONE, "123456"), HomeActivity.class);
        assertEquals("" + USER, user().getString("userId", ""));
        assertEquals("1", user().getString("companyId", ""));
        assertTrue(shown(home).contains(server.store.user(USER).company));
    }

    @Test
    public void wrongPasswordShowsTheFailure() {
        LoginActivity login = login(PHONE, "654321");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused login starts no activity and writes no userId, because the keys are only
        // written in the second request's callback.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", user().getString("userId", ""));
    }

    private static RegistActivity regist(String code) {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.login_regist);
        RegistActivity regist = follow(login, RegistActivity.class);
        type(regist, R.id.account_editText, NEW_PHONE);
        // The code is requested before typing so the store has one for NEW_PHONE; a null argument
        // types that stored code, any other value types itself.
        click(regist, R.id.button_yanzheng);
        type(regist, R.id.password_editText, "abc123");
        type(regist, R.id.yanzheng, code == null ? server.store.smsCode(NEW_PHONE) : code);
        return regist;
    }

    /** A3: a new phone gets a code, registers with it and is logged in. */
    @Test
    public void registerWithSmsCode() throws Exception {
        RegistActivity regist = regist(null);
        // The registration is answered first; its callback then logs in.
        regist.findViewById(R.id.land_button).performClick();
        // Waits in 5 ms steps until OkHttp's dispatcher has no running calls, so the registration
        // and the login it chains have both finished before anything is asserted.
        while (OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0) {
            Thread.sleep(5);
        }
        // With an empty action, the list must already hold the single login POST that the
        // registration callback sent, carrying the new password.
        inBody(held(() -> { }), "password=abc123");
        follow(regist, HomeActivity.class);
        server.Store.User created = server.store.userByPhone(NEW_PHONE);
        assertEquals("abc123", created.password);
        assertEquals("" + created.id, user().getString("userId", ""));
    }

    @Test
    public void wrongSmsCodeShowsTheServersMessage() {
        RegistActivity regist = regist("0");
        click(regist, R.id.land_button);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(regist).getNextStartedActivity());
        assertNull(server.store.userByPhone(NEW_PHONE));
    }

    /** A4: a wrong code is refused; the right one resets the password, then the new one logs in. */
    @Test
    public void resetPasswordBySms() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.login_forget);
        RegistedActivity reset = follow(login, RegistedActivity.class);
        type(reset, R.id.account_editText, PHONE);
        click(reset, R.id.button_yanzheng);
        type(reset, R.id.password_editText, "newpass");
        // A code of "0" is refused, and the stored password must stay 123456.
        type(reset, R.id.yanzheng, "0");
        click(reset, R.id.land_button);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("123456", server.store.user(USER).password);
        // The same screen is retried with the store's real code, showing that a refused attempt
        // does not block a second one.
        type(reset, R.id.yanzheng, server.store.smsCode(PHONE));
        click(reset, R.id.land_button);
        follow(reset, LoginActivity.class);
        assertEquals("newpass", server.store.user(USER).password);
        // Logging in with the new password must now reach home.
        follow(login(PHONE, "newpass"), HomeActivity.class);
    }

    /** A5: the account is looked up, then given a new password. */
    @Test
    public void resetPasswordByAccount() {
        LoginActivity login = start(LoginActivity.class, null);
        // The phone typed on the login screen is carried into the lookup, so next_button is
        // pressed without typing there.
        type(login, R.id.login_phone, PHONE);
        click(login, R.id.login_forget_account);
        InputAccountActivity input = follow(login, InputAccountActivity.class);
        click(input, R.id.next_button);
        ResetPasswordActivity reset = follow(input, ResetPasswordActivity.class);
        assertTrue(shown(reset).contains(PHONE));
        type(reset, R.id.reset_password, "newpass");
        type(reset, R.id.reset_password_again, "newpass");
        // pass(600) comes before the reset tap, which ResetPasswordActivity first screens through
        // CommonUtils.isFastDoubleClick().
        pass(600);
        inBody(held(() -> reset.findViewById(R.id.reset_button).performClick()), "newPwd=newpass");
        follow(reset, LoginActivity.class);
        assertEquals("newpass", server.store.user(USER).password);
    }

    @Test
    public void unknownAccountIsRefused() {
        InputAccountActivity input = start(InputAccountActivity.class, null);
        type(input, R.id.login_account_editText, NEW_PHONE);
        click(input, R.id.next_button);
        assertEquals("账号不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(input).getNextStartedActivity());
    }

    private static void pick(RecyclerView list, int row) {
        // Measuring and laying out the list gives it child rows; getChildAt(row) returns null on a
        // list that has none.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.getChildAt(row));
    }

    /** A6: a user on a company's roster logs in, picks where the company is and is bound to it. */
    @Test
    public void bindTheCompanyAfterLogIn() {
        // This number belongs to a company's roster, so login leads to JudgbindActivity instead of
        // home.
        JudgbindActivity bind = follow(login("13900000000", "123456"), JudgbindActivity.class);
        assertTrue(shown(bind).contains("某某科技有限公司"));
        // Taking row 0 at each level gives 北京市, 北京市, 丰台区, which the area label joins with hyphens.
        pick((RecyclerView) bind.findViewById(R.id.judgbind_province), 0);
        pick((RecyclerView) bind.findViewById(R.id.judgbind_city), 0);
        pick((RecyclerView) bind.findViewById(R.id.judgbind_district), 0);
        assertEquals("北京市-北京市-丰台区", text(bind, R.id.judgbind_area));
        click(bind, R.id.judgbind_ok);
        follow(bind, HomeActivity.class);
        // The binding is checked on both sides: the store's companyId becomes 1 and the saved
        // preference "1".
        assertEquals(Integer.valueOf(1), server.store.userByPhone("13900000000").companyId);
        assertEquals("1", user().getString("companyId", ""));
    }

    /** A7: the home tab's title opens the branch stores; the chosen one is stored and shown. */
    @Test
    public void pickABranchStore() {
        logIn();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        click(home.get(), R.id.tv_title_left);
        BaiduActivity baidu = follow(home.get(), BaiduActivity.class);
        assertTrue(shown(baidu).contains("二号门店"));
        // Row 1 is the second store; its id, 16, is what mendian_id must then hold.
        pick((RecyclerView) baidu.findViewById(R.id.baidu_list), 1);
        assertTrue(baidu.isFinishing());
        assertEquals("16", user().getString("mendian_id", ""));
        // Pausing and resuming the home screen must make its title show the newly stored store.
        home.pause().resume();
        idle();
        assertTrue(text(home.get(), R.id.tv_title_left).endsWith("-二号门店"));
    }

    private static SettingActivity settings() {
        logIn();
        HomeActivity home = start(HomeActivity.class, null);
        click(home, R.id.home_tab_my);
        click(home, R.id.fourth_set_relate);
        return follow(home, SettingActivity.class);
    }

    /** A8: the settings clear the cache, open the feedback screen and log out. */
    @Test
    public void settingsClearCacheGiveFeedbackAndLogOut() throws Exception {
        // A 4096-byte file in the cache directory makes the shown size non-zero, so clearing can
        // be seen to delete it and reset the label to 0.00KB.
        File junk = new File(context().getCacheDir(), "junk");
        FileOutputStream out = new FileOutputStream(junk);
        out.write(new byte[4096]);
        out.close();
        SettingActivity setting = settings();
        assertNotEquals("0.00KB", text(setting, R.id.setting_cache_count));
        click(setting, R.id.setting_clear_cache);
        assertFalse(junk.exists());
        assertEquals("0.00KB", text(setting, R.id.setting_cache_count));
        click(setting, R.id.setting_user_suggest);
        follow(setting, TouSuActivity.class);
        // Logging out returns to LoginActivity and leaves userId reading as its default.
        click(setting, R.id.setting_quit_login);
        follow(setting, LoginActivity.class);
        assertEquals("", user().getString("userId", ""));
    }

    /** A9: settings -> about (version) -> the about page. */
    @Test
    public void aboutTheApp() {
        SettingActivity setting = settings();
        click(setting, R.id.setting_about_selvolix);
        AboutActivity about = follow(setting, AboutActivity.class);
        assertEquals("V1.0", text(about, R.id.about_vision));
        click(about, R.id.about_ralate);
        assertTrue(shown(follow(about, WebAboutGuocoolActivity.class)).contains("果酷"));
    }
}
