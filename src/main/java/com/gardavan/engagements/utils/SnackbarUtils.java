/*
 * Shows the message in a short-duration Snackbar, which Snackbar.make anchors by searching up from
 * the given view for a suitable parent.
 */
package com.gardavan.engagements.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

public class SnackbarUtils {

  public static void showSnackbar(View view, String message) {
    Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
  }
}
