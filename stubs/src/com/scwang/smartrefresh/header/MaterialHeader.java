/*
 * Stands in for header.MaterialHeader of SmartRefreshLayout 1.1.x, which no registry serves. A
 * small local replacement: a spinner on a white disc, tinted by setColorSchemeColors.
 */
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends FrameLayout implements RefreshHeader {

    private final ProgressBar spinner;

    public MaterialHeader(Context context) {
        super(context);
        int disc = dp(40);
        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        int pad = dp(6);
        spinner.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.WHITE);
        spinner.setBackground(background);
        addView(spinner, new LayoutParams(disc, disc, Gravity.CENTER));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** The spinner takes the first colour. */
    public MaterialHeader setColorSchemeColors(int... colors) {
        if (colors.length > 0) {
            spinner.setIndeterminateTintList(ColorStateList.valueOf(colors[0]));
        }
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    /** The disc stays white so the spinner colour stays visible; the spinner keeps its scheme colour. */
    @Override
    public void setPrimaryColors(int... colors) {
    }
}
