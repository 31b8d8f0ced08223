/*
 * Stand-in for the Meizu push SDK's PushManager. Meizu's push service is not available here:
 * registering only logs.
 */
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.util.Log;

public class PushManager {
    public static void register(Context context, String appId, String appKey) {
        Log.i("MeizuPush", "register " + appId + ": Meizu push service not available, not registered");
    }
}
