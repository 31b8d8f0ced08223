/*
 * Drives video playback and greeting requests for a stack of swipe cards shown by CardSlidePanel.
 * onShow plays video for cards that have a videoImgUrl and uses two shared Ref holders.
 * lastReached turns playback off once the last card has shown, and previousPosition decides
 * between resume and a fresh start. onCardVanish reports the swipe, stops the card's player and
 * marks it in activity.cardFlags. After the last card it plays a rotate animation on
 * tantan_layout.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.ActiveSayhelloBeanMan
import com.gardavan.engagements.utils.StringUtils
import com.gardavan.engagements.utils.image.ImageLoader
import com.stone.card.library.CardSlidePanel
import kotlin.jvm.internal.Ref

class TanTanCardListener(val activity: MainActivity, val list: ArrayList<ActiveSayhelloBeanMan.Data>,
                         val lastReached: Ref.BooleanRef,
                         val previousPosition: Ref.IntRef
) : CardSlidePanel.CardSwitchListener {
    /**
     * position indexes both list and activity.cardViews, so cardViews needs an entry for every
     * list position.
     */
    override fun onShow(position: Int) {

        if (StringUtils.isNotEmpty(list[position].videoImgUrl)) {

            // Once lastReached is true, later cards with video skip the player entirely.
            if (!lastReached.element) {
                val playUrl = ImageLoader.resolveUrl(

                        list[position].videoImgUrl)

                // Resume is used only when position differs from previousPosition and is below 4.
                // With previousPosition 0, card 2 resumes, while card 0 or card 5 calls startPlay
                // with the resolved URL.
                if (previousPosition.element != position && position < 4) {
                    activity.cardViews[position].player.resume()
                } else {
                    activity.cardViews[position].player.startPlay(playUrl)
                }
                activity.cardViews[position].player.setVodListener(VodPlayListener(this, position, playUrl))
            }
            // The flag is set after the player call, so the last card still plays its own video.
            if (position == list.size - 1) {
                lastReached.element = true
            }
        }

        // The white bottom is hidden while the card shows, and onCardVanish makes it visible
        // again.
        activity.cardViews[position].whiteBottom.visibility = View.GONE
    }

    override fun onCardVanish(position: Int, direction: Int) {
        // Direction 1 (right) greets and follows, 0 (left) only reports a type "2" hello. Other
        // directions send nothing but still stop the player below.
        when (direction) {
            1 -> {
                activity.presenterOf().sayHello(list[position].dsuid, "1")

            }
            0 -> {
                activity.presenterOf().sendSayHello(list[position].dsuid, "2", "1")
            }
        }

        activity.cardViews[position].player.stopPlay(true)
        // The cardFlags entry for this position is set to true, whatever the swipe direction.
        activity.cardFlags[position] = true
        activity.cardViews[position].whiteBottom.visibility = View.VISIBLE

        // Only the vanish of the last card starts the rotate animation, and
        // TanTanAnimationListener is attached to it.
        if (position == list.size - 1) {

            val animation = AnimationUtils.loadAnimation(activity, R.anim.rotate_tantan)
            val layout = activity.findViewById<RelativeLayout>(R.id.tantan_layout)
            layout.startAnimation(animation)

            animation.setAnimationListener(TanTanAnimationListener(this))
        }

    }
}
