/*
 * Stateless marker; an instance conveys nothing beyond its type.
 */
package com.gardavan.engagements.model.event

class UpdateFriendEvent
