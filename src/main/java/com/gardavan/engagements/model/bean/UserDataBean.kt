/*
 * Response whose nullable data holds a user's profile: mostly strings defaulting to empty, plus an
 * integer paymentornot and a boolean authenticationvideo.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class UserDataBean : SimpleResponse<UserDataBean>() {

    var data : Data? = null

    inner class Data {
        /**
         * These are declared val, so Kotlin code can read but not reassign them;
         * socialAccountsStatus is the only var here.
         */
        val dsuid: String = ""
        val name: String = ""
        val headimgurl: String = ""
        val sex: String = ""
        val range: String = ""
        val city: String = ""
        val birthday: String = ""
        val occupation: String = ""
        val program: String = ""
        val expectobject: String = ""
        val qq: String = ""
        val wx: String = ""
        val height: String = ""
        val weight: String = ""
        val autograph: String = ""
        val authenticationCode: String = ""
        /**
         * Integer rather than string, defaulting to 0.
         */
        val paymentornot: Int = 0

        //1 level三方不设置 2已设置
        var socialAccountsStatus: String = ""

        //0 level用户未做视频认证，1 level用户已做视频认证
        val authenticationvideo: Boolean = false
    }

}
