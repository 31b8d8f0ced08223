/*
 * Response whose data is a list of strings, empty rather than null by default; the inner Data
 * class describes one entry with a Long time defaulting to 0 and string dsuid, name, head image
 * URL, received money, optimum and sex.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class EnvelopesDetailsBean : SimpleResponse<EnvelopesDetailsBean>() {
    var data: ArrayList<String> = arrayListOf()

    inner class Data {
        var time: Long = 0
        var dsuid: String = ""
        var name: String = ""
        var headimgurl: String = ""
        var receiveMoney: String = ""
        var optimum: String = ""
        var sex: String = ""
    }
}
