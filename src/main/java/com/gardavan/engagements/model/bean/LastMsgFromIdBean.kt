/*
 * Maps string keys to LastMsgBean entries in a mutable HashMap.
 */
package com.gardavan.engagements.model.bean

import java.util.HashMap

class LastMsgFromIdBean {

    var msgMap: HashMap<String, LastMsgBean>  = HashMap()
}
