/*
 * Converts density-independent pixels to pixels and reads screen dimensions from either the
 * resources' display metrics or the activity window's default display.
 */
package com.gardavan.engagements.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.DisplayMetrics;

public class DisplayUtils {

  public static float dpToPx(Context context, float dp) {
    if (context == null) {
      // With no context, the sentinel -1 is returned, and dpToPxInt then turns -1 + 0.5 into 0.
      return -1;
    }
    return dp * getDensity(context);
  }

  public static int dpToPxInt(Context context, float dp) {
    // Adding 0.5 before truncating rounds positive results to the nearest pixel, e.g. 10 dp at
    // density 2.75 is 27.5, which becomes 28.
    return (int) (dpToPx(context, dp) + 0.5f);
  }

  public static int[] getScreenSize(Context context) {
    final DisplayMetrics dm = getDisplayMetrics2(context);
    return new int[] {dm.widthPixels, dm.heightPixels};
  }

  public static int getScreenWidth(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return metrics.widthPixels;
  }

  public static float getDensity(Context context) {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return metrics.density;
  }

  public static DisplayMetrics getDisplayMetrics2(Context context) {
    Activity activity;
    if (context instanceof Activity) {
      activity = (Activity) context;
    } else if (context instanceof ContextWrapper) {
      // This assumes the wrapped base context is an Activity; any other base context, like a plain
      // non-wrapper context in the else branch, makes the cast throw ClassCastException.
      activity = (Activity) ((ContextWrapper) context).getBaseContext();
    } else {
      activity = (Activity) context;
    }
    final DisplayMetrics dm = new DisplayMetrics();
    // These metrics come from the window's display, which can differ from the resources' metrics
    // used by getScreenWidth.
    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
    return dm;
  }
}
