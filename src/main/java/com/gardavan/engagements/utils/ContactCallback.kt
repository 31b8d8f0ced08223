/*
 * Callback that a lambda can implement, receiving an amount, a selection and an extra string.
 */
package com.gardavan.engagements.utils

fun interface ContactCallback {
    fun onConfirm(
        amount: String,
        selected: String,
        extra: String
    )
}
