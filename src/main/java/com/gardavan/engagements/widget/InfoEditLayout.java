/*
 * A titled edit row. The constructor inflates a fixed layout and reads title, hint, focusability,
 * decimal mode, tip text and maximum length from the InfoEditLayout styleable; applyAttributes
 * then pushes these onto the child views. Click listeners given to the layout are wrapped and
 * attached to the inner EditText or to the tips view.
 */
package com.gardavan.engagements.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavan.engagements.R;

/**
 * 普通编辑框
 */
public
class InfoEditLayout extends RelativeLayout
{
	private EditText mItemEdit;
	private TextView mItemTips;
	private TextView mItemTitle;
	private String mEditTitle;
	private String mHint;
	private String mTipsText;
	private int mMaxLength = 1000;
	private boolean mFocusable = true;
	private boolean mDecimalInput = false;

	public
	InfoEditLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Inflated with no parent, so the root's layout_ attributes in XML are not applied when it
		// is added.
		View inflate = LayoutInflater.from(context).inflate(2131493126, null);
		addView(inflate);
		mItemTitle = (TextView)findViewById(R.id.item_info_title);
		mItemEdit = (EditText)findViewById(R.id.item_info_edit);
		mItemTips = (TextView)findViewById(R.id.item_info_tips);

		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.InfoEditLayout);
		// Attributes are read by their index in the styleable array, so these numbers must follow
		// its attribute order.
		mEditTitle = ta.getString(5);
		mHint = ta.getString(1);
		mFocusable = ta.getBoolean(0, true);
		mDecimalInput = ta.getBoolean(2, false);
		mTipsText = ta.getString(3);
		// Falls back to 1000 characters when the attribute is absent, the same as the field
		// initializer.
		mMaxLength = ta.getInteger(4, 1000);
		ta.recycle();

		applyAttributes();
	}

	private
	void applyAttributes()
	{
		if(! TextUtils.isEmpty(mEditTitle))
		{
			mItemTitle.setText(mEditTitle);
		}
		if(! TextUtils.isEmpty(mHint))
		{
			mItemEdit.setHint(mHint);
		}
		mItemEdit.setFocusable(mFocusable);
		if(mDecimalInput)
		{
			mItemEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		}
		// The tip view is shown only with non-empty text; an empty or missing attribute sets it to
		// GONE, so it takes no space.
		if(! TextUtils.isEmpty(mTipsText))
		{
			mItemTips.setText(mTipsText);
			mItemTips.setVisibility(View.VISIBLE);
		}
		else
		{
			mItemTips.setVisibility(View.GONE);
		}
		// Replaces any filters the EditText had, leaving the length cap as its only input filter.
		mItemEdit.setFilters(new InputFilter[]{
			new EditLengthFilter(this, mMaxLength)
		});
	}

	public
	String getEditString()
	{
		// Surrounding whitespace is trimmed, so "  ab " yields "ab" and all-blank input yields "".
		return mItemEdit.getText().toString().trim();
	}

	public
	EditText getEditText()
	{
		return mItemEdit;
	}

	public
	TextView getItemTips()
	{
		return mItemTips;
	}

	public
	void setClickAble(boolean isClickAble)
	{
		mItemEdit.setClickable(isClickAble);
	}

	public
	void setEditString(String editString)
	{
		// Null or empty input is ignored and the current text stays, so this method cannot clear
		// the field.
		if(editString == null || "".equals(editString))
		{
			return;
		}
		mItemEdit.setText(editString);
	}

	public
	void setEditable(boolean editable)
	{
		mItemEdit.setFocusable(editable);
	}

	public
	void setItemTitle(String editTitle)
	{
		mItemTitle.setText(editTitle);
	}

	@Override
	public
	void setOnClickListener(OnClickListener clickListenter)
	{
		// The listener is wrapped and set on the EditText instead of the layout, so taps on the
		// field reach it.
		mItemEdit.setOnClickListener(new InfoEditLayoutClickDelegate(InfoEditLayout.this, clickListenter));
	}

	public
	void setTipsOnClickListener(OnClickListener clickListenter)
	{
		mItemTips.setOnClickListener(new InfoEditLayoutClickForwarder(InfoEditLayout.this, clickListenter));
	}
}
