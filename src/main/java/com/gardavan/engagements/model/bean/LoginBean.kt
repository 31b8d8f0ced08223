/*
 * Holds login results: a status code, ids, two tokens and profile fields, defaulting to 0 or
 * empty.
 */
package com.gardavan.engagements.model.bean

import com.gardavan.engagements.model.http.response.SimpleResponse

class LoginBean : SimpleResponse<LoginBean>() {
    var data: Data = Data()

    /**
     * Nested rather than inner, so Data can be built without a LoginBean.
     */
    class Data {
        var loginstatus: Int = 0   //1登录   6设置性别
        var openid: String = ""   //特殊id
        var dsuid: String = ""  //用户id
        var ftoken: String = ""  //检查当前更新版本是 如果更新版本设置为新的Token
        var imtoken: String = ""  //key  云信
        var sex: String = ""
        var name: String = ""
        var headimgurl: String = ""
    }

}
