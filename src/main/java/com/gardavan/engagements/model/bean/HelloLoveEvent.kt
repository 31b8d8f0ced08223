/*
 * A mutable value object carrying one flag, isLove.
 */
package com.gardavan.engagements.model.bean

data class HelloLoveEvent(var isLove:Boolean)
