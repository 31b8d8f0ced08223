/*
 * Pairs a message type with a sex type, both held as strings.
 */
package com.gardavan.engagements.model.bean

data class MsgPageBean(var type:String,var sexType:String)
