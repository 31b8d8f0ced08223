/*
 * A NestedScrollView that reports scrolling to a listener. Each scroll change calls onScrolling
 * and restarts a 200 ms delayed message on a ScrollHandler built with this view, and detaching
 * drops that message.
 */
package com.gardavan.engagements.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public
class ObservableScrollView extends NestedScrollView
{
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new ScrollHandler(this);
	OnScrollStatusListener listener;

	public
	ObservableScrollView(Context context)
	{
		super(context);
	}

	public
	ObservableScrollView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public
	ObservableScrollView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected
	void onDetachedFromWindow()
	{
		super.onDetachedFromWindow();
		// Pending messages are dropped on detach, so the delayed message is not delivered after
		// the view leaves the window.
		mHandler.removeCallbacksAndMessages(null);
	}

	@Override
	protected
	void onScrollChanged(int l, int t, int oldL, int oldT)
	{
		super.onScrollChanged(l, t, oldL, oldT);
		// Without a listener no message is posted. Clearing before sending keeps at most one
		// pending message, so scroll changes 50 ms apart yield a single message 200 ms after the
		// last one.
		if(listener != null)
		{
			listener.onScrolling();
			// 200ms 内没有新的滚动时由 Handler 处理
			mHandler.removeCallbacksAndMessages(null);
			mHandler.sendEmptyMessageDelayed(1, 200);
		}
	}

	public
	void setOnScrollStatusListener(OnScrollStatusListener listener)
	{
		this.listener = listener;
	}

	public
	interface OnScrollStatusListener
	{
		void onScrolling();

		void onScrollEnded();
	}
}
