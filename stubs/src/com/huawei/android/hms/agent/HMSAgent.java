/*
 * Stand-in for Huawei's HMSAgent glue (HMS push). Huawei Mobile Services are not on this device:
 * init logs and reports false.
 */
package com.huawei.android.hms.agent;

import android.app.Application;
import android.util.Log;

public final class HMSAgent {
    private HMSAgent() {
    }

    public static boolean init(Application app) {
        Log.i("HMSAgent", "init: Huawei Mobile Services not available");
        return false;
    }
}
