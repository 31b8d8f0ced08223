package com.gardavan.engagements.model.event

/**
 * 离线提醒
 */
data class UserOfflineEvent(var uid: String)
