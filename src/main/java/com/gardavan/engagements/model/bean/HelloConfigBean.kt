/*
 * Response whose data is a string list, empty rather than null by default.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class HelloConfigBean : SimpleResponse<HelloConfigBean>() {
    var data: ArrayList<String> = arrayListOf<String>()
}
