/*
 * A PopupWindow assembled by a nested builder. PopupBuilder collects settings into a PopupConfig;
 * build then creates the window, applies the config to its PopupWindowHelper, lets the listener
 * set up the inflated content view, and measures that view. The width and height getters report
 * the content view's measured size, and dismiss restores the window alpha to fully opaque.
 */
package com.gardavan.engagements.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 通用可拓展的PopupWindow
 */
public
class CustomPopupWindow extends PopupWindow
{
	final PopupWindowHelper controller;

	/**
	 * Private, so instances come only from PopupBuilder.build.
	 */
	private
	CustomPopupWindow(Context context)
	{
		controller = new PopupWindowHelper(context, this);
	}

	public static
	void measureView(View view)
	{
		// Both axes are measured with UNSPECIFIED, so the view reports its natural size with no
		// parent limit; getWidth and getHeight read that result.
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
			View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
	}

	@Override
	public
	void dismiss()
	{
		super.dismiss();
		controller.setWindowAlpha(1.0f);
	}

	@Override
	public
	int getHeight()
	{
		return controller.contentView.getMeasuredHeight();
	}

	@Override
	public
	int getWidth()
	{
		return controller.contentView.getMeasuredWidth();
	}

	public
	static class PopupBuilder
	{
		private final PopupWindowHelper.PopupConfig params;
		private OnItemClickListener itemClickListener;

		public
		PopupBuilder(Context context)
		{
			params = new PopupWindowHelper.PopupConfig(context);
		}

		/**设置Popup布局*/
		public
		PopupBuilder setLayoutRes(int layoutRes)
		{
			// Clears any view held in the config so the layout resource is used, and turns on the
			// animation style with it.
			params.view = null;
			params.hasAnimStyle = true;
			params.animStyle = 2131821109;
			params.layoutRes = layoutRes;
			return this;
		}

		/**设置Popup点击监听*/
		public
		PopupBuilder setOnItemClickListener(OnItemClickListener mListener)
		{
			this.itemClickListener = mListener;
			return this;
		}

		/**设置Popup的大小*/
		public
		PopupBuilder setSize(int width, int height)
		{
			params.width = width;
			params.height = height;
			return this;
		}

		/**设置Popup屏幕背景的透明度*/
		public
		PopupBuilder setDimAmount(float alpha)
		{
			params.hasAlpha = true;
			params.alpha = alpha;
			return this;
		}

		/**设置Popup是否可以在点击监听外的区域[true]*/
		public
		PopupBuilder setCancelable(boolean cancelable)
		{
			params.outsideTouchable = cancelable;
			return this;
		}

		/**创建并返回PopupWindow同时进行参数初始化操作和绑定data事件和数据传递*/
		public
		CustomPopupWindow build()
		{
			CustomPopupWindow popupWindow = new CustomPopupWindow(params.context);
			params.apply(popupWindow.controller);
			// The listener runs only when a layout resource was set, and receives the content view
			// produced by apply. It runs before measureView, so anything it fills in counts toward
			// the measured size.
			if(itemClickListener != null && params.layoutRes != 0)
			{
				itemClickListener.onItemClick(popupWindow.controller.contentView, params.layoutRes);
			}
			measureView(popupWindow.controller.contentView);
			return popupWindow;
		}
	}

	public
	interface OnItemClickListener
	{
		void onItemClick(View v, int layoutResId);
	}
}
