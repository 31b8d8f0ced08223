/*
 * Declares no fields, leaving the type as the only information passed.
 */
package com.gardavan.engagements.model.event

class RedPacketWxPayEvent
