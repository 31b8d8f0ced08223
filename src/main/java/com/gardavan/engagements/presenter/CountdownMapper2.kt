package com.gardavan.engagements.presenter

/**
 * Maps each tick n to offset - n. With offset 60, tick 5 gives 55.
 */
class CountdownMapper2(private val offset: Long) : d.a.d.o<Long, Long> {

    override fun apply(it: Long): Long {
        return offset - it
    }
}
