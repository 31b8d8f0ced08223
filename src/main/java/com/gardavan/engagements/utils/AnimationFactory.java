/*
 * Loads the slide_up_popup animation and casts it to TranslateAnimation, so the resource's root
 * element must be a translate or the cast throws ClassCastException.
 */
package com.gardavan.engagements.utils;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;

import com.gardavan.engagements.R;

public class AnimationFactory {

  public static Animation loadTranslateAnimation(Context context) {
    TranslateAnimation translateAnimation = (TranslateAnimation) AnimationUtils
        .loadAnimation(context, R.anim.slide_up_popup);
    return translateAnimation;
  }
}
