// Stand-in for the SmartRefreshLayout library (com.scwang.smartrefresh.layout), written for this
// project: only the members the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Stacks its children (header, content, footer) vertically; the content takes the room left.
 * Pulling down past a threshold while the content is at its top starts a refresh, pulling up
 * while it is at its end starts a load-more; autoRefresh() starts a refresh too. A refresh or
 * load-more lasts until the delay given to finishRefresh/finishLoadMore has passed, and no other
 * one starts meanwhile.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final float threshold;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private float downY;
    private int pulled; // 1 far enough down to refresh, -1 far enough up to load more, 0 neither

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getContent();
        // The public SmartRefreshLayout keeps its header and footer outside the visible area and
        // shows them only while the content is pulled. This stub instead lays them out above and
        // below the content all the time. A content view that asks for MATCH_PARENT height is
        // given weight 1 and height 0, so it takes only the room the header and footer leave.
        if (content != null && content.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
            LayoutParams params = (LayoutParams) content.getLayoutParams();
            params.height = 0;
            params.weight = 1;
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** Starts a refresh unless one (or a load-more) is running; the listener runs on the main looper. */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        showState();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh(SmartRefreshLayout.this);
                } else {
                    finishRefresh(0);
                }
            }
        });
        return true;
    }

    private boolean startLoadMore() {
        if (refreshing || loading) {
            return false;
        }
        loading = true;
        showState();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onLoadMoreListener != null) {
                    onLoadMoreListener.onLoadMore(SmartRefreshLayout.this);
                } else {
                    finishLoadMore(0);
                }
            }
        });
        return true;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshing = false;
                showState();
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
                showState();
            }
        }, delayed);
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                pulled = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                View content = getContent();
                int now = 0;
                if (dy > threshold && (content == null || !content.canScrollVertically(-1))) {
                    now = 1;
                } else if (dy < -threshold && (content == null || !content.canScrollVertically(1))) {
                    now = -1;
                }
                if (now != pulled) {
                    pulled = now;
                    showState();
                }
                break;
            case MotionEvent.ACTION_UP:
                int released = pulled;
                pulled = 0;
                if (!(released == 1 && autoRefresh()) && !(released == -1 && startLoadMore())) {
                    showState();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pulled = 0;
                showState();
                break;
            default:
                break;
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ClassicsHeader) && !(child instanceof ClassicsFooter)) {
                return child;
            }
        }
        return null;
    }

    private void showState() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ClassicsHeader) {
                ((ClassicsHeader) child).setText(refreshing ? "正在刷新..." : pulled == 1 ? "释放立即刷新" : "下拉可以刷新");
            } else if (child instanceof ClassicsFooter) {
                ((ClassicsFooter) child).setText(loading ? "正在加载..." : pulled == -1 ? "释放立即加载" : "上拉加载更多");
            }
        }
    }
}
