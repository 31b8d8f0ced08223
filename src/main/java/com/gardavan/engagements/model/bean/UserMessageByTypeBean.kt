/*
 * Wraps a response whose nullable data is a list of message records, with every field a string
 * defaulting to empty.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class UserMessageByTypeBean: SimpleResponse<UserMessageByTypeBean>() {

    var data : List<Data>? = null

    /**
     * Data is declared inner, so creating an instance needs an enclosing UserMessageByTypeBean;
     * isread and status are strings, not booleans.
     */
    inner class Data {
        var id: String = ""
        var dsuid: String = ""
        var headimgurl: String = ""
        var type: String = ""
        var message: String = ""
        var datetime: String = ""
        var targetdsuid: String = ""
        var targettype: String = ""
        var img: String = ""
        var status: String = ""
        var rsid: String = ""
        var isread: String = ""
        var Bar: String = ""
    }

}
