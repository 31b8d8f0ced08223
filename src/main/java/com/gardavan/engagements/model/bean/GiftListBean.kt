/*
 * Lists gifts, each a Serializable Data record with order, key, name, money, three image URL
 * strings and a count that defaults to 1.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

import java.io.Serializable

class GiftListBean : SimpleResponse<GiftListBean>() {
    var data: ArrayList<Data>? = null

    inner class Data : Serializable {
        var giftorder: String = ""
        var giftkey: String = ""
        var giftname: String = ""
        var giftmoney: String = ""
        var giftimgurl: String = ""
        var giftimgurlTwo: String = ""
        var giftimgurlName: String = ""
        var count: Int = 1
        fun getGiftyuan(): Double {
            val s = giftmoney.replace("", "").replace("", "")
            return s.toDouble()
        }
    }

}
