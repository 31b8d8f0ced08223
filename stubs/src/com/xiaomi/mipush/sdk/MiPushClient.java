/*
 * Stand-in for the Xiaomi push SDK's MiPushClient. Xiaomi's push service is not available here:
 * registering only logs that through the Logger.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {
    public static void registerPush(Context context, String appId, String appKey) {
        Logger.log("registerPush " + appId + ": Xiaomi push service not available, not registered");
    }
}
