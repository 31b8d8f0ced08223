/*
 * Stateless marker whose only meaning comes from its type.
 */
package com.gardavan.engagements.model.event

class EditPersonalRefreshEvent
