/*
 * A ViewPager whose swipe paging can be switched off. With noScroll set it neither intercepts nor
 * consumes touch events, so touches go to its pages and the pager never drags. setCurrentItem
 * still changes the page while swiping is off.
 */
package com.gardavan.engagements.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public
class NoScrollViewPager extends ViewPager
{
	private boolean noScroll = false;

	public
	NoScrollViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public
	NoScrollViewPager(Context context)
	{
		super(context);
	}

	@Override
	public
	boolean onInterceptTouchEvent(MotionEvent ev)
	{
		if(noScroll)
		{
			// Returning false lets child views receive the whole gesture.
			return false;
		}
		else
		{
			return super.onInterceptTouchEvent(ev);
		}
	}

	@Override
	public
	boolean onTouchEvent(MotionEvent ev)
	{
		if(noScroll)
		{
			return false;
		}
		else
		{
			return super.onTouchEvent(ev);
		}
	}

	@Override
	public
	void scrollTo(int x, int y)
	{
		super.scrollTo(x, y);
	}

	@Override
	public
	void setCurrentItem(int item, boolean smoothScroll)
	{
		super.setCurrentItem(item, smoothScroll);
	}

	public
	void setNoScroll(boolean noScroll)
	{
		this.noScroll = noScroll;
	}

	@Override
	public
	void setCurrentItem(int item)
	{
		super.setCurrentItem(item);
	}
}
