/*
 * A ProgressBar that draws itself as two horizontal line segments, the reached colour then the
 * unreached colour, split at the current progress. Colours come from the SimpleProgressbar
 * styleable or from defaults. Measuring asks for a bar of 100 dp by 2 dp plus padding, and drawing
 * fills the measured area inside the padding.
 */
package com.gardavan.engagements.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ProgressBar;

import com.gardavan.engagements.R;

public
class SimpleProgressbar extends ProgressBar
{

	private Paint mPaint = new Paint();
	private int unreachedColor = 0xff912cee;
	private int reachedColor = 0xff54ff9f;
	/**
	 * These initializers call dpToPx, which needs getResources; they run after the super
	 * constructor, so the context is already set.
	 */
	private int mBarHeight = dpToPx(2);
	private int mBarWidth = dpToPx(100);

	public
	SimpleProgressbar(Context context)
	{
		this(context, null);
	}

	public
	SimpleProgressbar(Context context, AttributeSet attr)
	{
		this(context, attr, 0);
	}

	public
	SimpleProgressbar(Context context, AttributeSet attr, int defStyleAttr)
	{
		super(context, attr, defStyleAttr);
		readAttributes(context, attr, defStyleAttr);
	}

	private
	void readAttributes(Context context, AttributeSet attr, int defStyleAttr)
	{
		TypedArray typedArray =
			context.getTheme().obtainStyledAttributes(attr,
				R.styleable.SimpleProgressbar,
				defStyleAttr,
				0);
		int attrCount = typedArray.getIndexCount();
		for(int i = 0;i < attrCount;i ++)
		{
			// getIndex yields the styleable index of each attribute actually present, so only
			// those are read and the others keep their defaults.
			int attr1 = typedArray.getIndex(i);
			switch(attr1)
			{
				case 0:
					reachedColor = typedArray.getColor(attr1, 0xff54ff9f);
					break;
				case 1:
					unreachedColor = typedArray.getColor(attr1, 0xff912cee);
					break;
			}
		}
		typedArray.recycle();
	}

	@Override
	protected synchronized
	void onDraw(Canvas canvas)
	{
		int width = getWidth();
		int height = getHeight();
		int windowWidth =
			width - getPaddingLeft() - getPaddingRight();
		int windowHeight =
			height - getPaddingTop() - getPaddingBottom();
		// complete is the unreached width: progress 30 of max 100 on a 200 px track gives (1 -
		// 0.3) * 200 = 140, leaving 60 px reached.
		int complete =
			(int)((1.0f - (float)getProgress() * 1.0f / getMax()) * windowWidth);
		windowWidth -= complete;
		mPaint.setColor(reachedColor);
		// The stroke width equals the padded height and the lines run along the vertical centre,
		// so each segment fills the track's height.
		mPaint.setStrokeWidth(windowHeight);
		canvas.drawLine(getPaddingLeft(),
			getHeight() / 2,
			getPaddingLeft() + windowWidth,
			getHeight() / 2,
			mPaint);
		mPaint.setColor(unreachedColor);
		canvas.drawLine(getPaddingLeft() + windowWidth,
			getHeight() / 2,
			width - getPaddingRight(),
			getHeight() / 2,
			mPaint);
	}

	@Override
	protected synchronized
	void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int widthVal = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightVal = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int width,height;
		width = mBarWidth + getPaddingLeft() + getPaddingRight();
		// Under AT_MOST the preferred size is cut down to the limit; in any other mode the larger
		// of the spec size and the preferred size is used. For a preferred 300 px, AT_MOST 200
		// gives 200 and EXACTLY 400 gives 400.
		if(widthMode == MeasureSpec.AT_MOST)
		{
			width = Math.min(widthVal, width);
		}
		else
		{
			width = Math.max(widthVal, width);
		}
		height = mBarHeight + getPaddingTop() + getPaddingBottom();
		if(heightMode == MeasureSpec.AT_MOST)
		{
			height = Math.min(heightVal, height);
		}
		else
		{
			height = Math.max(heightVal, height);
		}
		setMeasuredDimension(width, height);
	}

	public
	void setReachedColor(int barColor)
	{
		// Takes effect on the next onDraw.
		this.reachedColor = barColor;
	}

	protected
	int dpToPx(int dpValue)
	{
		// Scales by the display density and truncates to int, so 100 dp at density 2.0 becomes 200
		// px.
		return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
			dpValue,
			getResources().getDisplayMetrics());
	}
}
