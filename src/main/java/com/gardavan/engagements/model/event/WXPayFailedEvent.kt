package com.gardavan.engagements.model.event

/**
 * 微信支付失败
 */
class WXPayFailedEvent
