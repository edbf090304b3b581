/*
 * Makes a list row swipeable: a touch listener on the front layout drags it left, up to 80 dp, to
 * uncover what lies behind it. A release past half way animates it fully open, otherwise it
 * animates it closed. A tap on a closed row becomes a click, and a tap on an open row closes it.
 * While a drag is under way, the ListView is told not to steal the gesture.
 */
package com.selvolix.guocool.data.Untils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * 列表项左滑：拖动前面的布局露出后面的删除按钮，松手后停在打开或关闭位置
 */
public class FrontViewToMove {

    /**
     * How far the front layout opens, in dp.
     */
    private static final int OPEN_DP = 80;

    private final LinearLayout frontView;
    private final ListView listView;
    private final int openWidth;
    private final int touchSlop;

    private float downX;
    private float startTranslation;
    private boolean swiping;

    public FrontViewToMove(LinearLayout frontView, ListView listView) {
        this.frontView = frontView;
        this.listView = listView;
        // 80 dp in pixels, rounded: density 2.0 gives 160.
        this.openWidth = (int) (OPEN_DP * frontView.getResources().getDisplayMetrics().density + 0.5f);
        // The platform's minimum travel before a move counts as a drag, so small finger jitter
        // still counts as a tap.
        this.touchSlop = ViewConfiguration.get(frontView.getContext()).getScaledTouchSlop();
        // Replaces any touch listener already set on the front view.
        frontView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return move(event);
            }
        });
    }

    private boolean move(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                // A drag that starts on an open row continues from its open position, not from 0.
                startTranslation = frontView.getTranslationX();
                swiping = false;
                // Returning true keeps the following events coming to this row.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                if (!swiping && Math.abs(dx) > touchSlop) {
                    swiping = true;
                    // While the row is dragged the list must not take the gesture for a scroll.
                    listView.requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    // Clamped between -openWidth and 0: with openWidth 160 and a start of 0, dx
                    // -200 gives -160 and dx +30 gives 0.
                    float x = Math.max(-openWidth, Math.min(0, startTranslation + dx));
                    frontView.setTranslationX(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                listView.requestDisallowInterceptTouchEvent(false);
                if (swiping) {
                    // Past half way it opens, otherwise it closes.
                    float target = frontView.getTranslationX() < -openWidth / 2f ? -openWidth : 0;
                    frontView.animate().translationX(target).setDuration(150).start();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap on an open row closes it instead of counting as a click.
                    if (frontView.getTranslationX() != 0) {
                        frontView.animate().translationX(0).setDuration(150).start();
                    } else {
                        // This listener consumes every event, so the view's click listener runs
                        // only through this call.
                        frontView.performClick();
                    }
                }
                swiping = false;
                return true;
            default:
                // Other actions, such as extra pointers, are left unhandled.
                return false;
        }
    }
}
