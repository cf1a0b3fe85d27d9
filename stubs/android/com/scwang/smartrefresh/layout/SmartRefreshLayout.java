// Stands in for the SmartRefreshLayout library (com.scwang.smartrefresh 1.x, not served): a
// vertical layout of a ClassicsHeader above the content. Pulling down while the content is at its
// top, past a threshold, starts a refresh; finishRefresh ends it.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Starts a refresh as a pull would: shows the header and calls the listener. */
    public boolean autoRefresh() {
        if (refreshing) {
            return false;
        }
        refreshing = true;
        header("正在刷新...");
        if (listener != null) {
            // The listener is called at once, on the caller's thread; the library first animates
            // the header open and calls it afterwards.
            listener.onRefresh(this);
        }
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        header(null);
        return this;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && pullDistance(ev) > 0
                && !content().canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!refreshing) {
                    header(pastThreshold(ev) ? "释放立即刷新" : "下拉可以刷新");
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!refreshing && pastThreshold(ev)) {
                    autoRefresh();
                } else if (!refreshing) {
                    header(null);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private float pullDistance(MotionEvent ev) {
        return ev.getY() - downY;
    }

    private boolean pastThreshold(MotionEvent ev) {
        return pullDistance(ev) > 80 * getResources().getDisplayMetrics().density;
    }

    /** The last child: the header goes first. */
    private View content() {
        return getChildAt(getChildCount() - 1);
    }

    private void header(String text) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) {
                ((ClassicsHeader) getChildAt(i)).onState(text);
            }
        }
    }
}
