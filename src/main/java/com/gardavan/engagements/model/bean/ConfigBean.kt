/*
 * Models a configuration response: a nullable data object holding switches, URLs and settings as
 * strings, a nullable client block of named string values, and a user-online block that starts
 * non-null.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class ConfigBean : SimpleResponse<ConfigBean>() {
    var data: Data ?=null

    inner class Data {
        /**
         * Both this and the outer data are nullable, so reaching any Client value takes two null
         * checks.
         */
        var client: Client ?=null
        var paySwitch: String= ""
        var addressUrl: String=""
        var ossUrl: String=""
        var qgUrl: String=""
        var qgSwitch: String=""
        var watermark: String=""
        var userOnlineData: UserOnlineData=UserOnlineData()
        var rankinglistSwitch: String=""
        var forcePay: String = ""
        /**
         * This field and chatGiftShowType are the only ones in Data that start non-empty, so they
         * keep those values when never assigned.
         */
        var huaweiSwitch: String="0"
        var freeAdmissionChatDays:String = ""
        var chatGiftShowType:String="1"
    }
    inner class UserOnlineData{
        var onlineTswitch=""
        var Displaypage=""
        var RequestTime=""
        var ExhibitionTime=""
    }
    inner class Client {
        var AUTHENTICATION_LCON=""
        var RED_ENVELOPES_SMALL=""
        var OFFCIAL_HEADERIMG=""
        var TECHNICAL_SUPPORT=""
        var RED_ENVELOPES_LARGE=""
        var REGISTER_SUPPORT=""
        var OFFCIAL_LCON=""
        var PRIVACY=""
        var VIP_LCON=""
        var SHARE_URL=""
    }
}
