/*
 * A LengthFilter that caps input at max characters and also keeps a reference to the
 * InfoEditLayout it serves.
 */
package com.gardavan.engagements.widget;

import android.text.InputFilter;

class EditLengthFilter extends InputFilter.LengthFilter
{
	final InfoEditLayout layout;
	EditLengthFilter(InfoEditLayout layout,int max)
	{
		super(max);
		this.layout = layout;
	}
}
