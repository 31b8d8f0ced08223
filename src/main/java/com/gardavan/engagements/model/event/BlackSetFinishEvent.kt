package com.gardavan.engagements.model.event

//详情黑名单设置
data class BlackSetFinishEvent(var coverUid: String)
