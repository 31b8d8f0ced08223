/*
 * Field-free class, so any two instances carry the same information.
 */
package com.gardavan.engagements.model.event

class ClosedErrorLoginEvent
