package com.gardavan.engagements.jpush

import android.content.Context
import cn.jpush.android.api.JPushInterface

/**
 * Binds the signed-in user to this device's JPush registration through an alias (the dsuid), so
 * the server can push to the user.
 */
class JPushManager private constructor() {

    class JPushConfig {
        var type = 0
        var dsuid = ""
        var enabled = false
    }

    fun setAlias(context: Context?, action: Int, config: JPushConfig) {
        if (action == SET_ALIAS && config.enabled) {
            JPushInterface.setAlias(context, config.type, config.dsuid)
        }
    }

    companion object {
        const val SET_ALIAS = 1
        private val instance = JPushManager()

        fun getInstance(): JPushManager = instance
    }
}
