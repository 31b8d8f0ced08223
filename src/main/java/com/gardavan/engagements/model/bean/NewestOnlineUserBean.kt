/*
 * Response describing one user: name, avatar URL, city, birthday, occupation, dsuid and distance,
 * all kept as strings that default to empty.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class NewestOnlineUserBean : SimpleResponse<NewestOnlineUserBean>() {

    var data:Data = Data()

    inner class Data{
        var name:String = ""
        var headimgurl:String = ""
        var city:String = ""
        var birthday:String = ""
        var occupation:String = ""
        var dsuid:String = ""
        var distance:String = ""
    }
}
