package com.gardavan.engagements.ui.main.activity

import com.gardavan.engagements.app.AppConfig
import b.c.a.g.a_2
import org.json.JSONException
import org.json.JSONObject

class InstallDataHandler internal constructor() : a_2() {
    override fun a(appData: b.c.a.h.a_2) {

        appData.a()

        val binddata = appData.b()

        // 解析安装数据中的 dsuid
        var obj: JSONObject? = null
        try {
            obj = JSONObject(binddata)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // If parsing failed, obj is null and dsuid is stored as an empty string. A missing key
        // also yields an empty string.
        val dsuid = obj?.optString("dsuid", "")

        if (dsuid == null)
            AppConfig.prefs.dsuid = ""
        else {
            AppConfig.prefs.dsuid = dsuid
        }
    }
}
