/*
 * Empty class; the type alone tells receivers which signal arrived.
 */
package com.gardavan.engagements.model.event

class OtherInfoRefreshEvent
