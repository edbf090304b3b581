/*
 * Checks which screen GuideActivity opens after its delay, depending on whether a user is stored.
 * Each case starts the guide, lets 2 s pass, and follows the activity it started.
 */
package com.selvolix.guocool;

import com.selvolix.guocool.ui.activity.GuideActivity;
import com.selvolix.guocool.ui.activity.HomeActivity;
import com.selvolix.guocool.ui.activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

/** A1: the launcher opens the login screen when no user is stored, else the home screen. */
public class StartTest extends AppTest {

    @Test
    public void launcherOpensLoginWhenLoggedOut() {
        GuideActivity guide = start(GuideActivity.class, null);
        pass(2000);
        follow(guide, LoginActivity.class);
        // Being finished shows that the guide closes itself rather than staying in the back stack.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void launcherOpensHomeWhenLoggedIn() {
        logIn();
        GuideActivity guide = start(GuideActivity.class, null);
        pass(2000);
        HomeActivity home = follow(guide, HomeActivity.class);
        // The home screen lists the name of store 15 from the server's data.
        assertTrue(shown(home).contains(server.store.mendian(15).shopName));
    }
}
