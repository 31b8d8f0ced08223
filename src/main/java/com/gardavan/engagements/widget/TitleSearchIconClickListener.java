package com.gardavan.engagements.widget;

import android.text.TextUtils;
import android.view.View;

/**
 * The icon at the end of the search box: with an empty box in mode 0 it is the voice button,
 * otherwise it clears the box.
 */
class TitleSearchIconClickListener implements View.OnClickListener
{
	final CommonTitleBar titleBar;

	TitleSearchIconClickListener(CommonTitleBar titleBar)
	{
		this.titleBar = titleBar;
	}

	@Override
	public
	void onClick(View v)
	{
		String text = titleBar.searchEdit.getText().toString();
		if(titleBar.searchMode == 0 && TextUtils.isEmpty(text))
		{
			titleBar.dispatchAction(v, CommonTitleBar.ACTION_SEARCH_VOICE, text);
		}
		else
		{
			titleBar.searchEdit.setText("");
			titleBar.dispatchAction(v, CommonTitleBar.ACTION_SEARCH_DELETE, text);
		}
	}
}
