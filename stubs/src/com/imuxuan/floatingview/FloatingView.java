/*
 * Stands in for FloatingView (com.imuxuan.floatingview), which no registry serves. A small local
 * replacement: one app-wide floating view that follows the resumed activity, placed in that
 * activity's content FrameLayout.
 */
package com.imuxuan.floatingview;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * add() turns the floating view on, remove() turns it off and drops it. While on, the current
 * custom view sits in the content of the attached activity; attach/detach follow the activity
 * lifecycle. customView() swaps the view in place when it is on.
 */
public class FloatingView {

    private static FloatingView instance;

    private View view;
    private FrameLayout.LayoutParams layoutParams = centeredLayoutParams();
    private WeakReference<FrameLayout> container;
    private boolean shown;

    private FloatingView() {
    }

    public static FloatingView get() {
        if (instance == null) {
            instance = new FloatingView();
        }
        return instance;
    }

    /** Wrap-content box in the middle of the screen. */
    public static FrameLayout.LayoutParams centeredLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Wrap-content box at the bottom end corner, clear of the bottom tab bar. */
    public static FrameLayout.LayoutParams bottomEndLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        float density = Resources.getSystem().getDisplayMetrics().density;
        params.setMargins(0, 0, (int) (12 * density), (int) (120 * density));
        return params;
    }

    public FloatingView add() {
        shown = true;
        placeView();
        return this;
    }

    public FloatingView remove() {
        shown = false;
        takeViewOut();
        view = null;
        return this;
    }

    public FloatingView customView(View view) {
        takeViewOut();
        this.view = view;
        placeView();
        return this;
    }

    public FloatingView layoutParams(FrameLayout.LayoutParams params) {
        layoutParams = params;
        if (view != null && view.getParent() != null) {
            view.setLayoutParams(params);
        }
        return this;
    }

    public FloatingView attach(Activity activity) {
        container = new WeakReference<>(contentOf(activity));
        placeView();
        return this;
    }

    public FloatingView detach(Activity activity) {
        FrameLayout content = contentOf(activity);
        if (view != null && view.getParent() == content) {
            content.removeView(view);
        }
        if (container != null && container.get() == content) {
            container = null;
        }
        return this;
    }

    private static FrameLayout contentOf(Activity activity) {
        return activity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    private void placeView() {
        FrameLayout content = container != null ? container.get() : null;
        if (!shown || view == null || content == null || view.getParent() == content) {
            return;
        }
        takeViewOut();
        content.addView(view, layoutParams);
    }

    private void takeViewOut() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
