/*
 * Wraps a response whose nullable data has seven fixed TypeBean slots, type1 to type7, all of
 * which must be present when Data is built.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class UserMessageBean: SimpleResponse<UserMessageBean>() {
    /**
     * Stays null until assigned, so readers must null-check it before reaching any slot.
     */
    var data : Data? = null
    data class Data(
        var type1: TypeBean,
        var type2: TypeBean,
        var type3: TypeBean,
        var type4: TypeBean,
        var type5: TypeBean,
        var type6: TypeBean,
        var type7: TypeBean
    ) {
        /**
         * Unlike the string message and time, readnum is an Int.
         */
        data class TypeBean(var message: String, var time: String, var readnum: Int)
    }
}
