/*
 * In search mode 1, a CommonTitleBar's search icon is shown only while the field has focus and
 * contains text, and hidden otherwise; in any other mode focus changes leave the icon alone.
 */
package com.gardavan.engagements.widget;

import android.text.TextUtils;
import android.view.View;

class TitleFocusChangeListener implements View.OnFocusChangeListener
{
	final CommonTitleBar titleBar;

	TitleFocusChangeListener(CommonTitleBar titleBar)
	{
		this.titleBar = titleBar;
	}

	@Override
	public
	void onFocusChange(View v, boolean hasFocus)
	{
		if(titleBar.searchMode == 1)
		{
			String text = titleBar.searchEdit.getText().toString();
			// For example, losing focus with "abc" typed hides the icon, and regaining focus shows
			// it again.
			if(hasFocus && ! TextUtils.isEmpty(text))
			{
				titleBar.searchIcon.setVisibility(View.VISIBLE);
			}
			else
			{
				titleBar.searchIcon.setVisibility(View.GONE);
			}
		}
	}
}
