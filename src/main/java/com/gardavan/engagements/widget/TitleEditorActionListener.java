/*
 * Passes the keyboard's search action from a CommonTitleBar's search field to the bar's listener,
 * with 6 and the field's current text. Other actions, and a missing listener, are ignored.
 */
package com.gardavan.engagements.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class TitleEditorActionListener implements TextView.OnEditorActionListener
{
	final CommonTitleBar titleBar;

	TitleEditorActionListener(CommonTitleBar titleBar)
	{
		this.titleBar = titleBar;
	}

	@Override
	public
	boolean onEditorAction(TextView v, int actionId, KeyEvent event)
	{
		if(titleBar.listener != null)
		{
			if(actionId == EditorInfo.IME_ACTION_SEARCH)
			{
				titleBar.listener.onClicked(v, 6,
					titleBar.searchEdit.getText().toString());//查询键
			}
		}
		// Returning false leaves the action unconsumed, so the editor's default handling still
		// runs after the listener.
		return false;
	}
}
