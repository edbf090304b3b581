/*
 * Draws the current section's header over the top of the list and slides it up as the next header
 * arrives. onScroll runs on every scroll: it finds the section of the first visible row, gets that
 * section's header view from the adapter and measures it. It then works out how far the header
 * must be pushed up and hides the list's own copy of it. dispatchDraw paints the pinned view over
 * the rows, with mCurrentHeader and mHeaderOffset carrying that state from onScroll to the draw.
 * Setting a new adapter clears the pinned header.
 */
package com.selvolix.guocool.data.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView whose section header stays pinned at the top while the section's items scroll under
 * it; the next header pushes it up. The adapter says which rows are headers (SectionedBaseAdapter
 * does). Scroll listeners set by the caller still get every scroll event.
 */
public class PinnedHeaderListView extends ListView implements AbsListView.OnScrollListener {

    public interface PinnedSectionedHeaderAdapter {
        boolean isSectionHeader(int position);

        int getSectionForPosition(int position);

        View getSectionHeaderView(int section, View convertView, ViewGroup parent);

        int getSectionHeaderViewType(int section);

        int getCount();
    }

    private OnScrollListener mOnScrollListener;
    private PinnedSectionedHeaderAdapter mAdapter;
    private View mCurrentHeader;
    private int mCurrentHeaderViewType;
    private float mHeaderOffset;

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The overridden setOnScrollListener only stores the caller's listener, so the list's own
        // registration has to go through super.
        super.setOnScrollListener(this);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        mCurrentHeader = null;
        // An adapter without section data turns pinning off; onScroll then only forwards events.
        mAdapter = adapter instanceof PinnedSectionedHeaderAdapter ? (PinnedSectionedHeaderAdapter) adapter : null;
        super.setAdapter(adapter);
    }

    /**
     * The list keeps its own scroll listener for the pinned header and passes each event on.
     */
    @Override
    public void setOnScrollListener(OnScrollListener l) {
        mOnScrollListener = l;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
        // ListView header views come before adapter rows, so they are subtracted to get an adapter
        // position.
        int position = firstVisibleItem - getHeaderViewsCount();
        if (mAdapter == null || mAdapter.getCount() == 0 || position < 0 || position >= mAdapter.getCount()) {
            mCurrentHeader = null;
            mHeaderOffset = 0;
            // Rows hidden while a header was pinned are shown again when nothing is pinned.
            for (int i = 0; i < visibleItemCount; i++) {
                View child = getChildAt(i);
                if (child != null) {
                    child.setVisibility(VISIBLE);
                }
            }
            return;
        }

        int section = mAdapter.getSectionForPosition(position);
        int viewType = mAdapter.getSectionHeaderViewType(section);
        // The previous header view is offered for reuse only when its view type matches, as in
        // ListView row recycling.
        mCurrentHeader = mAdapter.getSectionHeaderView(section,
                mCurrentHeaderViewType == viewType ? mCurrentHeader : null, this);
        mCurrentHeaderViewType = viewType;
        ensurePinnedHeaderLayout(mCurrentHeader);

        mHeaderOffset = 0;
        for (int i = 0; i < visibleItemCount; i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }
            // Every row is made visible first, so a header hidden on an earlier scroll reappears
            // once it moves down.
            child.setVisibility(VISIBLE);
            int childPosition = position + i;
            if (childPosition >= mAdapter.getCount() || !mAdapter.isSectionHeader(childPosition)) {
                continue;
            }
            float top = child.getTop();
            float pinnedHeight = mCurrentHeader.getMeasuredHeight();
            // For example, a pinned height of 40 with the next header's top at 25 gives an offset
            // of -15, drawing the pinned header 15 px higher.
            if (top > 0 && top <= pinnedHeight) {
                // The next header is coming up: push the pinned one out of its way.
                mHeaderOffset = top - pinnedHeight;
            } else if (top <= 0) {
                // The list's own copy of the pinned header would show twice.
                child.setVisibility(INVISIBLE);
            }
        }
        invalidate();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    private void ensurePinnedHeaderLayout(View header) {
        if (header.isLayoutRequested() || header.getWidth() != getWidth()) {
            // The header is measured at the list's full width, and at its layout's fixed height if
            // it has one, otherwise at its natural height.
            int widthSpec = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY);
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            int heightSpec = lp != null && lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            header.measure(widthSpec, heightSpec);
            // Laid out at 0,0 because dispatchDraw positions it with a canvas translation.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the pinned header sits on top of them.
        super.dispatchDraw(canvas);
        if (mAdapter == null || mCurrentHeader == null) {
            return;
        }
        int saveCount = canvas.save();
        canvas.translate(0, mHeaderOffset);
        // Clipping to the header's height keeps it from painting beyond its own band.
        canvas.clipRect(0, 0, getWidth(), mCurrentHeader.getMeasuredHeight());
        mCurrentHeader.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
