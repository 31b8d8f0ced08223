/*
 * Configures a PopupWindow from a PopupConfig. apply pushes settings into the helper in a fixed
 * order: content view first (a View wins over a layout id, and having neither throws
 * IllegalArgumentException), then size, then touch and focus behaviour, then the optional alpha
 * and animation. Content comes from one of two sources, a layout id or a View; each setter clears
 * the other so applyContentView picks only one. Alpha changes the host activity's window rather
 * than the popup itself, and nothing here restores it.
 */
package com.gardavan.engagements.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupWindowHelper {
    private Context context;
    private PopupWindow popupWindow;
    private int layoutResId;
    private View customView;
    private Window window;
    /**
     * The view last given to the popup; with a layout id it is freshly inflated each time content
     * is applied.
     */
    View contentView;

    PopupWindowHelper(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    private void applyAnimationStyle(int resId) {
        popupWindow.setAnimationStyle(resId);
    }

    public void setLayoutResource(int layoutResId) {
        customView = null;
        this.layoutResId = layoutResId;
        applyContentView();
    }

    public void setContentView(View contentView) {
        customView = contentView;
        layoutResId = 0;
        applyContentView();
    }

    private void applyContentView() {
        if (layoutResId != 0) {
            // Inflating with a null parent means the layout_* attributes on the layout's root
            // element are ignored.
            contentView = LayoutInflater.from(context).inflate(layoutResId, null);
        } else if (customView != null) {
            contentView = customView;
        }
        // When neither source is set, for example setContentView(null), contentView is left as it
        // was, so the previous view (null the first time) is applied again.
        popupWindow.setContentView(contentView);
    }

    private void applySize(int width, int height) {
        // Both sizes must be non-zero to be used; for example, width 300 with height 0 falls back
        // to wrap_content for both. MATCH_PARENT (-1) passes this check.
        if (width != 0 && height != 0) {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    void setWindowAlpha(float alpha) {
        // The context must be an Activity, or this cast throws ClassCastException.
        Activity activity = (Activity) context;
        window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }

    private void applyTouchBehavior(boolean outsideTouchable) {
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(outsideTouchable);
        // One flag drives both settings, so false makes the popup neither react to outside touches
        // nor take focus.
        popupWindow.setFocusable(outsideTouchable);
    }

    /**
     * Settings collected before they are applied. hasAlpha and hasAnimStyle tell an unset value
     * apart from an explicit 0, and outsideTouchable defaults to true.
     */
    static class PopupConfig {
        public Context context;
        public int animStyle;
        public boolean hasAnimStyle;
        public int width;
        public int height;
        public float alpha;
        public boolean hasAlpha;
        public View view;
        public int layoutRes;
        public boolean outsideTouchable = true;

        public PopupConfig(Context context) {
            this.context = context;
        }

        public void apply(PopupWindowHelper popupWindowHelper) {
            if (view != null) {
                popupWindowHelper.setContentView(view);
            } else if (layoutRes != 0) {
                popupWindowHelper.setLayoutResource(layoutRes);
            } else {
                throw new IllegalArgumentException("PopupView's contentView is null");
            }
            popupWindowHelper.applySize(width, height);
            popupWindowHelper.applyTouchBehavior(outsideTouchable);

            if (hasAlpha)
                popupWindowHelper.setWindowAlpha(alpha);
            if (hasAnimStyle)
                popupWindowHelper.applyAnimationStyle(animStyle);
        }
    }
}
