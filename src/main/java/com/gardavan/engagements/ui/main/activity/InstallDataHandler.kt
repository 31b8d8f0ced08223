/*
 * Parses the install data JSON and stores its dsuid in AppConfig.prefs. A parse failure or a
 * missing key both store an empty string.
 */
package com.gardavan.engagements.ui.main.activity

import com.gardavan.engagements.app.AppConfig
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import org.json.JSONException
import org.json.JSONObject

class InstallDataHandler internal constructor() : AppInstallAdapter() {
    override fun onInstall(appData: AppData) {

        appData.channel

        val binddata = appData.data

        // 解析安装数据中的 dsuid
        var obj: JSONObject? = null
        try {
            obj = JSONObject(binddata)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        val dsuid = obj?.optString("dsuid", "")

        // dsuid is null only when parsing failed, because optString falls back to "" for a missing
        // key.
        if (dsuid == null)
            AppConfig.prefs.dsuid = ""
        else {
            AppConfig.prefs.dsuid = dsuid
        }
    }
}
