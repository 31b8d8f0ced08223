/*
 * Wraps one mutable error text; data class equality compares that string.
 */
package com.gardavan.engagements.model.event

data class ErrorMessageEvent(var errorMsg: String)
