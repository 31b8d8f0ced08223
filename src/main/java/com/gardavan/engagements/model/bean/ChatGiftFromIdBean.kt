/*
 * Wraps a map from string keys to integers, starting empty, without extending SimpleResponse.
 */
package com.gardavan.engagements.model.bean

class ChatGiftFromIdBean {
    var data:HashMap<String,Int> = hashMapOf()
}
