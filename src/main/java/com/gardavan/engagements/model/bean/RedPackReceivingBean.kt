/*
 * Response type whose nullable data holds one receiveMoney string, empty by default.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class RedPackReceivingBean : SimpleResponse<RedPackReceivingBean>() {

    var data : Data? = null

    inner class Data {
        var receiveMoney : String = ""
    }

}
