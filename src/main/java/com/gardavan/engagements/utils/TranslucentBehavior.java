/*
 * A CoordinatorLayout behavior that fades a RelativeLayout according to the vertical position of
 * any sibling TextView it depends on, recomputing the alpha each time that view moves.
 */
package com.gardavan.engagements.utils;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TranslucentBehavior extends CoordinatorLayout.Behavior<RelativeLayout> {

  private int bottomHeight = 0;

  public TranslucentBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean layoutDependsOn(
      CoordinatorLayout parent, RelativeLayout child, View dependency) {
    return dependency instanceof TextView;
  }

  @Override
  public boolean onDependentViewChanged(
      CoordinatorLayout parent, RelativeLayout child, View dependency) {

    if (bottomHeight == 0) {
      // The child's bottom on the first callback becomes the fixed reference; if it is still 0,
      // the next callback tries again.
      bottomHeight = child.getBottom();

    }

    // With a bottom of 200, a dependency at y 50 gives 0.25, which becomes the alpha, while y 70
    // or more reaches 0.35 and the child becomes fully opaque.
    float percent = dependency.getY() / bottomHeight;

    float alpha = percent >= 0.35 ? 1 : percent;
    child.setAlpha(alpha);

    // Returning true tells CoordinatorLayout that the child's appearance changed.
    return true;
  }


}
