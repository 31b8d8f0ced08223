/*
 * Stand-in for an unidentified third-party SDK that the app starts in App.onCreate with its
 * package name (a static factory taking the package name, then a no-argument start). Its real
 * name and purpose are unknown, so it has this neutral name and does nothing but log.
 */
package com.thirdparty.startup;

import android.util.Log;

public class StartupSdk {
    private final String packageName;

    private StartupSdk(String packageName) {
        this.packageName = packageName;
    }

    public static StartupSdk with(String packageName) {
        return new StartupSdk(packageName);
    }

    public void start() {
        Log.i("StartupSdk", "start for " + packageName + ": nothing to do here");
    }
}
