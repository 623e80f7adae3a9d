package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for the SmartRefreshLayout library: what a pull-to-refresh layout offers its callers.
 */
public interface RefreshLayout {
    void autoRefresh();

    void finishRefresh();

    void finishLoadMore();

    void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);
}
