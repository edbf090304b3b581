/*
 * Maps a ListView's flat positions onto sections, where each flat position is either a header row
 * or one item row. getCount, getSectionForPosition and getPositionInSectionForPosition each walk
 * the sections from the first, adding each section's item count plus one for its header, so a
 * lookup takes time linear in the number of sections. A row is a header exactly when its
 * in-section index is -1, and both getView and the view type follow from that. getView then hands
 * the row to the subclass's header builder or item builder.
 */
package com.selvolix.guocool.data.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * List adapter made of sections: each section is one header row followed by its items. Subclasses
 * give the sections and items; this class maps the list's flat positions onto them. With sections
 * of 3 and 5 items the rows are header 0, items 0-2, header 1, items 0-4 (10 rows).
 */
public abstract class SectionedBaseAdapter extends BaseAdapter implements PinnedHeaderListView.PinnedSectionedHeaderAdapter {

    /**
     * The view types must lie in 0..getViewTypeCount()-1, which is why they are 0 and 1 and
     * getViewTypeCount returns 2.
     */
    private static final int HEADER_VIEW_TYPE = 0;
    private static final int ITEM_VIEW_TYPE = 1;

    @Override
    public int getCount() {
        int count = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            // The +1 is the section's header row, so a section with 0 items still takes up one
            // row.
            count += getCountForSection(section) + 1;
        }
        return count;
    }

    /**
     * The section's header object is null; items come from getItem(section, position).
     */
    @Override
    public Object getItem(int position) {
        int section = getSectionForPosition(position);
        int positionInSection = getPositionInSectionForPosition(position);
        // Header rows give null without calling the subclass, so getItem(section, position) only
        // ever gets item indexes from 0 upward.
        return positionInSection < 0 ? null : getItem(section, positionInSection);
    }

    @Override
    public long getItemId(int position) {
        int section = getSectionForPosition(position);
        int positionInSection = getPositionInSectionForPosition(position);
        return positionInSection < 0 ? -1 : getItemId(section, positionInSection);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int section = getSectionForPosition(position);
        if (isSectionHeader(position)) {
            return getSectionHeaderView(section, convertView, parent);
        }
        return getItemView(section, getPositionInSectionForPosition(position), convertView, parent);
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeader(position) ? HEADER_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Section of the row at this flat position; positions past the end give the last section.
     */
    @Override
    public int getSectionForPosition(int position) {
        int start = 0;
        int sectionCount = getSectionCount();
        for (int section = 0; section < sectionCount; section++) {
            int end = start + getCountForSection(section) + 1;
            if (position < end) {
                return section;
            }
            start = end;
        }
        // With no sections at all this gives 0 rather than -1.
        return Math.max(0, sectionCount - 1);
    }

    /**
     * Index of the row within its section's items, or -1 for a header row.
     */
    public int getPositionInSectionForPosition(int position) {
        int start = 0;
        for (int section = 0; section < getSectionCount(); section++) {
            int end = start + getCountForSection(section) + 1;
            if (position < end) {
                // The section's start and its header row are subtracted: with sections of 3 and 5,
                // position 5 falls in section 1 (start 4, end 10) and gives 5-4-1 = 0, while
                // position 4 gives -1, the header.
                return position - start - 1;
            }
            start = end;
        }
        // Positions past the last row also give -1, so isSectionHeader reports them as headers.
        return -1;
    }

    @Override
    public boolean isSectionHeader(int position) {
        return getPositionInSectionForPosition(position) < 0;
    }

    @Override
    public int getSectionHeaderViewType(int section) {
        return HEADER_VIEW_TYPE;
    }

    public abstract Object getItem(int section, int position);

    public abstract long getItemId(int section, int position);

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract View getItemView(int section, int position, View convertView, ViewGroup parent);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);
}
