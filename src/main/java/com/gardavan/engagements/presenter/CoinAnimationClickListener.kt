/*
 * Plays the coin-opening effect on click: it vibrates, hides kaiView and starts coinView's frame
 * animation, and one second later hands itself and that animation to CoinAnimationRunnable, which
 * reaches the other views through this listener's fields.
 */
package com.gardavan.engagements.presenter

import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.gardavan.engagements.utils.VibrateUtils

internal class CoinAnimationClickListener(
    val host: ShareHost,
    val kaiView: ImageView,
    val coinView: ImageView,
    val outerLayout: RelativeLayout,
    val innerLayout: RelativeLayout,
    val timeText: TextView,
    val rootLayout: RelativeLayout
) : View.OnClickListener {
    override fun onClick(view: View?) {
        VibrateUtils.vibrate(host.presenter.context as Activity, 50)
        kaiView.visibility = View.GONE
        // coinView's drawable must be an AnimationDrawable, or this cast throws
        // ClassCastException.
        val animationDrawable = coinView.drawable as AnimationDrawable
        animationDrawable.start()
        // The no-argument Handler binds to the looper of the clicking thread; the delay is in
        // milliseconds.
        val handler = Handler()
        handler.postDelayed(
            CoinAnimationRunnable(
                this,
                animationDrawable
            ), 1000
        )
    }
}
