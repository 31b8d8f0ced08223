/*
 * A horizontal progress dialog with a fixed message and a maximum of 100. It can be cancelled with
 * back but not by touching outside. Progress is reset to 0 whenever it is cancelled or dismissed,
 * so the next show starts empty.
 */
package com.gardavan.engagements.widget;

import android.app.ProgressDialog;
import android.content.Context;

public
class ProcessingDialog extends ProgressDialog
{
	public
	ProcessingDialog(Context context)
	{
		super(context);
		setMessage("处理中...");
		setMax(100);
		setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		setCanceledOnTouchOutside(false);
		setCancelable(true);
	}

	@Override
	public
	void cancel()
	{
		super.cancel();
		setProgress(0);
	}

	@Override
	public
	void dismiss()
	{
		super.dismiss();
		setProgress(0);
	}
}
