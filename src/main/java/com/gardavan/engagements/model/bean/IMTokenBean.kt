/*
 * A bean extending SimpleResponse whose nullable data holds an imtoken together with a name and a
 * headimgurl.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class IMTokenBean : SimpleResponse<IMTokenBean>() {


    var data: Data? = null

    class Data{
        var imtoken:String=""
        var name:String=""
        var headimgurl:String=""
    }
}
