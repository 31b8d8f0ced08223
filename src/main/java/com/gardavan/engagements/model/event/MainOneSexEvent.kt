/*
 * No payload; subscribers can tell it apart only by its class.
 */
package com.gardavan.engagements.model.event

class MainOneSexEvent
