/*
 * Stand-in for the JPush (Jiguang) push SDK's JPushInterface. There is no push service here:
 * calls are logged, the device never registers (empty registration id) and the quiet-time
 * settings are only kept.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {
    private static final String TAG = "JPush";
    private static boolean debugMode;

    public static void setDebugMode(boolean enable) {
        debugMode = enable;
    }

    public static void init(Context context) {
        Log.i(TAG, "init: no push service here, the device is not registered");
    }

    /**
     * Empty until the device registered, which never happens here.
     */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setPushTime(Context context, Set<Integer> weekDays, int startHour, int endHour) {
        if (debugMode) {
            Log.d(TAG, "setPushTime " + weekDays + " " + startHour + "-" + endHour);
        }
    }

    /**
     * The alias can't reach a push service here; it is only logged.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        Log.i(TAG, "setAlias " + sequence + ": " + alias);
    }
}
