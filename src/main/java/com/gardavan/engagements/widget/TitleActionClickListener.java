package com.gardavan.engagements.widget;

import android.view.View;

/**
 * Reports a tap on one of the title bar's side views under its action code.
 */
class TitleActionClickListener implements View.OnClickListener
{
	final CommonTitleBar titleBar;
	final int action;

	TitleActionClickListener(CommonTitleBar titleBar, int action)
	{
		this.titleBar = titleBar;
		this.action = action;
	}

	@Override
	public
	void onClick(View v)
	{
		titleBar.dispatchAction(v, action, "");
	}
}
