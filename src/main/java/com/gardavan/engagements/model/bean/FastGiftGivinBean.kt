/*
 * Response whose eagerly created Data holds an Int count and time, both 0 by default, and a string
 * list.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class FastGiftGivinBean : SimpleResponse<FastGiftGivinBean>() {
    var data: Data = Data()

    inner class Data {
        var count: Int = 0
        var time: Int = 0
        var info: ArrayList<String> = arrayListOf()
    }
}
