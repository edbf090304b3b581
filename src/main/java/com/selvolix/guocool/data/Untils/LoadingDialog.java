/*
 * A dialog without a title, on a transparent background, that shows a spinning drawable and an
 * optional message. The spin starts in show() and is cleared in dismiss(), so the animation runs
 * only while the dialog is visible.
 */
package com.selvolix.guocool.data.Untils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvolix.guocool.R;

/**
 * 加载中对话框：一张转动的图片和一行提示
 */
public class LoadingDialog extends Dialog {

    private ImageView loadingImageView;

    /**
     * An empty message hides the text line. The drawable turns while the dialog shows.
     */
    public LoadingDialog(Context context, String message, int drawableRes) {
        super(context);
        // Must be called before setContentView; requesting a window feature after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        // The transparent window background leaves only the layout's own shapes visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingImageView = (ImageView) findViewById(R.id.loading_imageView);
        TextView messageTextView = (TextView) findViewById(R.id.loading_textView);
        loadingImageView.setImageResource(drawableRes);
        // CommonUtils.isEmpty also treats the text "null" as empty, so that string hides the line
        // too.
        if (CommonUtils.isEmpty(message)) {
            messageTextView.setVisibility(View.GONE);
        } else {
            messageTextView.setText(message);
        }
    }

    @Override
    public void show() {
        super.show();
        // The drawable turns about its own centre, once a second, without end and at an even
        // speed.
        RotateAnimation rotate = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        // A fresh animation starts on every show, so a dialog shown again spins again.
        loadingImageView.startAnimation(rotate);
    }

    @Override
    public void dismiss() {
        // Clears the endless animation so it does not keep running after the dialog closes.
        loadingImageView.clearAnimation();
        super.dismiss();
    }
}
