/*
 * Describes a discount membership offer: a switch, timing values defaulting to "10" and "300", a
 * discount defaulting to "7", and a list of meal plans giving each plan's order, month count,
 * discounted and original price, all as strings.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class DiscountMemberCoreBean : SimpleResponse<DiscountMemberCoreBean>() {
    var data: Data = Data()

    inner class Data {
        var appleSwitch: String = ""
        var meterTime: String = "10"
        var displayTime: String = "300"
        var discount: String = "7" //折扣
        var meal: ArrayList<Meal> = arrayListOf()
    }

    inner class Meal{
        var order: String = "" //第个月
        var month: String = "" //月数
        var discountMoney: String = "" //折扣金额
        var wxzfbnummoney: String = "" //原价
    }
}
