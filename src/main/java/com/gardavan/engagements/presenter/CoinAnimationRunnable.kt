package com.gardavan.engagements.presenter

import android.graphics.drawable.AnimationDrawable

/**
 * After the coin has turned, the packet is opened on the server and the dialog closes.
 */
internal class CoinAnimationRunnable(
    private val listener: CoinAnimationClickListener,
    private val animationDrawable: AnimationDrawable
) : Runnable {
    override fun run() {
        animationDrawable.stop()
        val host = listener.host
        host.presenter.getRedPackage(host.rsid, host.type)
        host.dismiss()
    }
}
