package com.gardavan.engagements.model.event

/**
 * vip私信和打招呼
 */
class VipHelloEvent
