/*
 * Stand-in for Tencent Bugly's Beta (app upgrade checks). There is no upgrade service here: a
 * check finds no new version.
 */
package com.tencent.bugly.beta;

import android.util.Log;

public class Beta {
    public static boolean autoCheckUpgrade = true;

    public static void checkUpgrade() {
        Log.i("Bugly", "checkUpgrade: no upgrade service here, no new version");
    }
}
