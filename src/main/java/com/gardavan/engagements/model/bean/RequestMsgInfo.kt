/*
 * Same envelope as RequestInfo, carrying a RequestUserMessageByType payload instead.
 */
package com.gardavan.engagements.model.bean

class RequestMsgInfo {
    var tid: String = ""
    var ftoken: String = ""
    var data: RequestUserMessageByType? = null
}
