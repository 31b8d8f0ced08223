/*
 * Receives the HMS connect result code and only writes it to the debug log.
 */
package com.gardavan.engagements.ui.main.activity

import com.gardavan.engagements.utils.LogUtils
import com.huawei.android.hms.agent.common.handler.ConnectHandler

object HmsConnectHandler: ConnectHandler {

    /**
     * HMS连接结果
     */
    override fun onConnect(i: Int) {
        LogUtils.debug("HMS connect end:$i")
    }
}
