package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for the SmartRefreshLayout library: a layout around one list. A vertical drag that
 * starts while the content can't scroll further that way (down at the top, up at the end) moves
 * the content with the finger and, released still pulled, refreshes or loads more. Only one of
 * the two runs at a time, until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private final int mTouchSlop;
    private OnRefreshLoadMoreListener mListener;
    private boolean mRefreshing;
    private boolean mLoading;
    private float mDownX;
    private float mDownY;
    private int mDrag = NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
    }

    @Override
    public void autoRefresh() {
        refresh();
    }

    @Override
    public void finishRefresh() {
        mRefreshing = false;
    }

    @Override
    public void finishLoadMore() {
        mLoading = false;
    }

    private void refresh() {
        if (mRefreshing || mLoading) {
            return;
        }
        mRefreshing = true;
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void loadMore() {
        if (mRefreshing || mLoading) {
            return;
        }
        mLoading = true;
        if (mListener != null) {
            mListener.onLoadMore(this);
        }
    }

    /** Whether the content (or a view inside it) can still scroll in that direction (-1 up, 1 down). */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        View content = content();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDrag = NONE;
                super.dispatchTouchEvent(event);
                // Keep the gesture even when no child takes it, so a pull can still start.
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - mDownY;
                if (mDrag == NONE && content != null && !mRefreshing && !mLoading
                        && Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(event.getX() - mDownX)) {
                    if (dy > 0 && !canScroll(content, -1)) {
                        mDrag = PULL_DOWN;
                    } else if (dy < 0 && !canScroll(content, 1)) {
                        mDrag = PULL_UP;
                    }
                    if (mDrag != NONE) {
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                }
                if (mDrag != NONE) {
                    float offset = mDrag == PULL_DOWN ? Math.max(0, dy) : Math.min(0, dy);
                    content.setTranslationY(offset / 2);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDrag != NONE) {
                    int drag = mDrag;
                    mDrag = NONE;
                    if (content != null) {
                        content.setTranslationY(0);
                    }
                    // Released still pulled past the slop: a pull that went back does nothing.
                    float dy = event.getY() - mDownY;
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        if (drag == PULL_DOWN && dy > mTouchSlop) {
                            refresh();
                        } else if (drag == PULL_UP && dy < -mTouchSlop) {
                            loadMore();
                        }
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
