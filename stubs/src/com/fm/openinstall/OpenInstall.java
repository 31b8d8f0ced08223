/*
 * Stand-in for the OpenInstall SDK (install attribution). There is no attribution service here:
 * an install reports empty channel and data (an install that came from no link), and no intent
 * is a wake-up link.
 */
package com.fm.openinstall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public class OpenInstall {
    public static void init(Context context) {
        Log.i("OpenInstall", "init: no attribution service here");
    }

    public static void getInstall(final AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData("", "")));
    }

    /**
     * Returns whether the intent was a wake-up link; never here, so the adapter is not called.
     */
    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        return false;
    }
}
