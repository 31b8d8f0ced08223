/*
 * Wraps an Android Dialog whose content view is inflated from a layout through a DialogViewHolder.
 * Subclasses fill that view in bindView, which show runs once before the first display. The
 * constructor creates the holder, the dialog and its window together, so each setter works on
 * objects that already exist and returns this for chaining.
 */
package com.gardavan.engagements.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract
class BaseDialog
{
	private DialogViewHolder viewHolder;
	private View contentView;
	private Dialog dialog;
	private Window window;
	/**
	 * Set by the first show, so bindView runs at most once per instance however often show is
	 * called.
	 */
	private boolean bound;
	public BaseDialog(Context context, int layoutId)
	{
		if(viewHolder == null)
		{
			viewHolder = DialogViewHolder.create(context, layoutId);
		}
		contentView = viewHolder.getRootView();
		if(dialog == null)
		{
			dialog = new Dialog(context, 2131820744);
		}
		dialog.setContentView(contentView);
		window = dialog.getWindow();
	}

	/**布置Dialog视图,绑定数据*/
	public abstract
	void bindView(DialogViewHolder holder);

	/**设置背景变暗程度*/
	public
	BaseDialog setDimAmount(double dim)
	{
		// Values outside 0..1 are ignored and the window's current dim stays as it was; for
		// example 1.5 returns without touching the attributes.
		if(dim < 0 || dim > 1)
		{
			return this;
		}
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.dimAmount = (float)dim;
		window.setAttributes(layoutParams);
		return this;
	}

	public
	void dismiss()
	{
		if(dialog != null && dialog.isShowing())
		{
			dialog.dismiss();
		}
	}

	public
	Window getWindow()
	{
		return window;
	}

	public
	BaseDialog show()
	{
		// Bound on the first show, once the subclass constructor has set its fields.
		if(! bound)
		{
			bound = true;
			bindView(viewHolder);
		}
		if(dialog != null && ! dialog.isShowing())
		{
			dialog.show();
		}
		return this;
	}

	public
	BaseDialog setCanceledOnTouchOutside(boolean dismiss)
	{
		dialog.setCanceledOnTouchOutside(dismiss);
		return this;
	}

	public
	BaseDialog setWidth(int width)
	{
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.width = width;
		// The width is applied by handing the window's modified attributes object back through the
		// dialog's onWindowAttributesChanged.
		dialog.onWindowAttributesChanged(lp);
		return this;
	}

	public
	void dismissIfShowing()
	{
		if(dialog != null && dialog.isShowing())
		{
			dismiss();
		}
	}

	public
	BaseDialog setOnCancelListener(DialogInterface.OnCancelListener onCancelListener)
	{
		dialog.setOnCancelListener(onCancelListener);
		return this;
	}

	public
	BaseDialog setCancelable(boolean cancelable)
	{
		dialog.setCancelable(cancelable);
		return this;
	}
}
