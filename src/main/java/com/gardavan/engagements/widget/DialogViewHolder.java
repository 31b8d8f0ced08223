/*
 * Inflates a layout with no parent and caches its child views by id in a SparseArray, so repeated
 * lookups skip findViewById; setText2 builds on that lookup and returns the holder for chaining.
 */
package com.gardavan.engagements.widget;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public
class DialogViewHolder
{
	public Context context;
	private final SparseArray<View> views;
	private View rootView;

	private
	DialogViewHolder(Context context, int resLayout)
	{
		this.context = context;
		this.views = new SparseArray<>();
		rootView = View.inflate(context, resLayout, null);
	}

	public static
	DialogViewHolder create(Context context, int resLayout)
	{
		return new DialogViewHolder(context, resLayout);
	}

	public
	View getRootView()
	{
		return rootView;
	}
	@SuppressWarnings("unchecked")
	public <T extends View> T findView(int viewId)
	{
		// A cached hit returns without searching, and a miss searches the root and stores the
		// result. The cast is unchecked, so a wrong T fails with ClassCastException where the
		// caller assigns it.
		View view = views.get(viewId);
		if(view == null)
		{
			view = rootView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T)view;
	}

	public
	DialogViewHolder setText2(int viewId, CharSequence text)
	{
		TextView textView = findView(viewId);
		textView.setText(text);
		return this;
	}
}
