package com.gardavan.engagements.model.event

/**
 * ai 语音-查看时间
 */
data class VoiceRobotTimeEvent(var msgId: String)
