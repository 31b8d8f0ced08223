/*
 * Carries one mutable string, tdsuid, as a data class, so equality and hashing compare that value.
 */
package com.gardavan.engagements.model.event

data class VoiceMessageClickEvent(var tdsuid: String)
