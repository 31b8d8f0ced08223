package com.gardavan.engagements.model.event

//nan可以聊天
class ManCanChatEvent
