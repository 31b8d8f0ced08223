/*
 * A settings-style row with a left icon, text and tip, and a right text, tip and icon, inflated
 * into this LinearLayout and set up from the MyOptionItemLayout styleable. The constructor reads
 * every attribute first, then applyAttributes applies them in one pass. After that the setters
 * change only the text of single views, and setJumpAction attaches a click listener to the right
 * icon's container.
 */
package com.gardavan.engagements.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavan.engagements.R;
import com.gardavan.engagements.utils.StringUtils;

public
class MyOptionItemLayout extends LinearLayout
{
	ViewGroup mContainer;
	ImageView mLeftIcon;
	TextView mLeftTextView;
	TextView mLeftTipsView;
	TextView mRightTextView;
	TextView mRightTipsView;
	ImageView mRightIcon;
	RelativeLayout mRightIconLayout;
	// 右侧ICON
	private int mRightIconId;
	// 左侧ICON 默认为空
	private int mLeftIconId;
	// 左侧文字
	private String mLeftText;
	// 左侧提示
	private String mLeftTips;
	// 右则文字
	private String mRightText;
	// 背景
	private int mBackground;
	// 右则提示
	private String mRightTips;
	// 左侧Tips颜色
	private int mLeftTipsColor;
	// 右则Tips颜色
	private int mRightTipsColor;
	// 左侧文字颜色
	private int mLeftTextColor;
	// ICON 显示状态 默认显示
	private boolean mIconVisible;

	public
	MyOptionItemLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Inflated with attachToRoot true, so the layout becomes a child of this row and the
		// findViewById calls below search within it.
		LayoutInflater.from(context).inflate(2131493130, this, true);
		mContainer = (ViewGroup)findViewById(R.id.container);
		mLeftIcon = (ImageView)findViewById(R.id.item_my_option_left_icon);
		mRightIcon = (ImageView)findViewById(R.id.item_my_option_right_icon);
		mLeftTextView = (TextView)findViewById(R.id.item_my_option_left_text);
		mLeftTipsView = (TextView)findViewById(R.id.item_my_option_left_tips);
		mRightTextView = (TextView)findViewById(R.id.item_my_option_right_text);
		mRightTipsView = (TextView)findViewById(R.id.item_textview_add_success_tip);
		mRightIconLayout = (RelativeLayout)findViewById(R.id.icon_layout);
		//通过TypedArray得到属性的属性值
		TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.MyOptionItemLayout);
		// The numbers are positions in the styleable array. Resource ids and colours default to 0,
		// which applyAttributes treats as unset.
		mBackground = t.getResourceId(5, 0);
		mRightIconId = t.getResourceId(6, 0);
		mLeftIconId = t.getResourceId(0, 0);
		mLeftTipsColor = t.getColor(4, 0);
		mRightTipsColor = t.getColor(9, 0);
		mLeftTextColor = t.getColor(2, 0);
		mLeftText = t.getString(1);
		mLeftTips = t.getString(3);
		mRightText = t.getString(7);
		mRightTips = t.getString(8);
		// The right icon stays visible unless the attribute is set to false.
		mIconVisible = t.getBoolean(10, true);
		t.recycle();

		applyAttributes();
	}

	private
	void applyAttributes()
	{
		// 0 means no background attribute, so the container keeps the background from its layout.
		if(mBackground != 0)
		{
			mContainer.setBackgroundResource(mBackground);
		}
		// The left icon takes space only when an icon id is given; otherwise it is GONE.
		if(mLeftIconId != 0)
		{
			mLeftIcon.setVisibility(View.VISIBLE);
			mLeftIcon.setImageResource(mLeftIconId);
		}
		else
		{
			mLeftIcon.setVisibility(View.GONE);
		}
		// A colour value of 0, which is also fully transparent black, counts as unset and leaves
		// the layout's text colour.
		if(mLeftTextColor != 0)
		{
			mLeftTextView.setTextColor(mLeftTextColor);
		}
		if(mRightIconId != 0)
		{
			mRightIcon.setImageResource(mRightIconId);
		}
		// The left and right texts are set even when the attribute is missing, so a null value
		// clears any text from the layout.
		mLeftTextView.setText(mLeftText);
		// The left tip is hidden when empty. The right tip view keeps its layout visibility, and
		// only its text is changed below.
		if(StringUtils.isEmpty(mLeftTips))
		{
			mLeftTipsView.setVisibility(View.GONE);
		}
		else
		{
			mLeftTipsView.setVisibility(View.VISIBLE);
			mLeftTipsView.setText(mLeftTips);
		}
		if(mLeftTipsColor != 0)
		{
			mLeftTipsView.setTextColor(mLeftTipsColor);
		}
		mRightTextView.setText(mRightText);
		mRightTipsView.setText(mRightTips);
		if(mRightTipsColor != 0)
		{
			mRightTipsView.setTextColor(mRightTipsColor);
		}
		// Only the icon's visibility changes; mRightIconLayout stays in place, so the
		// setJumpAction click area remains even when the icon is hidden.
		if(mIconVisible)
		{
			mRightIcon.setVisibility(View.VISIBLE);
		}
		else
		{
			mRightIcon.setVisibility(View.GONE);
		}
	}

	public
	void setJumpAction(OnClickListener clickListener)
	{
		mRightIconLayout.setOnClickListener(clickListener);
	}

	public
	void setLeftText(String leftString)
	{
		mLeftTextView.setText(leftString);
	}

	public
	void setLeftTipsText(String leftTipsString)
	{
		mLeftTipsView.setText(leftTipsString);
	}

	public
	void setRightText(String rightString)
	{
		mRightTextView.setText(rightString);
	}

	public
	void setRightTipsText(String rightStipsString)
	{
		mRightTipsView.setText(rightStipsString);
	}
}
