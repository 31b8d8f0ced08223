/*
 * Pairs a chat id with a Long time; as a data class, equality compares both fields.
 */
package com.gardavan.engagements.model.bean

data class ChatMsgBean(
        var chatId: String,
        var chatTime: Long,
)
