/*
 * Shows a fixed customer-service number and, from the call button, hands that number to the system
 * dialer. The back icon only finishes the screen, and each resume and pause is reported to
 * MobclickAgent.
 */
package com.selvolix.guocool.ui.activity.wode;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;

/**
 * 投诉: complaints about a store and feedback go to customer service by phone; the button opens
 * the dialer with the service number filled in.
 */
public class TouSuActivity extends AppCompatActivity {

    private ImageView tousuBack;
    private TextView tousuPhone;
    private Button tousuCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tou_su);
        tousuBack = (ImageView) findViewById(R.id.tousu_back);
        tousuPhone = (TextView) findViewById(R.id.tousu_phone);
        tousuCall = (Button) findViewById(R.id.tousu_call);
        // The number is set in code, and the call button reads it back from this view, so changing
        // it here also changes what gets dialled.
        tousuPhone.setText("400-0000000");
        tousuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tousuCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills the dialer with "tel:" plus the shown text; the user
                // still places the call, so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tousuPhone.getText().toString())));
            }
        });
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
