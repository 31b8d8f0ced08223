/*
 * Carries a nullable list of Data entries, each holding only one rsid string.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class MaxDynamicBean : SimpleResponse<MaxDynamicBean>() {
    var data: List<Data>? = null

    inner class Data {
        var rsid: String = ""
    }
}
