/*
 * Stands in for api.DefaultRefreshFooterCreator of SmartRefreshLayout 1.1.x, which no registry
 * serves. A small local replacement.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Builds the footer of every SmartRefreshLayout that has none of its own. */
public interface DefaultRefreshFooterCreator {
    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}
