/*
 * The constructor reads the styleable attributes once, builds every child in code and adds it to
 * this RelativeLayout, so no layout file is involved except an optional centre layout. Both the
 * left and right parts always get a TextView and an ImageButton, and the type attribute only
 * decides which one is visible. Each clickable child carries its own small listener object that
 * keeps a reference to the bar and calls dispatchAction, so setListener can be called or replaced
 * at any time and applies from the next tap. The search box, its icon, searchMode and listener are
 * package-visible so that those listener classes can read them directly.
 */
package com.gardavan.engagements.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gardavan.engagements.R;

/**
 * 通用标题栏: a left part (text or back button), a centre part (title, search box or a custom
 * layout) and a right part (text or button), picked by the CommonTitleBar attributes. Taps come
 * back through OnTitleBarListener with one of the ACTION_ codes; the search box reports its text
 * as extra (code 6 when submitted).
 */
public
class CommonTitleBar extends RelativeLayout
{
	/**
	 * Codes 1 to 4 come from the four side views through TitleActionClickListener; 7 and 8 come
	 * from the search icon through TitleSearchIconClickListener.
	 */
	public static final int ACTION_LEFT_TEXT = 1;
	public static final int ACTION_LEFT_BUTTON = 2;
	public static final int ACTION_RIGHT_TEXT = 3;
	public static final int ACTION_RIGHT_BUTTON = 4;
	public static final int ACTION_SEARCH_VOICE = 7;
	public static final int ACTION_SEARCH_DELETE = 8;

	/** leftType / rightType */
	private static final int TYPE_TEXT_VIEW = 1;
	private static final int TYPE_IMAGE_BUTTON = 2;
	/** centerType */
	private static final int CENTER_TEXT_VIEW = 1;
	private static final int CENTER_SEARCH_VIEW = 2;
	private static final int CENTER_CUSTOM_VIEW = 3;

	/**
	 * The four side views and the centre text view are created whatever the attributes say, so
	 * their getters never return null; only centerCustomView and searchEdit depend on the centre
	 * type.
	 */
	private TextView leftTextView;
	private ImageButton leftImageButton;
	private TextView rightTextView;
	private ImageButton rightImageButton;
	private TextView centerTextView;
	private View centerCustomView;

	/** Search box parts, used by the Title* listeners. */
	EditText searchEdit;
	ImageView searchIcon;
	/** 0: the icon is a voice button while the box is empty and a delete button otherwise; 1: delete only, shown while there is text. */
	int searchMode;
	/**
	 * Null until setListener is called; dispatchAction drops taps while it is null.
	 */
	OnTitleBarListener listener;

	public
	CommonTitleBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Read once here and recycled at the end of the constructor, so all attribute reads must
		// stay above ta.recycle().
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
		setBackgroundColor(ta.getColor(R.styleable.CommonTitleBar_titleBarColor, Color.WHITE));
		int textColor = ta.getColor(R.styleable.CommonTitleBar_titleTextColor, 0xff333333);
		// Matches the 48dp height that sideParams gives every side view.
		setMinimumHeight(dp(48));

		// Defaults to the image button, so a bar with no leftType shows a back button with the
		// ic_media_previous icon unless leftImageResource is set.
		int leftType = ta.getInt(R.styleable.CommonTitleBar_leftType, TYPE_IMAGE_BUTTON);
		leftTextView = sideText(ta.getString(R.styleable.CommonTitleBar_leftText), textColor, ACTION_LEFT_TEXT, ALIGN_PARENT_LEFT);
		leftImageButton = sideButton(ta.getResourceId(R.styleable.CommonTitleBar_leftImageResource, android.R.drawable.ic_media_previous),
			ACTION_LEFT_BUTTON, ALIGN_PARENT_LEFT);
		// A leftType other than 1 or 2 hides both left views.
		leftTextView.setVisibility(leftType == TYPE_TEXT_VIEW ? VISIBLE : GONE);
		leftImageButton.setVisibility(leftType == TYPE_IMAGE_BUTTON ? VISIBLE : GONE);

