/*
 * Response whose data is a non-null, initially empty list of field-less Data objects.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class GoddessGiftBean : SimpleResponse<GoddessGiftBean>() {
    var data: ArrayList<Data> = arrayListOf()

    inner class Data {
    }
}
