/*
 * Pairs a Boolean flag with a coverUid string; equality compares both.
 */
package com.gardavan.engagements.model.event

data class MainOneLikeRefresh(var isFlow: Boolean, var coverUid: String)
