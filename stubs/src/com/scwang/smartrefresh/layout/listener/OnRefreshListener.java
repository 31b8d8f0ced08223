/*
 * Stands in for listener.OnRefreshListener of SmartRefreshLayout 1.1.x, which no registry serves.
 * A small local replacement.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
