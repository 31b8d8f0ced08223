/*
 * Carries a string id and a Long time, both reassignable after creation.
 */
package com.gardavan.engagements.model.event

data class ChatMsgSentEvent(var chartId: String, var chartTime: Long)
