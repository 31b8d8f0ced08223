/*
 * Wires up the program-type popup once its view is delivered. Each category text gets a listener
 * that closes the popup and reports a code and label to the ConfirmCallback. The close, cancel and
 * close-text controls get their own handlers. Each category listener holds this binder and reaches
 * the callback through its host field.
 */
package com.gardavan.engagements.utils

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.CustomPopupWindow

internal class MenuClickBinder(val host: ConfirmCallback) : CustomPopupWindow.OnItemClickListener {

    override fun onItemClick(view: View, popupId: Int) {
        val breakfast = view.findViewById<TextView>(R.id.breakfast)
        val sports = view.findViewById<TextView>(R.id.sports)
        val activity = view.findViewById<TextView>(R.id.activity)
        val eat = view.findViewById<TextView>(R.id.eat)
        val movie = view.findViewById<TextView>(R.id.movie)
        val play = view.findViewById<TextView>(R.id.play)
        val travel = view.findViewById<TextView>(R.id.travel)
        val ktv = view.findViewById<TextView>(R.id.ktv)
        val cancel = view.findViewById<TextView>(R.id.tvCancel)
        val closeText = view.findViewById<TextView>(R.id.tvClose)
        val close = view.findViewById<View>(R.id.close)

        // MenuCloseClickListener is passed without being constructed, so it is a Kotlin object and
        // one instance serves every bind.
        close.setOnClickListener(MenuCloseClickListener)

        breakfast.setOnClickListener(BreakfastClickListener(this))

        // The codes reported by the shown listeners are: sports "1", activity "2", eat "3", movie
        // "4", play "5", travel "6" and ktv "7".
        sports.setOnClickListener(HealthSportClickListener(this))

        activity.setOnClickListener(ActivityPartyClickListener(this))

        eat.setOnClickListener(EatingClickListener(this))

        movie.setOnClickListener(MovieClickListener(this))

        play.setOnClickListener(GameClickListener(this))

        travel.setOnClickListener(TravelClickListener(this))

        ktv.setOnClickListener(KtvClickListener(this))

        cancel.setOnClickListener(MenuCancelClickListener(this))

        closeText.setOnClickListener(CloseTextClickListener(this))
    }
}
