/*
 * Carries no data; only the class distinguishes it from other signals.
 */
package com.gardavan.engagements.model.event

class TokenErrorLoginEvent
