// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): holds one content view; a pull down refreshes, a pull up loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A drag that starts where the content cannot scroll further (top for down, bottom for up) moves
 * the content by half the finger travel; released at 50dp or more of that offset it starts a
 * refresh or a load-more, which lasts until finishRefresh()/finishLoadMore().
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private View content, header, footer;
    private OnRefreshLoadMoreListener listener;
    private boolean enableRefresh = true, enableLoadMore = true;
    private int state = IDLE;
    private float downY, offset;
    private final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    private final float trigger = 50 * getResources().getDisplayMetrics().density;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void finishRefresh() {
        if (state == REFRESHING) moveTo(IDLE, 0);
    }

    public void finishLoadMore() {
        if (state == LOADING) moveTo(IDLE, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
        // With no creator set, this stub adds no header or footer, whereas SmartRefreshLayout 1.x
        // then falls back to a built-in default header and footer.
        if (headerCreator != null) header = addEdge(headerCreator.createRefreshHeader(getContext(), this), Gravity.TOP);
        if (footerCreator != null) footer = addEdge(footerCreator.createRefreshFooter(getContext(), this), Gravity.BOTTOM);
    }

    private View addEdge(Object edge, int gravity) {
        if (!(edge instanceof View)) return null;
        View view = (View) edge;
        view.setVisibility(INVISIBLE);
        addView(view, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            return false;
        }
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE && startPull(e.getY() - downY)) {
            drag(e.getY() - downY);
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        float dy = e.getY() - downY;
        if (action == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
        } else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            if (state == PULL_DOWN || state == PULL_UP || (action == MotionEvent.ACTION_MOVE && startPull(dy))) {
                drag(dy);
            }
            if (action == MotionEvent.ACTION_UP) release(true);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            release(false);
        }
        return true;
    }

    private void drag(float dy) {
        moveTo(state, state == PULL_DOWN ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
    }

    private void release(boolean mayTrigger) {
        if (mayTrigger && state == PULL_DOWN && offset >= trigger) {
            moveTo(REFRESHING, header != null ? header.getHeight() : 0);
            if (listener != null) listener.onRefresh(this);
        } else if (mayTrigger && state == PULL_UP && -offset >= trigger) {
            moveTo(LOADING, footer != null ? -footer.getHeight() : 0);
            if (listener != null) listener.onLoadMore(this);
        } else if (state == PULL_DOWN || state == PULL_UP) {
            moveTo(IDLE, 0);
        }
    }

    private boolean startPull(float dy) {
        if (state != IDLE || content == null) return false;
        if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
            state = PULL_DOWN;
        } else if (dy < -touchSlop && enableLoadMore && !content.canScrollVertically(1)) {
            state = PULL_UP;
        } else {
            return false;
        }
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
        return true;
    }

    /**
     * The content jumps straight to the new offset in this stub, whereas SmartRefreshLayout
     * animates the rebound to rest and the settle into refreshing or loading.
     */
    private void moveTo(int newState, float newOffset) {
        state = newState;
        offset = newOffset;
        content.setTranslationY(newOffset);
        if (header != null) {
            header.setVisibility(newOffset > 0 ? VISIBLE : INVISIBLE);
            header.setActivated(newState == REFRESHING);
        }
        if (footer != null) {
            footer.setVisibility(newOffset < 0 ? VISIBLE : INVISIBLE);
            footer.setActivated(newState == LOADING);
        }
    }
}
