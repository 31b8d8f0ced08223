/*
 * Carries four count strings in an inner Data, created eagerly so data starts non-null.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class ListCountBean : SimpleResponse<ListCountBean>() {
    var data = Data()

    inner class Data {
        var fanswCount: String = ""//粉丝数
        var hfootprintCount: String = ""//历足迹
        var follewCount: String = ""//关注数
        var othersDataCount: String = ""//对方足迹
    }
}
