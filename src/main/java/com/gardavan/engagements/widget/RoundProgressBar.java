/*
 * max and progress are read and written under the view's monitor, and each setter calls
 * postInvalidate so a redraw can be requested from a background thread. onDraw recomputes the oval
 * from the current size and padding on every frame, so there is no measure-time state to keep in
 * sync. The oval is inset by half the ring width because the stroke is centred on the oval's edge.
 */
package com.gardavan.engagements.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Circular countdown ring: a faint full circle with an arc over it covering progress / max,
 * drawn clockwise from the top.
 */
public
class RoundProgressBar extends View
{
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private final float ringWidth;
	private int max = 100;
	private int progress;

	public
	RoundProgressBar(Context context)
	{
		this(context, null);
	}

	public
	RoundProgressBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		ringWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(ringWidth);
	}

	public synchronized
	void setMax(int max)
	{
		this.max = max;
		postInvalidate();
	}

	public synchronized
	int getMax()
	{
		return max;
	}

	/** Values are kept within 0..max; may be called from any thread. */
	public synchronized
	void setProgress(int progress)
	{
		// With max 100, setProgress(150) stores 100 and setProgress(-5) stores 0.
		this.progress = Math.max(0, Math.min(progress, max));
		postInvalidate();
	}

	public synchronized
	int getProgress()
	{
		return progress;
	}

	@Override
	protected
	void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		float half = ringWidth / 2;
		oval.set(getPaddingLeft() + half, getPaddingTop() + half,
			getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
		paint.setColor(0x33ffffff);
		canvas.drawOval(oval, paint);
		paint.setColor(0xffff5c5c);
		// e.g. progress 25 of max 100 gives 360 * 25 / 100 = 90 degrees, a quarter ring; a max of
		// 0 or less draws no arc.
		float sweep = max > 0 ? 360f * progress / max : 0;
		canvas.drawArc(oval, -90, sweep, false, paint);
	}
}
