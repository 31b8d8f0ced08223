/*
 * Wraps a nullable RongIM Message, so receivers must handle null.
 */
package com.gardavan.engagements.model.event

import io.rong.imlib.model.Message

data class ReceiveGiftEvent(var message: Message?)
