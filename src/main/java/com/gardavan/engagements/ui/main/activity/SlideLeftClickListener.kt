/*
 * Click listener that looks up the activity's CardSlidePanel on each click and calls
 * vanishOnBtnClick with 0.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View
import com.gardavan.engagements.R
import com.stone.card.library.CardSlidePanel

class SlideLeftClickListener(private val activity: MainActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val slidePanel = activity.findViewById<CardSlidePanel>(R.id.image_slide_panel)
        slidePanel.vanishOnBtnClick(0)
    }
}
