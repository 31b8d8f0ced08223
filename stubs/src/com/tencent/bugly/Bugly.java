/*
 * Stand-in for Tencent Bugly's entry class (crash reporting and upgrades). There is no Bugly
 * service here: init only logs.
 */
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

public class Bugly {
    public static void init(Context context, String appId, boolean isDebug) {
        Log.i("Bugly", "init " + appId + ": crash reporting not available here");
    }
}
