/*
 * Request envelope pairing tid and ftoken strings with an optional RequestData payload.
 */
package com.gardavan.engagements.model.bean

class RequestInfo {
    var tid: String = ""
    var ftoken: String = ""
    var data: RequestData? = null
}
