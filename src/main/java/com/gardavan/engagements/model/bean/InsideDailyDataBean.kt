/*
 * Holds daily statistics as strings: today and yesterday counts for users, members and pay,
 * cumulative increases, and online counts, some of them split into Nan and Nv variants.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

/**
 * 每日数
 */
class InsideDailyDataBean : SimpleResponse<InsideDailyDataBean>() {


    /**
     * Data is created eagerly, so its fields can be read without a null check, and every field
     * starts as an empty string.
     */
    var data:Data = Data()

    inner class Data{

        var todayCount:String = ""
        var yesterdayCount:String = ""
        var todayIncrUser:String = ""
        var todayIncrUserNan:String = ""
        var todayIncrUserNv:String = ""
        var yesterdayIncrUser:String = ""
        var todayIncrMember:String = ""
        var yesterdayIncrMember:String = ""
        var todayIncrPay:String = ""
        var yesterdayIncrPay:String = ""
        var memberCumulativeincrease:String = ""
        var userCumulativeincrease:String = ""
        var profitCumulativeincrease:String = ""
        var OnlineCount:String = ""
        var OnlineNanCount:String = ""
        var OnlineNvCount:String = ""
    }
}
