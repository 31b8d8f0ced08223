/*
 * Empty type; a receiver only learns that an instance was sent.
 */
package com.gardavan.engagements.model.event

class LikeRefreshEvent
