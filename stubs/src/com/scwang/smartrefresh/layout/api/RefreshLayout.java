/*
 * Stands in for api.RefreshLayout of SmartRefreshLayout 1.1.x (com.scwang.smartrefresh), which no
 * registry serves. A small local replacement: only the members the app calls through this type.
 */
package com.scwang.smartrefresh.layout.api;

/** The refresh layout as its creators and listeners see it. */
public interface RefreshLayout {

    /** Colours (resource ids) for header and footer: background first, then foreground. */
    RefreshLayout setPrimaryColorsId(int... primaryColorId);

    /** Distance in dp from the top edge at which the header starts. */
    RefreshLayout setHeaderInsetStart(float insetDp);

    /** Whether the content moves down with the header while pulling or refreshing. */
    RefreshLayout setEnableHeaderTranslationContent(boolean enabled);

    /** Ends the current load-more and stops further load-more pulls. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
