/*
 * Models a response whose data is a list of entries, each pairing an out_trade_no string with gift
 * items.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class QueryNotBroadcastBean : SimpleResponse<QueryNotBroadcastBean>() {
    var data: ArrayList<Data> = ArrayList()

    inner class Data {
        var out_trade_no: String = ""
        var info: ArrayList<GiftListBean.Data> = ArrayList()
    }
}
