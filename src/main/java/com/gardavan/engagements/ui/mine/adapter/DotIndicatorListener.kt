package com.gardavan.engagements.ui.mine.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.LinearLayout
import com.gardavan.engagements.R

/**
 * Dots under a pager, one per page: the dot of the page shown is highlighted. The dots are added
 * to the container when the listener is made.
 */
class DotIndicatorListener(private val context: Context, private val container: LinearLayout, count: Int) :
    ViewPager.OnPageChangeListener {

    init {
        container.removeAllViews()
        val size = (6 * context.resources.displayMetrics.density).toInt()
        for (i in 0 until count) {
            val dot = View(context)
            val params = LinearLayout.LayoutParams(size, size)
            params.setMargins(size / 2, 0, size / 2, 0)
            container.addView(dot, params)
        }
        onPageSelected(0)
    }

    override fun onPageSelected(position: Int) {
        for (i in 0 until container.childCount) {
            val color = if (i == position) R.color.colorAccent else R.color.line_normal
            container.getChildAt(i).setBackgroundColor(ContextCompat.getColor(context, color))
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
