/*
 * Builds a small loading dialog with an optional message, and plays a frame animation set as an
 * image's background whenever the window's focus changes. createDialog sets the theme, content
 * layout, cancel behaviour, centred gravity and a light dim, and returns the dialog without
 * showing it.
 */
package com.gardavan.engagements.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.yalantis.ucrop.R;

public
class LoadingDialog extends Dialog
{
	public
	LoadingDialog(Context context, int theme)
	{
		super(context, theme);
	}

	/**
	 * 创建自定义LoadDialog
	 */
	public static
	LoadingDialog createDialog(Context context, CharSequence message, boolean cancelable, DialogInterface.OnCancelListener cancelListener)
	{
		LoadingDialog customProgressDialog = new LoadingDialog(context, 2131820746);
		customProgressDialog.setTitle("");
		customProgressDialog.setContentView(2131493018);
		// A null or empty message hides the message view instead of leaving a blank line.
		if(message == null || message.length() == 0)
		{
			customProgressDialog.findViewById(R.id.message).setVisibility(View.GONE);
		}
		else
		{
			((TextView)customProgressDialog.findViewById(R.id.message)).setText(message);
		}
		customProgressDialog.setCancelable(cancelable);
		customProgressDialog.setOnCancelListener(cancelListener);
		// Gravity is written on the live attributes object, which the later setAttributes call
		// applies together with the dim.
		customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
		WindowManager.LayoutParams lp = customProgressDialog.getWindow().getAttributes();
		// Dims the screen behind the dialog to 0.2 on the 0 to 1 scale.
		lp.dimAmount = 0.2f;
		customProgressDialog.getWindow().setAttributes(lp);
		return customProgressDialog;
	}

	@Override
	public
	void onWindowFocusChanged(boolean hasFocus)
	{
		// Runs on every focus change, gaining or losing. The image's background must be an
		// AnimationDrawable, or the cast throws.
		ImageView imageView = (ImageView)findViewById(2131297615);
		AnimationDrawable animationDrawable = (AnimationDrawable)imageView.getBackground();
		animationDrawable.start();
	}
}
