/*
 * Models a response whose data is a list of coupon entries, starting empty.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class CouponBean : SimpleResponse<CouponBean>() {
    var data: ArrayList<Data> =  arrayListOf()

    inner class Data {
        var key: String= ""
        var money= ""
        var mkey= ""
        var time= ""
        var status= ""
        // isSelected is the only Boolean here and starts false; every other field is a string.
        var isSelected=false
    }
}
