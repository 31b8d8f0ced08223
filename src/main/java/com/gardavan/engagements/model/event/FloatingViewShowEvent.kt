/*
 * Empty class; an instance carries nothing beyond being of this type.
 */
package com.gardavan.engagements.model.event

class FloatingViewShowEvent
