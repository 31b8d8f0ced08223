/*
 * Same shape as RedPackReceivingBean: nullable data with a single receiveMoney string.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class RedPackageBean : SimpleResponse<RedPackageBean>() {

    var data : Data? = null
    
    inner class Data {
        var receiveMoney : String = ""
    }
}
