/*
 * Has no fields, so receivers can only act on its type.
 */
package com.gardavan.engagements.model.event

class ChatMsgUpdateEvent
