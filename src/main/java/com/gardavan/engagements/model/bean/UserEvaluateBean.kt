/*
 * Response whose nullable data holds six strings, read from numbered JSON keys.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse
import com.google.gson.annotations.SerializedName

class UserEvaluateBean : SimpleResponse<UserEvaluateBean>() {

    var data : Data? = null

    inner class Data {

        @SerializedName("1")
        var one : String = ""
        @SerializedName("2")
        var two : String = ""
        @SerializedName("3")
        var three : String = ""
        @SerializedName("4")
        var four : String = ""
        @SerializedName("5")
        var five : String = ""
        @SerializedName("6")
        var six : String = ""
    }
}
