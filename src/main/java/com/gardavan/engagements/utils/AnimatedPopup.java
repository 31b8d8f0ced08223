package com.gardavan.engagements.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.gardavan.engagements.utils.image.ImageLoader;

/**
 * An image that flies from an anchor view to a target view (a chosen gift to the total) over the
 * activity, in an overlay container shared by all flights of that activity.
 */
public class AnimatedPopup {

    private static final String CONTAINER_TAG = "AnimatedPopup.container";
    private static final long DURATION = 800;

    /** Told when the flight starts and ends; may be null. */
    Listener listener;
    /** Overlay holding the flying image; emptied when the flight ends. */
    final ViewGroup container;

    private final Activity activity;
    private final View anchor;
    private final View target;
    private final String imageUrl;

    private AnimatedPopup(Builder builder) {
        activity = builder.activity;
        anchor = builder.anchor;
        target = builder.target;
        imageUrl = builder.imageUrl;
        container = findContainer(activity);
    }

    private static ViewGroup findContainer(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View found = content.findViewWithTag(CONTAINER_TAG);
        if (found instanceof ViewGroup) {
            return (ViewGroup) found;
        }
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setTag(CONTAINER_TAG);
        content.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return overlay;
    }

    public void start() {
        int[] containerLocation = new int[2];
        int[] anchorLocation = new int[2];
        int[] targetLocation = new int[2];
        container.getLocationInWindow(containerLocation);
        anchor.getLocationInWindow(anchorLocation);
        target.getLocationInWindow(targetLocation);

        ImageView imageView = new ImageView(activity);
        imageView.setVisibility(View.INVISIBLE);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(anchor.getWidth(), anchor.getHeight());
        params.leftMargin = anchorLocation[0] - containerLocation[0];
        params.topMargin = anchorLocation[1] - containerLocation[1];
        container.addView(imageView, params);
        ImageLoader.loadCached(activity, imageUrl, imageView);

        // Flies to the centre of the target while shrinking to a third.
        float dx = targetLocation[0] + target.getWidth() / 2f - (anchorLocation[0] + anchor.getWidth() / 2f);
        float dy = targetLocation[1] + target.getHeight() / 2f - (anchorLocation[1] + anchor.getHeight() / 2f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new ScaleAnimation(1f, 0.3f, 1f, 0.3f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f));
        set.addAnimation(new TranslateAnimation(0, dx, 0, dy));
        set.setDuration(DURATION);
        set.setAnimationListener(new ViewAnimationListener(this, imageView));
        imageView.startAnimation(set);
    }

    public interface Listener {
        void onStart(AnimatedPopup popup);

        void onEnd(AnimatedPopup popup);
    }

    public static class Builder {
        private Activity activity;
        private View anchor;
        private View target;
        private String imageUrl;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The view the image starts from, and whose size it takes. */
        public Builder setAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        /** The view the image flies to. */
        public Builder setTarget(View target) {
            this.target = target;
            return this;
        }

        /** Url of the image that flies. */
        public Builder setImage(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public AnimatedPopup build() {
            return new AnimatedPopup(this);
        }
    }
}
