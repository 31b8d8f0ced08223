/*
 * Vibrates the device for the given number of milliseconds through the system vibrator service,
 * which requires the app to hold the VIBRATE permission.
 */
package com.gardavan.engagements.utils;

import android.app.Activity;
import android.app.Service;
import android.os.Vibrator;

public class VibrateUtils {

  /**
   * This is overwritten with a fresh service lookup on every call.
   */
  private static Vibrator vibrator;

  /**
   * 震动
   *
   * @param activity 当前activity
   * @param milliseconds 震动时长
   */
  public static void vibrate(Activity activity, long milliseconds) {
    vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
    vibrator.vibrate(milliseconds);
  }
}
