/*
 * Updates a CommonTitleBar's search icon after each text change. In mode 0 it swaps between two
 * images depending on whether the field is empty; in any other mode it shows the icon only while
 * there is text. The before- and on-change callbacks do nothing.
 */
package com.gardavan.engagements.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class TitleTextWatcher implements TextWatcher
{
	final CommonTitleBar titleBar;

	TitleTextWatcher(CommonTitleBar titleBar)
	{
		this.titleBar = titleBar;
	}

	@Override
	public
	void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public
	void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public
	void afterTextChanged(Editable s)
	{
		if(titleBar.searchMode == 0)
		{
			// Empty text picks the first image, and any character switches to the second.
			if(TextUtils.isEmpty(s))
			{
				titleBar.searchIcon.setImageResource(2131230902);
			}
			else
			{
				titleBar.searchIcon.setImageResource(2131230894);
			}
		}
		else
		{
			// This branch ignores focus, so typing shows the icon even while the field is
			// unfocused.
			if(TextUtils.isEmpty(s))
			{
				titleBar.searchIcon.setVisibility(View.GONE);
			}
			else
			{
				titleBar.searchIcon.setVisibility(View.VISIBLE);
			}
		}
	}
}
