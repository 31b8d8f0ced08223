package com.gardavan.engagements.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid for a RecyclerView inside a scrolling form: with wrap_content it measures every row, so
 * the grid takes its full height instead of scrolling on its own. RecyclerView's auto-measure does
 * the measuring.
 */
public
class FullyGridLayoutManager extends GridLayoutManager
{
	public
	FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout)
	{
		super(context, spanCount, orientation, reverseLayout);
	}
}
