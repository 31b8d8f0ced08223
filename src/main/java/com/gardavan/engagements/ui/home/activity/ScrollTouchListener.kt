package com.gardavan.engagements.ui.home.activity

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Lets the touch reach the scroll view; when a fling ends the title is faded for the final
 * position.
 */
internal class ScrollTouchListener(private val activity: PersonalInfoActivity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            ScrollChangeListener.fadeTitle(activity, v.scrollY)
        }
        return false
    }
}
