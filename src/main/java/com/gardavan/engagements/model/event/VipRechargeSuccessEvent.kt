package com.gardavan.engagements.model.event

/**
 * vip购买成功时发送此事件
 */
class VipRechargeSuccessEvent
