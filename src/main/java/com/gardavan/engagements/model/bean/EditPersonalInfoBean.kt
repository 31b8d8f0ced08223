/*
 * Response whose nullable data list holds instances of an empty inner Data class.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class EditPersonalInfoBean : SimpleResponse<EditPersonalInfoBean>() {
    var data: List<Data>? = null

    inner class Data
}
