package com.gardavan.engagements.app

import android.util.Log

class MiPushLogger internal constructor() : b.i.a.a.a.a_2 {

    /**
     * s!! throws NullPointerException if the push SDK logs a null message.
     */
    override fun log(s: String?) {
        Log.d("MiPushLog", s!!)
    }

    override fun log(s: String?, throwable: Throwable?) {
        Log.d("MiPushLog", s!!, throwable)
    }
}
