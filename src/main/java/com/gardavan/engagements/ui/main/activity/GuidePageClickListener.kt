package com.gardavan.engagements.ui.main.activity

import android.support.v4.view.ViewPager
import com.gardavan.engagements.R
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.main.adapter.GuidePagerAdapter
import com.gardavan.engagements.ui.start.activity.LoginActivity

/**
 * A tap on the last guide page ends the first run and opens the login screen; earlier pages
 * turn to the next one.
 */
internal class GuidePageClickListener(private val activity: GuidePageActivity) : GuidePagerAdapter.OnPageClickListener {
    override fun onPageClick(position: Int) {
        val pager = activity.findViewById<ViewPager>(R.id.view_pager)
        if (position < pager.adapter!!.count - 1) {
            pager.currentItem = position + 1
            return
        }
        App.appComponent!!.dataManager.isFirstJoin = false
        LoginActivity.start(activity)
        activity.finish()
    }
}
