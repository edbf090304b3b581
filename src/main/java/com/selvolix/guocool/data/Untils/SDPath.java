/*
 * Picks a directory for pictures: the app-specific Pictures folder on external storage when it is
 * mounted, otherwise a Pictures folder under the internal files directory.
 */
package com.selvolix.guocool.data.Untils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 图片存放目录
 */
public class SDPath {

    /**
     * The app's picture directory on external storage, or under the internal files directory when
     * no external storage is mounted. It may not exist yet; callers mkdirs() it.
     */
    public static File getSDPath(Context context) {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalFilesDir can still return null, which the next check covers.
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        return dir;
    }
}
