/*
 * Fetches a product's named scores, keeps them in lists shared by every instance, and draws them
 * as a radar chart with one axis per score. getdata posts the product id. setScores parses the
 * answer into titles and values in server order, and redrawAll then posts a redraw to every live
 * view, each of which reads the shared lists in onDraw. Views register themselves weakly when they
 * are built, so the list never keeps a discarded view alive. toBitmap builds a throwaway view and
 * draws it onto a bitmap, so it shows whatever scores were loaded last.
 */
package com.selvolix.guocool.data.Untils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selvolix.guocool.data.Bean.XinXuanBean;
import com.selvolix.guocool.data.Interface.ConstantsValue;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 星星指标雷达图：getdata(productId) 取回商品的各项评分（starV，如 {"新鲜":5,"口感":4,...}），
 * 每个 RadarView 画出最近一次取回的评分；toBitmap 把它画成图片
 */
public class RadarView extends View {

    /**
     * Scores run from 0 to this value unless a higher one arrives.
     */
    private static final float FULL_SCORE = 5f;
    /**
     * Number of concentric rings in the web; ring k sits at k / 5 of the radius.
     */
    private static final int WEB_LEVELS = 5;

    /**
     * Shared by all views: titles[i] and values[i] belong to the same axis, and both lists are
     * replaced together on each successful answer.
     */
    private static final List<String> titles = new ArrayList<>();
    private static final List<Float> values = new ArrayList<>();
    /**
     * Every constructed view, held weakly; redrawAll drops entries whose view has been collected.
     */
    private static final List<WeakReference<RadarView>> views = new ArrayList<>();

    private final Paint webPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webPaint.setStyle(Paint.Style.STROKE);
        webPaint.setColor(Color.parseColor("#CCCCCC"));
        valuePaint.setColor(Color.parseColor("#FF9C00"));
        textPaint.setColor(Color.parseColor("#303030"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        // The constructor and redrawAll both touch views, so both lock it.
        synchronized (views) {
            views.add(new WeakReference<>(this));
        }
    }

    /**
     * Asks the server for the product's scores; when they arrive every RadarView redraws with
     * them. A failed request leaves the last scores in place.
     */
    public static void getdata(int productId) {
        OkGo.<String>post(ConstantsValue.XINGXUAN_ZHIBIAO)
                .params("productId", productId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        setScores(response.body());
                    }
                });
    }

    /**
     * Takes the scores of an XINGXUAN_ZHIBIAO answer and redraws every RadarView with them. An
     * answer without scores leaves the last ones in place and gives false.
     */
    public static boolean setScores(String json) {
        XinXuanBean xinXuanBean = GsonUtils.json2bean(json, XinXuanBean.class);
        if (xinXuanBean == null || xinXuanBean.getData() == null
                || CommonUtils.isEmpty(xinXuanBean.getData().getStarV())) {
            return false;
        }
        // OrderedField keeps the axes in the order the server lists them.
        JSONObject starV = JSON.parseObject(xinXuanBean.getData().getStarV(), Feature.OrderedField);
        // Old axes are dropped before new ones go in, so an answer with fewer scores leaves no
        // stale axes behind.
        titles.clear();
        values.clear();
        for (Map.Entry<String, Object> entry : starV.entrySet()) {
            titles.add(entry.getKey());
            // getFloatValue turns each entry into a float, whatever numeric form the JSON gave it.
            values.add(starV.getFloatValue(entry.getKey()));
        }
        redrawAll();
        return true;
    }

    /**
     * The last scores drawn on a white square bitmap, size pixels wide.
     */
    public static Bitmap toBitmap(Context context, int size) {
        // This view also registers itself in views, like any other instance, until it is
        // collected.
        RadarView view = new RadarView(context, null);
        // Laying out without measuring still gives the view a size x size frame, which onDraw
        // reads through getWidth and getHeight.
        view.layout(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filled first so the parts the chart leaves transparent come out white.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    private static void redrawAll() {
        synchronized (views) {
            Iterator<WeakReference<RadarView>> it = views.iterator();
            while (it.hasNext()) {
                RadarView view = it.next().get();
                if (view == null) {
                    it.remove();
                } else {
                    // postInvalidate is used rather than invalidate, so a redraw can be asked for
                    // from any thread.
                    view.postInvalidate();
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = titles.size();
        // Fewer than three axes cannot form a polygon, so nothing is drawn, not even the web.
        if (count < 3) {
            return;
        }
        // The scale is at least FULL_SCORE; a higher score stretches the scale so that score
        // reaches the rim. For example, values 4 and 8 give max 8 and put the 4 halfway out.
        float max = FULL_SCORE;
        for (Float value : values) {
            max = Math.max(max, value);
        }
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // Taking 70% of half the shorter side leaves room for the labels; a 400 x 300 view gets a
        // radius of 105 px.
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.7f;
        // Axis i points i * angle clockwise from straight up, since y subtracts cos; with five
        // axes, axis 1 is 72 degrees right of up.
        double angle = 2 * Math.PI / count;

        // The web: one polygon per level and a line out to each corner.
        for (int level = 1; level <= WEB_LEVELS; level++) {
            float r = radius * level / WEB_LEVELS;
            canvas.drawPath(polygon(centerX, centerY, r, angle, null, max), webPaint);
        }
        for (int i = 0; i < count; i++) {
            float x = (float) (centerX + radius * Math.sin(angle * i));
            float y = (float) (centerY - radius * Math.cos(angle * i));
            canvas.drawLine(centerX, centerY, x, y, webPaint);
            // Labels sit one text height beyond the rim along their axis.
            float tx = (float) (centerX + (radius + textPaint.getTextSize()) * Math.sin(angle * i));
            float ty = (float) (centerY - (radius + textPaint.getTextSize()) * Math.cos(angle * i));
            // Moving the baseline down a third of the text size roughly centres the label on its
            // point.
            canvas.drawText(titles.get(i), tx, ty + textPaint.getTextSize() / 3, textPaint);
        }

        // The scores, half transparent over the web.
        valuePaint.setAlpha(120);
        valuePaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(polygon(centerX, centerY, radius, angle, values, max), valuePaint);
        // Alpha is set back to full after the fill so the outline is opaque, and the style
        // switches to stroke for the outline pass.
        valuePaint.setAlpha(255);
        valuePaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(polygon(centerX, centerY, radius, angle, values, max), valuePaint);
    }

    /**
     * Polygon with one corner per axis; with scores, each corner sits at score / max of radius.
     */
    private Path polygon(float cx, float cy, float radius, double angle, List<Float> scores, float max) {
        Path path = new Path();
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            // With scores, a corner's distance is its score's share of max: score 4, max 5 and
            // radius 105 give 84 px.
            float r = scores == null ? radius : radius * scores.get(i) / max;
            float x = (float) (cx + r * Math.sin(angle * i));
            float y = (float) (cy - r * Math.cos(angle * i));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }
}
