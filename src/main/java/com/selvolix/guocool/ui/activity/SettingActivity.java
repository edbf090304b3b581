/*
 * Shows the combined size of the app's internal and external cache folders, and lets the user
 * clear them, open the about and feedback screens, or log out. All five clickable views share one
 * listener that hands off to setOnClick, which picks the action by view id. Clearing the cache
 * runs delete on both folders, then measures them again with cacheSize and formats the result with
 * formatSize. Logging out commits the emptied preferences before the login screen starts.
 */
package com.selvolix.guocool.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Untils.ToastUtils;
import com.selvolix.guocool.ui.activity.wode.AboutActivity;
import com.selvolix.guocool.ui.activity.wode.TouSuActivity;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 设置: cache size and clearing, about, feedback, and logging out (the "User" preferences are
 * cleared and the login screen opens in a fresh task).
 */
public class SettingActivity extends AppCompatActivity {

    ImageView ivTitleLeft;
    TextView tvTitle;
    ImageView ivTitleRight;
    TextView settingCacheCount;
    RelativeLayout settingClearCache;
    RelativeLayout settingAboutSelvolix;
    TextView settingQuitLogin;
    RelativeLayout settingUserSuggest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        tvTitle.setText("设置");
        ivTitleRight.setVisibility(View.GONE);
        // The size is computed once here. After that, only the clear-cache branch refreshes it.
        settingCacheCount.setText(formatSize(cacheSize()));

        // With one shared listener, a new clickable row needs both a setOnClickListener call and a
        // matching case in setOnClick.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOnClick(view);
            }
        };
        ivTitleLeft.setOnClickListener(listener);
        settingClearCache.setOnClickListener(listener);
        settingAboutSelvolix.setOnClickListener(listener);
        settingQuitLogin.setOnClickListener(listener);
        settingUserSuggest.setOnClickListener(listener);
    }

    void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.setting_clear_cache:
                delete(getCacheDir());
                delete(getExternalCacheDir());
                // The size is measured again rather than set to zero, because delete ignores files
                // it fails to remove and keeps the folders themselves.
                settingCacheCount.setText(formatSize(cacheSize()));
                ToastUtils.showToastBottom(this, "缓存已清除");
                break;
            case R.id.setting_about_selvolix:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.setting_user_suggest:
                startActivity(new Intent(this, TouSuActivity.class));
                break;
            case R.id.setting_quit_login:
                // commit() writes synchronously, so the preferences are already empty when
                // LoginActivity starts and reads them.
                getSharedPreferences("User", Context.MODE_PRIVATE).edit().clear().commit();
                Intent intent = new Intent(this, LoginActivity.class);
                // CLEAR_TASK with NEW_TASK removes every activity of the current task, so pressing
                // back on the login screen cannot return to a signed-in screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * getExternalCacheDir can return null when external storage is unavailable; size counts null
     * as 0.
     */
    private long cacheSize() {
        return size(getCacheDir()) + size(getExternalCacheDir());
    }

    /**
     * Recursive byte count. Null or a missing path gives 0, a file gives its length, and a folder
     * gives the sum of its children. A null from listFiles, which it returns on I/O error, counts
     * as an empty folder.
     */
    private static long size(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long total = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                total += size(f);
            }
        }
        return total;
    }

    /** Deletes what the folder holds; the folder itself stays. */
    private static void delete(File dir) {
        if (dir == null) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // A folder's children go first because File.delete fails on a non-empty folder.
                // The boolean result of every delete is ignored.
                if (f.isDirectory()) {
                    delete(f);
                }
                f.delete();
            }
        }
    }

    /**
     * Sizes under 1 MiB are shown in KB and larger ones in MB, both with two decimals. For
     * example, 0 gives "0.00KB", 512 gives "0.50KB", 1048576 gives "1.00MB", and 1536000 / 1048576
     * ≈ 1.4648 gives "1.46MB".
     */
    private static String formatSize(long bytes) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (bytes < 1024 * 1024) {
            return df.format(bytes / 1024.0) + "KB";
        }
        return df.format(bytes / (1024.0 * 1024.0)) + "MB";
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking. Each onResume call here must stay paired with the onPause call
        // below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
