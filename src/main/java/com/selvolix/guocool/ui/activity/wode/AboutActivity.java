/*
 * Shows the About screen. After ButterKnife fills the view fields, it sets the title, writes the
 * installed version name into aboutVision, and handles taps that the generated binding forwards to
 * setOnClick. A tap closes the screen, opens WebAboutGuocoolActivity, or opens the dialer with
 * whatever text guocoolKefuPhone currently shows. onResume and onPause forward to MobclickAgent so
 * that the analytics SDK sees the page session.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;

public class AboutActivity extends AppCompatActivity {

    ImageView ivTitleLeft;
    TextView tvTitle;
    ImageView ivTitleRight;
    TextView aboutVision;
    RelativeLayout aboutRalate;
    RelativeLayout aboutGuocoolKefu;
    TextView guocoolKefuPhone;
    private String currCode;//版本

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // bind must come after setContentView and before initRes, because the view fields stay
        // null until the generated binding assigns them.
        ButterKnife.bind(this);

        initRes();

        PackageInfo packageInfo = null;
        try {
            // Reads the versionName of the "com.selvolix.guocool" package. If the lookup throws,
            // only the stack trace is printed and currCode is not set.
            packageInfo = this.getPackageManager().getPackageInfo("com.selvolix.guocool", 0);
            currCode = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The label is "V" followed by versionName, so a versionName of 2.1.0 shows as V2.1.0.
        aboutVision.setText("V" + currCode);

    }

    private void initRes() {
        tvTitle.setText("关于果酷");
    }

    /**
     * Package-private so the generated AboutActivity_ViewBinding in the same package can call it
     * from each debounced listener. It picks the action by the clicked view's id.
     */
    void setOnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_left:
                finish();
                break;
            case R.id.about_ralate:
                startActivity(new Intent(this, WebAboutGuocoolActivity.class));
                break;
            case R.id.about_guocool_kefu:
                // ACTION_DIAL only opens the dialer with the number filled in. The user still
                // places the call, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + guocoolKefuPhone.getText().toString()));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
