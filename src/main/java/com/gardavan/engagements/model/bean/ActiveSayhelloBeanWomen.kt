/*
 * Models a response whose data object carries a single pdsuid string; data starts as a non-null
 * instance.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class ActiveSayhelloBeanWomen : SimpleResponse<ActiveSayhelloBeanWomen>() {
    var data: Data = Data()

    inner class Data {
        var pdsuid= ""
    }
}
