/*
 * Loads star-index scores for the product id passed in the "pid" extra and shows them as an image.
 * The raw response body goes to RadarView.setScores. Only when that call returns true does
 * RadarView.toBitmap render a bitmap at 600, which then goes into webviewbitmap. Without a pid
 * nothing is requested and the image stays empty.
 */
package com.selvolix.guocool.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.RadarView;
import com.selvolix.guocool.data.Untils.ToastUtils;

/**
 * 星选指标: the star index of product "pid" (XINGXUAN_ZHIBIAO), drawn by RadarView into a
 * bitmap that webviewbitmap shows.
 */
public class WebViewActivity extends AppCompatActivity {

    ImageView ivTitleLeft;
    TextView tvTitle;
    ImageView ivTitleRight;
    TextView tvTitleRight;
    ImageView webviewbitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        ButterKnife.bind(this);
        tvTitle.setText("星选指标");
        ivTitleRight.setVisibility(View.GONE);
        tvTitleRight.setVisibility(View.GONE);
        ivTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String pid = getIntent().getStringExtra("pid");
        // There are three outcomes. A pid with a network connection sends the request, and a pid
        // without one shows the failure toast. With no pid, nothing happens and no message
        // appears.
        if (pid != null && NetUtil.checkNetworkState(this)) {
            OkGo.<String>post(ConstantsValue.XINGXUAN_ZHIBIAO)
                    .params("productId", pid)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            // Both calls are static and toBitmap receives no scores, so it must
                            // draw what setScores stored in RadarView. The two calls have to stay
                            // in this order.
                            if (RadarView.setScores(response.body())) {
                                webviewbitmap.setImageBitmap(RadarView.toBitmap(WebViewActivity.this, 600));
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            // The toast is the only feedback on failure. The image keeps whatever
                            // it showed before.
                            ToastUtils.showToastBottom(WebViewActivity.this, "网络连接失败");
                        }
                    });
        } else if (pid != null) {
            ToastUtils.showToastBottom(this, "网络连接失败");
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
