package com.gardavan.engagements.ui.home.activity

import android.graphics.Color
import android.support.v4.widget.NestedScrollView
import com.gardavan.engagements.R

/**
 * The title bar turns from transparent to themeColor while the big avatar scrolls away.
 */
internal class ScrollChangeListener(private val activity: PersonalInfoActivity) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        fadeTitle(activity, scrollY)
    }

    companion object {
        fun fadeTitle(activity: PersonalInfoActivity, scrollY: Int) {
            activity.scrollOffset = scrollY
            val height = activity.findViewById<android.view.View>(R.id.head_img_big).height
            // Fully coloured once the avatar has scrolled out; 0 to 255 on the way.
            val alpha = if (height <= 0) 0 else Math.min(255, scrollY * 255 / height)
            val bg = activity.findViewById<android.view.View>(R.id.bg_two)
            bg.alpha = 1f
            bg.setBackgroundColor(Color.argb(alpha, Color.red(activity.themeColor), Color.green(activity.themeColor), Color.blue(activity.themeColor)))
        }
    }
}
