// Stand-in for the Android-PullToRefresh library (com.handmark.pulltorefresh.library), written for
// this project: only the members the app calls.
package com.handmark.pulltorefresh.library;

/** The texts shown by the pull lines. */
public interface ILoadingLayout {

    void setPullLabel(CharSequence pullLabel);

    void setRefreshingLabel(CharSequence refreshingLabel);

    void setReleaseLabel(CharSequence releaseLabel);
}
