package com.gardavan.engagements.model.event

//获取离线消息
class GetNoOnlineMsgEvent
