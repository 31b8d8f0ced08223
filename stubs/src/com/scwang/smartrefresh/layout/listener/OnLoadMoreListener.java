/*
 * Stands in for listener.OnLoadMoreListener of SmartRefreshLayout 1.1.x, which no registry serves.
 * A small local replacement.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
