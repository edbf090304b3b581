/*
 * A vertical wheel picker that draws rows of text around a selected middle row. Rows shrink and
 * fade the further they are from the centre. mCurrentSelected and mMoveLen together give the
 * scroll position. Touch moves change both, and on release a ValueAnimator brings mMoveLen back to
 * 0, then calls onSelect. A new touch or setSelected cancels a running animation, and a cancelled
 * animation skips the callback. Row height comes from the view height, so nothing is drawn or
 * handled before layout.
 */
package com.selvolix.guocool.data.Untils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器：上下拖动选择一项，松手后停在最近的一项并回调 onSelect
 */
public class PickerView extends View {

    /**
     * Rows visible at once; the selected one is in the middle.
     */
    private static final int VISIBLE_ROWS = 5;
    private static final float MAX_TEXT_SP = 20f;
    private static final float MIN_TEXT_SP = 14f;
    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#999999");

    private List<String> mDataList = new ArrayList<>();
    /**
     * Index into mDataList of the row drawn at the centre.
     */
    private int mCurrentSelected;
    private Paint mPaint;
    /**
     * Set in onSizeChanged; it stays 0 until layout, and onDraw and onTouchEvent do nothing while
     * it is 0.
     */
    private float mItemHeight;
    private float mMaxTextSize;
    private float mMinTextSize;
    /**
     * How far the rows are dragged from their resting place, in pixels; positive is downwards.
     */
    private float mMoveLen;
    /**
     * Updated on every move, so each move adds only the distance since the previous event.
     */
    private float mLastDownY;
    /**
     * Non-null from release until stopSnap cancels it; a finished animation is not cleared here.
     */
    private ValueAnimator mSnapAnimator;
    private onSelectListener mSelectListener;

    public interface onSelectListener {
        void onSelect(String text);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;
        mMaxTextSize = MAX_TEXT_SP * scaledDensity;
        mMinTextSize = MIN_TEXT_SP * scaledDensity;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * Replaces the rows. The selected index is kept when it still exists, otherwise the last row
     * is selected.
     */
    public void setData(List<String> datas) {
        // Copies the list, so later changes to the caller's list do not reach the view.
        mDataList = new ArrayList<>(datas);
        if (mCurrentSelected >= mDataList.size()) {
            // With 3 rows and index 5 the selection becomes 2; an empty list gives 0.
            mCurrentSelected = Math.max(0, mDataList.size() - 1);
        }
        mMoveLen = 0;
        invalidate();
    }

    /**
     * Selects the row with this text; an unknown text changes nothing. No callback is made.
     */
    public void setSelected(String text) {
        int index = mDataList.indexOf(text);
        if (index >= 0) {
            // Cancelling first keeps a running animation from overwriting mMoveLen and skips its
            // onSelect.
            stopSnap();
            mCurrentSelected = index;
            mMoveLen = 0;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ten max-size text heights for five rows: at 20 sp and scaledDensity 3.0 that is 600 px
        // tall and 180 px wide, unless the measure spec limits it.
        int desiredHeight = (int) (mMaxTextSize * 2 * VISIBLE_ROWS);
        int desiredWidth = (int) (mMaxTextSize * 3);
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A 600 px tall view gives rows 120 px high.
        mItemHeight = h / (float) VISIBLE_ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDataList.isEmpty() || mItemHeight <= 0) {
            return;
        }
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Half is 3, so 7 rows are drawn, -3 to 3, one more than fits at each edge, so rows are
        // already drawn as they slide in during a drag.
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentSelected + i;
            if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float y = centerY + i * mItemHeight + mMoveLen;
            // Rows get smaller and paler the further they are from the middle.
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (getHeight() / 2f));
            // Scale 0.6 gives 14 + 6 x 0.6 = 17.6 sp in pixels; scale 1 gives the full 20 sp.
            mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * scale);
            // The selected colour goes to index 0 even while that row is dragged away from the
            // centre.
            mPaint.setColor(i == 0 ? SELECTED_COLOR : NORMAL_COLOR);
            // Must follow setColor, since setColor also sets the alpha. Scale 0.6 gives 80 + 175 x
            // 0.6 = 185, and the faintest row is 80.
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // Moves the baseline so the text is centred on y, whatever the font's ascent and
            // descent.
            float baseline = y - (fm.top + fm.bottom) / 2f;
            canvas.drawText(mDataList.get(index), centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty() || mItemHeight <= 0) {
            // With no rows or no layout yet, events go to the default View handling.
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during the snap stops it where it is, and that snap's onSelect is
                // skipped.
                stopSnap();
                mLastDownY = event.getY();
                if (getParent() != null) {
                    // Keeps a scrolling parent from taking the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // Half a row of drag moves the selection one row; the ends do not move further.
                while (mMoveLen > mItemHeight / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    mMoveLen -= mItemHeight;
                }
                while (mMoveLen < -mItemHeight / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += mItemHeight;
                }
                // At either end no row is left to move to, so the offset stops at half a row.
                mMoveLen = Math.max(-mItemHeight / 2, Math.min(mItemHeight / 2, mMoveLen));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                // Runs for cancel as well as release, so an interrupted drag still settles and
                // reports a selection.
                snapToSelected();
                break;
            default:
                break;
        }
        // Consumes every event once rows exist, so the rest of the gesture keeps coming here.
        return true;
    }

    private void snapToSelected() {
        // Animates from the current offset back to 0 in 150 ms; the selection index has already
        // been chosen.
        mSnapAnimator = ValueAnimator.ofFloat(mMoveLen, 0f);
        mSnapAnimator.setDuration(150);
        mSnapAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mMoveLen = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mSnapAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // Cancel calls onAnimationCancel and then onAnimationEnd, so this flag tells a
                // cancelled end from a finished one.
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && mSelectListener != null) {
                    // Called after every release that is not interrupted, even when the selection
                    // did not change.
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
            }
        });
        mSnapAnimator.start();
    }

    private void stopSnap() {
        if (mSnapAnimator != null) {
            mSnapAnimator.cancel();
            mSnapAnimator = null;
        }
    }
}
