package com.selvolix.guocool.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;
import com.selvolix.guocool.R;
import com.selvolix.guocool.data.Bean.XinXuanBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;
import com.selvolix.guocool.data.Untils.NetUtil;
import com.selvolix.guocool.data.Untils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 星选指标: the star index of product "pid" (XINGXUAN_ZHIBIAO), drawn as a radar chart into a
 * bitmap that webviewbitmap shows.
 */
public class WebViewActivity extends AppCompatActivity {

    ImageView ivTitleLeft;
    TextView tvTitle;
    ImageView ivTitleRight;
    TextView tvTitleRight;
    ImageView webviewbitmap;

    /** The highest score of one index. */
    private static final float MAX_STAR = 5f;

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
        if (pid != null && NetUtil.checkNetworkState(this)) {
            OkGo.<String>post(ConstantsValue.XINGXUAN_ZHIBIAO)
                    .params("productId", pid)
                    .execute(new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            XinXuanBean xinXuanBean = new Gson().fromJson(response.body(), XinXuanBean.class);
                            if (xinXuanBean != null && xinXuanBean.getData() != null
                                    && xinXuanBean.getData().getStarV() != null) {
                                Map<String, Object> map = JSON.parseObject(xinXuanBean.getData().getStarV(), Feature.OrderedField);
                                webviewbitmap.setImageBitmap(drawStar(map));
                            }
                        }

                        @Override
                        public void onError(Response<String> response) {
                            ToastUtils.showToastBottom(WebViewActivity.this, "网络连接失败");
                        }
                    });
        } else if (pid != null) {
            ToastUtils.showToastBottom(this, "网络连接失败");
        }
    }

    /** One axis per index, rings at each star, the scores joined as a filled polygon. */
    private Bitmap drawStar(Map<String, Object> map) {
        int size = 600;
        float center = size / 2f;
        float radius = size * 0.32f;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        List<String> names = new ArrayList<>(map.keySet());
        int n = names.size();
        if (n < 3) {
            return bitmap;
        }
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setColor(Color.parseColor("#BDBDBD"));
        line.setStrokeWidth(2);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.parseColor("#333333"));
        text.setTextSize(28);
        text.setTextAlign(Paint.Align.CENTER);
        Paint area = new Paint(Paint.ANTI_ALIAS_FLAG);
        area.setColor(Color.argb(120, 229, 57, 53));
        Paint edge = new Paint(Paint.ANTI_ALIAS_FLAG);
        edge.setStyle(Paint.Style.STROKE);
        edge.setColor(Color.parseColor("#E53935"));
        edge.setStrokeWidth(4);

        for (int ring = 1; ring <= MAX_STAR; ring++) {
            canvas.drawPath(polygon(n, center, radius * ring / MAX_STAR, null), line);
        }
        float[] values = new float[n];
        for (int i = 0; i < n; i++) {
            double angle = Math.PI * 2 * i / n - Math.PI / 2;
            float x = center + (float) (radius * Math.cos(angle));
            float y = center + (float) (radius * Math.sin(angle));
            canvas.drawLine(center, center, x, y, line);
            Object value = map.get(names.get(i));
            try {
                values[i] = Math.min(MAX_STAR, Float.parseFloat("" + value)) / MAX_STAR;
            } catch (NumberFormatException e) {
                values[i] = 0;
            }
            float lx = center + (float) ((radius + 50) * Math.cos(angle));
            float ly = center + (float) ((radius + 50) * Math.sin(angle)) + 10;
            canvas.drawText(names.get(i) + " " + value, lx, ly, text);
        }
        Path path = polygon(n, center, radius, values);
        canvas.drawPath(path, area);
        canvas.drawPath(path, edge);
        return bitmap;
    }

    private static Path polygon(int n, float center, float radius, float[] scale) {
        Path path = new Path();
        for (int i = 0; i < n; i++) {
            double angle = Math.PI * 2 * i / n - Math.PI / 2;
            float r = scale == null ? radius : radius * scale[i];
            float x = center + (float) (r * Math.cos(angle));
            float y = center + (float) (r * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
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
