/*
 * Click handler bound to a CommonTitleBar; each tap on the view it is attached to turns the search
 * field's cursor back on.
 */
package com.gardavan.engagements.widget;

import android.view.View;

class TitleEditClickListener implements View.OnClickListener
{
	final CommonTitleBar titleBar;

	TitleEditClickListener(CommonTitleBar titleBar)
	{
		this.titleBar = titleBar;
	}

	@Override
	public
	void onClick(View v)
	{
		titleBar.searchEdit.setCursorVisible(true);//强制显示光标

	}
}
