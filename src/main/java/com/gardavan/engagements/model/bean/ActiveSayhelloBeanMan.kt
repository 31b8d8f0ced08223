/*
 * Models a response whose data is a list of user entries; each entry holds profile, location and
 * status values, mostly as strings that start empty, plus integer albumkeycount and followstatus.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class ActiveSayhelloBeanMan : SimpleResponse<ActiveSayhelloBeanMan>() {
    var data: ArrayList<Data>  = arrayListOf()

    inner class Data {
        var distance= ""
        var dsuid= ""
        var name= ""
        var headimgurl= ""
        var sex= ""
        var city= ""
        var birthday= ""
        var occupation= ""
        var online= ""
        var authentication= ""
        var memberstatus= ""
        var lng= ""
        var lat= ""
        var register= ""
        var offlinetime= ""
        var tdetails= ""
        var albumkeycount = 0
        // Unlike the other fields, albumlist starts null, so readers must check for null before
        // using it.
        var albumlist:ArrayList<String> ?= null
        var followstatus = 0
        var goddessStatus= ""
        var videoImgUrl: String = ""
    }

}
