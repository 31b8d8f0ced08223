/*
 * Stands in for api.DefaultRefreshHeaderCreator of SmartRefreshLayout 1.1.x, which no registry
 * serves. A small local replacement.
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

/** Builds the header of every SmartRefreshLayout that has none of its own. */
public interface DefaultRefreshHeaderCreator {
    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}
