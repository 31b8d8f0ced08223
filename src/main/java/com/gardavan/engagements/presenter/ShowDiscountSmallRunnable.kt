/*
 * Runnable whose run only calls the owner's showDiscountSmall.
 */
package com.gardavan.engagements.presenter

internal class ShowDiscountSmallRunnable(private val owner: HelloDataPresenter) : Runnable {
    override fun run() = owner.showDiscountSmall()
}
