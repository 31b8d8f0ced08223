/*
 * An animation listener that shows the view when the animation starts, hides it and removes all
 * children of the owner's container when it ends, and forwards both events to the owner's listener
 * if one is set.
 */
package com.gardavan.engagements.utils;

import android.view.View;
import android.view.animation.Animation;

class ViewAnimationListener implements Animation.AnimationListener {

  final AnimatedPopup owner;
  final View view;

  ViewAnimationListener(AnimatedPopup owner, View view) {
    this.owner = owner;
    this.view = view;
  }

  @Override
  public void onAnimationStart(Animation animation) {
    view.setVisibility(View.VISIBLE);

    // The null check lets the owner run its animation without any callback registered.
    if (owner.listener != null) owner.listener.onStart(owner);
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // The view is hidden and the container emptied only after the animation finishes, so the
    // content stays visible while it plays.
    view.setVisibility(View.GONE);
    owner.container.removeAllViews();

    if (owner.listener != null) owner.listener.onEnd(owner);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
    // do nothing
  }
}
