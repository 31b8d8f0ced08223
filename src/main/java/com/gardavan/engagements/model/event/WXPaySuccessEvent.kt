package com.gardavan.engagements.model.event

/**
 * 微信支付成功
 */
class WXPaySuccessEvent
