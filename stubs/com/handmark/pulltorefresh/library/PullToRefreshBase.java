// Stand-in for the Android-PullToRefresh library (com.handmark.pulltorefresh.library), written for
// this project: only the members the app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Holds a scrolling view and lets the user pull it: down past a threshold at its top starts a
 * refresh, up past it at its end (in Mode.BOTH) starts a load of more. The listener is called on
 * release; onRefreshComplete() ends it. The state is told by a line at the start of the view and
 * one at its end; in a ListView these lines are its one header view and its one footer view.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /**
     * Only two of the library's modes are here: there is no DISABLED, PULL_FROM_END or
     * MANUAL_REFRESH_ONLY.
     */
    public enum Mode {
        PULL_FROM_START, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private final TextView startLine;
    private final TextView endLine;
    private final float threshold;
    /**
     * These labels are fixed Chinese strings whatever the device language, whereas the library
     * takes its default labels from its string resources.
     */
    private final CharSequence[] startLabels = {"下拉刷新", "释放立即刷新", "正在刷新..."};
    private final CharSequence[] endLabels = {"上拉加载更多", "释放立即加载", "正在加载..."};
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> onRefreshListener;
    private boolean refreshing;
    private float downY;
    private int pulled; // 1 far enough down, -1 far enough up, 0 neither

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        threshold = 60 * context.getResources().getDisplayMetrics().density;
        startLine = newLine(context);
        endLine = newLine(context);
        refreshableView = createRefreshableView(context, attrs);
        if (refreshableView instanceof ListView) {
            ((ListView) refreshableView).addHeaderView(startLine, null, false);
            ((ListView) refreshableView).addFooterView(endLine, null, false);
            addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            addView(startLine);
            addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
            addView(endLine);
        }
        showState();
    }

    private static TextView newLine(Context context) {
        TextView line = new TextView(context);
        line.setGravity(Gravity.CENTER);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        line.setPadding(padding, padding, padding, padding);
        return line;
    }

    /** The view that scrolls; it gets the attributes the layout gave this view. */
    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
        showState();
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        onRefreshListener = listener;
    }

    /** The same texts apply to the start and the end line. */
    public ILoadingLayout getLoadingLayoutProxy() {
        return new ILoadingLayout() {
            @Override
            public void setPullLabel(CharSequence pullLabel) {
                setLabel(0, pullLabel);
            }

            @Override
            public void setReleaseLabel(CharSequence releaseLabel) {
                setLabel(1, releaseLabel);
            }

            @Override
            public void setRefreshingLabel(CharSequence refreshingLabel) {
                setLabel(2, refreshingLabel);
            }
        };
    }

    private void setLabel(int state, CharSequence label) {
        startLabels[state] = label;
        endLabels[state] = label;
        showState();
    }

    public void onRefreshComplete() {
        refreshing = false;
        pulled = 0;
        showState();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (!refreshing) {
                    pulled = 0;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing) {
                    float dy = event.getY() - downY;
                    int now = 0;
                    // A pull counts once the finger has moved 60 dp from where it went down while
                    // the view cannot scroll further that way. Only the lines' text changes: the
                    // content is not dragged along with the finger as the library does.
                    if (dy > threshold && !refreshableView.canScrollVertically(-1)) {
                        now = 1;
                    } else if (dy < -threshold && mode == Mode.BOTH && !refreshableView.canScrollVertically(1)) {
                        now = -1;
                    }
                    if (now != pulled) {
                        pulled = now;
                        showState();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (refreshing) {
                    break;
                }
                if (pulled != 0 && onRefreshListener != null) {
                    refreshing = true;
                    showState();
                    if (pulled == 1) {
                        onRefreshListener.onPullDownToRefresh(this);
                    } else {
                        onRefreshListener.onPullUpToRefresh(this);
                    }
                } else {
                    pulled = 0;
                    showState();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing) {
                    pulled = 0;
                    showState();
                }
                break;
            default:
                break;
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    private void showState() {
        startLine.setText(startLabels[refreshing && pulled == 1 ? 2 : pulled == 1 ? 1 : 0]);
        endLine.setText(endLabels[refreshing && pulled == -1 ? 2 : pulled == -1 ? 1 : 0]);
        endLine.setVisibility(mode == Mode.BOTH ? VISIBLE : GONE);
    }
}
