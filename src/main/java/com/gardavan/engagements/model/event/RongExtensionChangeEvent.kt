/*
 * Carries one Boolean isShow flag, reassignable after creation.
 */
package com.gardavan.engagements.model.event

data class RongExtensionChangeEvent(var isShow: Boolean)
