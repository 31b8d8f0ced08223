/*
 * Stands in for api.RefreshFooter of SmartRefreshLayout 1.1.x, which no registry serves. A small
 * local replacement: what SmartRefreshLayout needs from a footer.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown below the content while pulling up and loading more. */
public interface RefreshFooter {

    View getView();

    /** Background colour first, then foreground colour (resolved colour values). */
    void setPrimaryColors(int... colors);

    /** Shows whether a load is running. */
    void setLoading(boolean loading);

    /** Shows that no more data follows; returns true if the footer shows that state. */
    boolean setNoMoreData(boolean noMoreData);
}
