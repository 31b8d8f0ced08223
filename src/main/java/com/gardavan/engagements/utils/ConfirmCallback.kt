/*
 * Callback that receives an amount and a selection key, both as strings.
 */
package com.gardavan.engagements.utils

interface ConfirmCallback {
    fun onConfirm(
        amount: String,
        selected: String
    )
}
