/*
 * Callback that receives a single selection as a string.
 */
package com.gardavan.engagements.utils

interface SelectCallback {
    fun onSelect(
        selected: String
    )
}
