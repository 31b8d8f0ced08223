/*
 * Models a response whose data object holds a single status string; data starts as a fresh
 * non-null instance.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class CheckPayBean : SimpleResponse<CheckPayBean>() {
    var data: Data = Data()

    inner class Data {
        var status: String=""
    }
}
