package com.gardavan.engagements.model.bean

import java.io.Serializable

/**
 * All fields are strings, so codes and paymentmoney are sent as text.
 */
class RequestRedPacketPayBean: Serializable {
    var dsuid = ""
    var type = "" //0 微信小程序 1支付宝小程序 2APP支付
    var paytype = "" //1 支付宝  2微信
    var ali = "" //支付宝账号
    var channel = "" //微信appid 分发渠道
    var tdsuid = "" //发送红包者dsuid
    var paymentmoney = "" //支付金额
    var openid = ""

}
