package com.gardavan.engagements.model.event

/**
 * 女神认证成功后回调事件
 */
class WomanCheckGoddessEvent(var userType: Int)
