package com.gardavan.engagements.model.event

//列表黑名单设置
class BlackSetEvent
