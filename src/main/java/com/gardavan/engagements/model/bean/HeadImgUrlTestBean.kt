/*
 * Response whose eagerly created Data carries one image string, empty by default.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class HeadImgUrlTestBean : SimpleResponse<HeadImgUrlTestBean>() {
    var data: Data = Data()

    inner class Data {
        var img: String = ""
    }
}
