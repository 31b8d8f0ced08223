/*
 * Empty marker class with no state, distinguished from other signals only by type.
 */
package com.gardavan.engagements.model.event

class ChatPluginHindEvent
