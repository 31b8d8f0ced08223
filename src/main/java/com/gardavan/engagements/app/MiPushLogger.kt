/*
 * Sends Xiaomi push SDK log messages to Logcat under the tag MiPushLog; initPush installs it. A
 * null message makes the !! throw.
 */
package com.gardavan.engagements.app

import android.util.Log
import com.xiaomi.channel.commonutils.logger.LoggerInterface

class MiPushLogger internal constructor() : LoggerInterface {

    override fun log(s: String?) {
        Log.d("MiPushLog", s!!)
    }

    override fun log(s: String?, throwable: Throwable?) {
        Log.d("MiPushLog", s!!, throwable)
    }
}
