package com.gardavan.engagements.widget;

import android.view.View;

/**
 * Title bar listener for screens that only need the back button.
 */
public abstract
class ActionBarClickListener implements CommonTitleBar.OnTitleBarListener
{
	@Override
	public
	void onClicked(View v, int action, String extra)
	{
		if(action == CommonTitleBar.ACTION_LEFT_BUTTON)
		{
			onBackClick();
		}
	}

	public abstract
	void onBackClick();
}
