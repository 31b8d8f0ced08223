/*
 * Receives the withdrawal amount and the chosen method key, such as "ali", "wx" or "package".
 */
package com.gardavan.engagements.utils

interface WithdrawCallback {
    fun onConfirm(
        /**
         * 钱
         */
        amount: String,
        /**
         * 选择哪个付款
         */
        selected: String
    )
}
