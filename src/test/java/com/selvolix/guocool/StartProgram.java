/*
 * Starts the app the way a launcher would and prints each screen it reaches by itself. It asks the
 * package manager which activity answers MAIN/LAUNCHER and starts it, then loops. On each pass it
 * prints the screen's text, lets 3 s of clock pass so delayed navigation can fire, and follows the
 * next activity the screen started. It stops at the first screen that starts nothing.
 */
package com.selvolix.guocool;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start (README): opens the manifest's launcher activity under Robolectric against
 * the replacement server, follows the screens it opens by itself, and prints what the screen holds.
 * Not part of the test run (the pom's surefire excludes it); run it with
 * {@code mvn -B -q test -Dtest=StartProgram}.
 */
public class StartProgram extends AppTest {

    @Test
    public void run() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context().getPackageName());
        List<ResolveInfo> launchers = context().getPackageManager().queryIntentActivities(main, 0);
        // Only the first launcher match is used, so the manifest is expected to declare a single
        // one.
        String name = launchers.get(0).activityInfo.name;
        Activity screen = start(Class.forName(name).asSubclass(Activity.class), main);
        System.out.println("server: " + server.url());
        while (true) {
            System.out.println("== " + screen.getClass().getSimpleName() + " ==");
            System.out.print(shown(screen));
            // The 3 s pause lets timed hops such as a splash delay run before the screen is
            // checked for a next activity.
            pass(3000);
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // The next screen is rebuilt from the started intent's component class, so it receives
            // the same extras the app sent.
            screen = start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
    }
}
