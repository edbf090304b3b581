/*
 * Shows a ViewPager's page titles as a horizontally scrolling row of tabs, with an indicator bar
 * under the current one. setViewPager builds one TextView per page inside TabStrip and hooks a
 * page listener. As the pager scrolls, the listener passes the page and offset to TabStrip, which
 * slides the indicator between tabs, and scrolls the row so the current tab stays centred. Title
 * size and colours are held by the outer class; the indicator's width and colours live in
 * TabStrip. setDistributeEvenly only takes effect on the next setViewPager call, since it is read
 * while tabs are built.
 */
package com.selvolix.guocool.data.Untils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * ViewPager 的标签栏：每页一个标题，选中的标题变色，下面的指示条随翻页滑动
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private static final int INDICATOR_THICKNESS_DP = 3;
    private static final int TAB_PADDING_DP = 12;
    private static final int DEFAULT_TEXT_SIZE_SP = 14;

    private final TabStrip mTabStrip;
    private ViewPager mViewPager;
    private float mTitleTextSize;
    private int mSelectedTitleColor = Color.BLACK;
    private int mNormalTitleColor = Color.GRAY;
    private boolean mDistributeEvenly;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // setFillViewport stretches the strip to at least the scroll view's width, so evenly
        // distributed tabs fill the row.
        setFillViewport(true);
        mTitleTextSize = DEFAULT_TEXT_SIZE_SP * getResources().getDisplayMetrics().scaledDensity;
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Title text size in pixels.
     */
    public void setTabTitleTextSize(int size) {
        // Kept so tabs built later by setViewPager use the same size.
        mTitleTextSize = size;
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            ((TextView) mTabStrip.getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    public void setTitleTextColor(int selectedColor, int normalColor) {
        mSelectedTitleColor = selectedColor;
        mNormalTitleColor = normalColor;
        updateTitleColors();
    }

    /**
     * Width of the indicator under the selected title, in pixels; 0 makes it as wide as the tab.
     */
    public void setTabStripWidth(int width) {
        mTabStrip.indicatorWidth = width;
        mTabStrip.invalidate();
    }

    /**
     * One colour for every tab, or one per tab in turn.
     */
    public void setSelectedIndicatorColors(int... colors) {
        mTabStrip.indicatorColors = colors;
        mTabStrip.invalidate();
    }

    /**
     * When true the tabs share the width equally instead of each taking its title's width.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        mDistributeEvenly = distributeEvenly;
    }

    /**
     * Builds one tab per page from the adapter's page titles; tapping a tab shows its page.
     * The pager's adapter must be set first.
     */
    public void setViewPager(ViewPager viewPager) {
        // Tabs from an earlier pager are dropped before new ones are built.
        mTabStrip.removeAllViews();
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new InternalViewPagerListener());
        PagerAdapter adapter = viewPager.getAdapter();
        // Converts dp to px, rounded to nearest: 12 dp at density 1.5 gives 18.5, cut to 18.
        int padding = (int) (TAB_PADDING_DP * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < adapter.getCount(); i++) {
            // A final copy of i, so each tab's click handler keeps its own page index.
            final int position = i;
            TextView tabView = new TextView(getContext());
            tabView.setGravity(Gravity.CENTER);
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTitleTextSize);
            tabView.setPadding(padding, padding, padding, padding);
            tabView.setText(adapter.getPageTitle(i));
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // Weight 1 with zero width splits the row equally; otherwise each tab is as wide as
            // its title plus padding.
            LinearLayout.LayoutParams lp = mDistributeEvenly
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTabStrip.addView(tabView, lp);
        }
        // Places the indicator and colours on the pager's current page before any scroll event
        // arrives.
        mTabStrip.onViewPagerPageChanged(viewPager.getCurrentItem(), 0f);
        updateTitleColors();
    }

    private void updateTitleColors() {
        // With no pager, -1 matches no tab, so every title gets the normal colour.
        int selected = mViewPager == null ? -1 : mViewPager.getCurrentItem();
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            ((TextView) mTabStrip.getChildAt(i)).setTextColor(i == selected ? mSelectedTitleColor : mNormalTitleColor);
        }
    }

    private void scrollToTab(int tabIndex, float positionOffset) {
        View selectedChild = mTabStrip.getChildAt(tabIndex);
        if (selectedChild == null) {
            return;
        }
        int offset = (int) (positionOffset * selectedChild.getWidth());
        // Scrolls so the tab, shifted by the part of the swipe already done, sits centred: a tab
        // at left 300 and 100 wide in a 400 px row scrolls to 150. HorizontalScrollView keeps the
        // value within its scroll range.
        scrollTo(selectedChild.getLeft() + offset - (getWidth() - selectedChild.getWidth()) / 2, 0);
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // position is the page on the left during a swipe, and positionOffset is how far, 0 to
            // 1, the next one has come in.
            mTabStrip.onViewPagerPageChanged(position, positionOffset);
            scrollToTab(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            mTabStrip.onViewPagerPageChanged(position, 0f);
            scrollToTab(position, 0f);
            // Title colours change only when a page is selected, not during the swipe.
            updateTitleColors();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * The row of tabs; draws the indicator under the selected one.
     */
    private static class TabStrip extends LinearLayout {

        private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int indicatorThickness;
        private int[] indicatorColors = {Color.BLACK};
        private int indicatorWidth;
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; without this the indicator would never be
            // drawn.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            indicatorThickness = (int) (INDICATOR_THICKNESS_DP * getResources().getDisplayMetrics().density + 0.5f);
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        private float indicatorLeft(View tab) {
            // A width of 0 or less means full tab width; a set width never exceeds the tab.
            int width = indicatorWidth > 0 ? Math.min(indicatorWidth, tab.getWidth()) : tab.getWidth();
            return tab.getLeft() + (tab.getWidth() - width) / 2f;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            View selected = getChildAt(selectedPosition);
            if (selected == null || indicatorColors.length == 0) {
                return;
            }
            // The width follows the selected tab only; during a swipe just the left edge moves
            // toward the next tab.
            int width = indicatorWidth > 0 ? Math.min(indicatorWidth, selected.getWidth()) : selected.getWidth();
            float left = indicatorLeft(selected);
            View next = getChildAt(selectedPosition + 1);
            if (selectionOffset > 0f && next != null) {
                // Slides linearly between the two tabs' indicator positions: from 0 to 100 at
                // offset 0.25 gives 25.
                left += (indicatorLeft(next) - left) * selectionOffset;
            }
            // Colours cycle by tab: with two colours, tab 3 uses colours[1].
            indicatorPaint.setColor(indicatorColors[selectedPosition % indicatorColors.length]);
            int height = getHeight();
            canvas.drawRect(left, height - indicatorThickness, left + width, height, indicatorPaint);
        }
    }
}
