/*
 * Bare class without state, so instances differ only by object identity.
 */
package com.gardavan.engagements.model.event

class LifecycleForegroundEvent
