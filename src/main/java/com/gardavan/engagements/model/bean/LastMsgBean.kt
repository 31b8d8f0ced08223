/*
 * Keeps a mutable list of items, each pairing lastMsg text with a Long stamp that starts at zero.
 */
package com.gardavan.engagements.model.bean

import java.util.ArrayList

class LastMsgBean {

    var msgList = ArrayList<LastMsgItem>()

    inner class LastMsgItem{
        var lastMsgStamp = 0L
        var lastMsg = ""
    }

}
