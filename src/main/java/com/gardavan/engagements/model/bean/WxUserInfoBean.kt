/*
 * Holds a profile made of an integer sex, defaulting to 0, plus nickname, headimgurl and openId
 * strings.
 */
package com.gardavan.engagements.model.bean

class WxUserInfoBean {
    var sex = 0
    var nickname = ""
    var headimgurl = ""
    var openId = ""
}
