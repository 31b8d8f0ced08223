package com.gardavan.engagements.ui.main.activity

import android.util.Log
import b.c.a.g.c_2

class WakeUpHandler internal constructor() : c_2() {

    override fun a(appData: b.c.a.h.a_2) {
        appData.a()
        appData.b()

        // The whole appData object is logged, and the values from a() and b() are discarded.
        Log.d("OpenInstall", "getWakeUp : wakeupData = $appData")
    }
}
