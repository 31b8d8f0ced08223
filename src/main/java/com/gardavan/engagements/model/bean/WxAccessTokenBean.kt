/*
 * Holds token response fields as empty-default strings; expires_in and errcode are strings as
 * well, so numeric use needs conversion.
 */
package com.gardavan.engagements.model.bean

class WxAccessTokenBean {
    var access_token = ""
    var expires_in = ""
    var refresh_token = ""
    var openid = ""
    var scope = ""
    var unionid = ""
    var errcode = ""
    var errmsg = ""
}
