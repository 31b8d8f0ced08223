/*
 * A data class over payType, payForm and orderNo; tdsuid is declared in the body, so equals,
 * hashCode, toString and copy ignore it.
 */
package com.gardavan.engagements.model.event

data class WxPayResultEvent(var payType: String, var payForm: String, var orderNo: String) {

    var tdsuid:String = "";
}
