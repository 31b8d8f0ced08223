/*
 * Carries no data; each instance is just a signal without a payload.
 */
package com.gardavan.engagements.model.event

class CircleRedDotEvent
