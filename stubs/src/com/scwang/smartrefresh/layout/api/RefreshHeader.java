/*
 * Stands in for api.RefreshHeader of SmartRefreshLayout 1.1.x, which no registry serves. A small
 * local replacement: what SmartRefreshLayout needs from a header.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** The view shown above the content while pulling down and refreshing. */
public interface RefreshHeader {

    View getView();

    /** Background colour first, then foreground colour (resolved colour values). */
    void setPrimaryColors(int... colors);
}
