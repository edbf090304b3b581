// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), written for this
// project: only the members the app calls.
package com.scwang.smartrefresh.layout.api;

/** What a refresh or load-more listener may do with the layout that called it. */
public interface RefreshLayout {

    /** Ends the running refresh after the given delay in milliseconds. */
    RefreshLayout finishRefresh(int delayed);

    /** Ends the running load-more after the given delay in milliseconds. */
    RefreshLayout finishLoadMore(int delayed);
}
