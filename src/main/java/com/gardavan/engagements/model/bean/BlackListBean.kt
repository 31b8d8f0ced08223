/*
 * Models a response whose data is a list of entries, each with a Long viewTime and string
 * headimgurl, name and dsuid.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class BlackListBean : SimpleResponse<BlackListBean>() {
    /**
     * Starts null rather than empty, so callers must handle a missing list.
     */
    var data: ArrayList<Data> ?= null
    inner class Data {
        var viewTime:Long = 0
        var headimgurl: String= ""
        var name: String= ""
        var dsuid: String= ""
    }
}
