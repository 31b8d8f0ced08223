/*
 * No fields are declared, so instances serve purely as type-tagged signals.
 */
package com.gardavan.engagements.model.event

class GiftOrderAnimaEvent
