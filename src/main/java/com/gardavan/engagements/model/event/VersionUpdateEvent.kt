package com.gardavan.engagements.model.event

/**
 * 版本更新
 */
class VersionUpdateEvent
