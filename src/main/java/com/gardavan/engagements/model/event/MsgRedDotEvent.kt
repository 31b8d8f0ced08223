/*
 * Holds two mutable Ints; as a plain class, equality uses identity only.
 */
package com.gardavan.engagements.model.event

class MsgRedDotEvent(var i: Int, var isInside: Int)
