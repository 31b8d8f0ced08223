package com.gardavan.engagements.ui.main.activity

import android.util.Log
import com.fm.openinstall.listener.AppWakeUpAdapter
import com.fm.openinstall.model.AppData

class WakeUpHandler internal constructor() : AppWakeUpAdapter() {

    override fun onWakeUp(appData: AppData) {
        appData.channel
        appData.data

        // The whole appData object is logged, and the values from channel and data are discarded.
        Log.d("OpenInstall", "getWakeUp : wakeupData = $appData")
    }
}
