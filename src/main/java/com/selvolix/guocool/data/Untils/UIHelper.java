/*
 * Starts activities by class, with optional extras, either plainly or for a result.
 */
package com.selvolix.guocool.data.Untils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转
 */
public class UIHelper {

    public static void openActivity(Context context, Class<?> cls) {
        // A null bundle adds no extras.
        openActivityWithBundle(context, cls, null);
    }

    /**
     * Adapters pass their own context, which need not be an Activity; such a start gets
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void openActivityWithBundle(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context without this flag fails on Android.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        openActivityWithBundleForResult(activity, cls, null, requestCode);
    }

    public static void openActivityWithBundleForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // requestCode comes back in the activity's onActivityResult, telling which start the
        // answer belongs to.
        activity.startActivityForResult(intent, requestCode);
    }
}
