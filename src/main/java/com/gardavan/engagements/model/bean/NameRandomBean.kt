/*
 * Response wrapping a single name, which stays empty until the payload sets it.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class NameRandomBean: SimpleResponse<NameRandomBean>() {

    var data:Data = Data()
    inner class Data{
        var name:String = ""
    }
}
