package com.gardavan.engagements.model.event

/**
 * 真人认证成功
 */
class WomanCheckRealEvent(var userType: Int)
