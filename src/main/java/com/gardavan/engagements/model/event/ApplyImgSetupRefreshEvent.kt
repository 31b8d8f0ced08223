package com.gardavan.engagements.model.event

//申请头像墙审核通过
class ApplyImgSetupRefreshEvent
