/*
 * Response carrying payment parameters; data is nullable and starts null, so callers must check it
 * before reading any field.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class PayInfoBean : SimpleResponse<PayInfoBean>() {
    /**
     * Nullable, yet initialised to false; it is null only if something assigns null.
     */
    var isSucess: Boolean? = false
    var data: Data? = null

    inner class Data {
        var url: String? = ""
        var out_trade_no: String? = ""
        var appid: String = ""
        var mch_id: String = ""
        var nonce_str: String = ""
        var prepay_id: String = ""
        var sign: String = ""
        var trade_type: String = ""
        var app_sign: String = ""
        var timestamp: String = ""
        var partnerid: String = ""
    }
}
