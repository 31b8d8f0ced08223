/*
 * Plain class holding one mutable orderNo string; equality uses identity, not contents.
 */
package com.gardavan.engagements.model.event

class RedPacketSuccessEvent(var orderNo:String)
