/*
 * Carries one VerifyToken string, empty until set, inside an eagerly created inner Data.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class LivingthingTokenBean : SimpleResponse<LivingthingTokenBean>() {
    var data = Data()

    inner class Data {
        var VerifyToken: String = ""
    }

}
