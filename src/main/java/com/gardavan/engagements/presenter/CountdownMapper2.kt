/*
 * Maps a tick count to offset minus ticks: offset 60 and tick 5 give 55.
 */
package com.gardavan.engagements.presenter

import io.reactivex.functions.Function

class CountdownMapper2(private val offset: Long) : Function<Long, Long> {

    override fun apply(it: Long): Long {
        return offset - it
    }
}
