/*
 * No state is carried, so every instance reads the same.
 */
package com.gardavan.engagements.model.event

class RealCheckSuccessEvent
