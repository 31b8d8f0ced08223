/*
 * Runnable that calls the owner's showFloatingDiscount and then startFloatingCountdown, in that
 * order.
 */
package com.gardavan.engagements.presenter

internal class RefreshOwnerRunnable(private val owner: HelloDataPresenter) : Runnable {
    override fun run() {
        owner.showFloatingDiscount()
        owner.startFloatingCountdown()
    }
}
