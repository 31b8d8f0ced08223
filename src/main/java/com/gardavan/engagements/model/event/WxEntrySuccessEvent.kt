/*
 * Holds the code passed to its only constructor in a mutable property, replacing the empty-string
 * default as soon as the object is built.
 */
package com.gardavan.engagements.model.event

/**
 * 获取到微信Code成功后回调此事件
 */
class WxEntrySuccessEvent {

    var code:String = "";

    constructor(code:String){
        this.code =code
    }
}