		// Defaults to 0, which matches neither type, so both right views stay GONE unless
		// rightType is set.
		int rightType = ta.getInt(R.styleable.CommonTitleBar_rightType, 0);
		rightTextView = sideText(ta.getString(R.styleable.CommonTitleBar_rightText), textColor, ACTION_RIGHT_TEXT, ALIGN_PARENT_RIGHT);
		rightImageButton = sideButton(ta.getResourceId(R.styleable.CommonTitleBar_rightImageResource, android.R.drawable.ic_menu_more),
			ACTION_RIGHT_BUTTON, ALIGN_PARENT_RIGHT);
		rightTextView.setVisibility(rightType == TYPE_TEXT_VIEW ? VISIBLE : GONE);
		rightImageButton.setVisibility(rightType == TYPE_IMAGE_BUTTON ? VISIBLE : GONE);

		int centerType = ta.getInt(R.styleable.CommonTitleBar_centerType, CENTER_TEXT_VIEW);
		// Added even when the centre is a search box or custom layout, then hidden below, so
		// getCenterTextView always has a view to return.
		centerTextView = new TextView(context);
		centerTextView.setText(ta.getString(R.styleable.CommonTitleBar_centerText));
		centerTextView.setTextColor(textColor);
		centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
		centerTextView.setSingleLine(true);
		centerTextView.setEllipsize(TextUtils.TruncateAt.END);
		// A long title stays on one line and is cut with an ellipsis at 220dp instead of running
		// under the side views.
		centerTextView.setMaxWidth(dp(220));
		LayoutParams centerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		centerParams.addRule(CENTER_IN_PARENT);
		addView(centerTextView, centerParams);
		centerTextView.setVisibility(centerType == CENTER_TEXT_VIEW ? VISIBLE : GONE);

