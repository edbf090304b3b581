package com.selvolix.guocool.data.Bean;

/**
 * Holds the current page id, which can be set, and the total page count, which is read-only. Both
 * read 0 when unset.
 */
public class Pager {

    private int pageId;
    private int pageCount;

    public int getPageId() {
        return pageId;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }

    public int getPageCount() {
        return pageCount;
    }
}
