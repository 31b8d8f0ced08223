/*
 * Same envelope as RequestInfo, carrying a RequestRedPacketPayBean payload instead.
 */
package com.gardavan.engagements.model.bean

class RequestPayInfo {
    var tid: String = ""
    var ftoken: String = ""
    var data: RequestRedPacketPayBean? = null
}