		// The side views are already added and have their ids at this point, which the search
		// box's RIGHT_OF and LEFT_OF rules need.
		if(centerType == CENTER_SEARCH_VIEW)
		{
			// Must be set before addSearchView, which reads it to pick the icon; defaults to 1,
			// the delete-only mode.
			searchMode = ta.getInt(R.styleable.CommonTitleBar_centerSearchRightType, 1);
			addSearchView(ta.getString(R.styleable.CommonTitleBar_centerSearchHint), textColor);
		}
		else if(centerType == CENTER_CUSTOM_VIEW)
		{
			int layout = ta.getResourceId(R.styleable.CommonTitleBar_centerCustomView, 0);
			// Passing this as root with attachToRoot false lets the layout's own attributes
			// resolve without adding it; addView below adds it once, with centred params that
			// replace the inflated ones.
			centerCustomView = LayoutInflater.from(context).inflate(layout, this, false);
			LayoutParams customParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			customParams.addRule(CENTER_IN_PARENT);
			addView(centerCustomView, customParams);
		}
		ta.recycle();
	}

	private
	TextView sideText(String text, int textColor, int action, int alignRule)
	{
		TextView view = new TextView(getContext());
		// Generated ids let addSearchView anchor the search box to these views.
		view.setId(View.generateViewId());
		view.setText(text);
		view.setTextColor(textColor);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
		view.setGravity(Gravity.CENTER);
		view.setPadding(dp(12), 0, dp(12), 0);
		// Each view gets its own listener instance holding its action code, so one class serves
		// all four side views.
		view.setOnClickListener(new TitleActionClickListener(this, action));
		addView(view, sideParams(alignRule));
		return view;
	}

	private
	ImageButton sideButton(int imageRes, int action, int alignRule)
	{
		ImageButton view = new ImageButton(getContext());
		view.setId(View.generateViewId());
		view.setImageResource(imageRes);
		// Clears the button's default background so only the image shows.
		view.setBackgroundColor(Color.TRANSPARENT);
		view.setPadding(dp(12), 0, dp(12), 0);
		view.setOnClickListener(new TitleActionClickListener(this, action));
		addView(view, sideParams(alignRule));
		return view;
	}

	private
	LayoutParams sideParams(int alignRule)
	{
		// Fixed 48dp height, vertically centred, pinned to the parent edge that alignRule names.
		LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(48));
		params.addRule(alignRule);
		params.addRule(CENTER_VERTICAL);
		return params;
	}

	private
	void addSearchView(String hint, int textColor)
	{
		LinearLayout box = new LinearLayout(getContext());
		box.setOrientation(LinearLayout.HORIZONTAL);
		box.setGravity(Gravity.CENTER_VERTICAL);
		box.setBackgroundColor(0xfff2f2f2);
		box.setPadding(dp(10), 0, dp(6), 0);

		searchEdit = new EditText(getContext());
		searchEdit.setHint(hint);
		searchEdit.setTextColor(textColor);
		searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		searchEdit.setSingleLine(true);
		searchEdit.setBackgroundColor(Color.TRANSPARENT);
		// Shows a search key on the keyboard; pressing it reaches TitleEditorActionListener.
		searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		searchEdit.setOnClickListener(new TitleEditClickListener(this));
		searchEdit.setOnEditorActionListener(new TitleEditorActionListener(this));
		searchEdit.setOnFocusChangeListener(new TitleFocusChangeListener(this));
		searchEdit.addTextChangedListener(new TitleTextWatcher(this));
		// Width 0 with weight 1 gives the edit text all of the box width left after the 24dp icon.
		box.addView(searchEdit, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

		searchIcon = new ImageView(getContext());
		searchIcon.setOnClickListener(new TitleSearchIconClickListener(this));
		// The box starts empty, so mode 0 starts with the voice icon showing, while mode 1 starts
		// with its clear icon hidden.
		if(searchMode == 0)
		{
			searchIcon.setImageResource(R.drawable.ic_search_voice);
		}
		else
		{
			searchIcon.setImageResource(R.drawable.ic_search_clear);
			searchIcon.setVisibility(GONE);
		}
		box.addView(searchIcon, new LinearLayout.LayoutParams(dp(24), dp(24)));

		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, dp(34));
		// Anchors to whichever left view is visible, falling back to the text view; the right edge
		// picks its anchor the same way.
		params.addRule(RIGHT_OF, leftImageButton.getVisibility() == VISIBLE ? leftImageButton.getId() : leftTextView.getId());
		params.addRule(LEFT_OF, rightImageButton.getVisibility() == VISIBLE ? rightImageButton.getId() : rightTextView.getId());
		params.addRule(CENTER_VERTICAL);
		params.rightMargin = dp(12);
		addView(box, params);
	}

	/** Reports a tap to the listener; extra is the search text, or "" outside the search box. */
	void dispatchAction(View v, int action, String extra)
	{
		// extra is passed through unchanged: "" from side views, the search text from the search
		// listeners.
		if(listener != null)
		{
			listener.onClicked(v, action, extra);
		}
	}

	private
	int dp(float value)
	{
		// The cast truncates toward zero, e.g. dp(34) at density 2.625 gives 89.25 and becomes 89.
		return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
	}

	public
	TextView getCenterTextView()
	{
		return centerTextView;
	}

	public
	ImageButton getLeftImageButton()
	{
		return leftImageButton;
	}

	public
	TextView getRightTextView()
	{
		return rightTextView;
	}

	public
	ImageButton getRightImageButton()
	{
		return rightImageButton;
	}

	/** The layout given as centerCustomView; null for other centre types. */
	public
	View getCenterCustomView()
	{
		return centerCustomView;
	}

	/** Null unless the centre type is the search box. */
	public
	EditText getCenterSearchEditText()
	{
		return searchEdit;
	}

	public
	OnTitleBarListener getListener()
	{
		return listener;
	}

	public
	void setListener(OnTitleBarListener listener)
	{
		// Only one listener is held; a new one replaces the previous one.
		this.listener = listener;
	}

	public
	interface OnTitleBarListener
	{
		void onClicked(View v, int action, String extra);
	}
}
