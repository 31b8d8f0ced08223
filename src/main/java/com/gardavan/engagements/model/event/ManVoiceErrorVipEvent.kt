package com.gardavan.engagements.model.event

//nan语音不足弹出vip
class ManVoiceErrorVipEvent
