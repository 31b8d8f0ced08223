/*
 * Carries one reassignable uid string, which is its whole equality key.
 */
package com.gardavan.engagements.model.event

data class IMUserRefreshEvent(var uid: String)
