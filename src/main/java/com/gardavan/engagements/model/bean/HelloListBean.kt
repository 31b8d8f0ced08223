/*
 * Response whose data is a list of user records, null until it is assigned; every field of each
 * record is a string that defaults to empty.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class HelloListBean : SimpleResponse<HelloListBean>() {
    var data: List<Data>? = null

    /**
     * Inner class, so each instance keeps a reference to its enclosing HelloListBean and needs one
     * to be created.
     */
    inner class Data {
        var distance: String = ""
        var dsuid: String = ""
        var name: String = ""
        var headimgurl: String = "";
        var sex: String = ""
        var city: String = ""
        var birthday: String = ""
        var occupation: String = ""
        var online: String = ""
        var offlinetime: String = ""
        var authentication: String = ""
        var memberstatus: String = ""
        /**
         * Longitude and latitude are strings here, so they must be parsed before any numeric use.
         */
        var lng: String = ""
        var lat: String = ""
        var register: String = ""
        var followstatus: String = ""
        var tdetails: String = ""
        var paymoney: String = ""
        var albumkeycount: String = ""
    }
}
