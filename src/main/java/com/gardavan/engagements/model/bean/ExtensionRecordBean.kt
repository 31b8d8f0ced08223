/*
 * Holds a Data with total and paid counts and a list of ExData rows, each giving dsuid, name, head
 * image URL, time, status and money as strings.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class ExtensionRecordBean : SimpleResponse<ExtensionRecordBean>() {
    /**
     * Both this and exData stay null until they are assigned.
     */
    var data: Data? = null

    inner class Data {
        var exData: ArrayList<ExData>? = null
        var totalCount: String = ""
        var payCount: String = ""
    }

    inner class ExData {
        var dsuid: String = ""
        var name: String = ""
        var headimgurl: String = ""
        var time: String = ""
        var status: String = ""
        var money: String = ""
    }
}
