package com.gardavan.engagements.tips

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R

internal class ShowTipsTask(private val fragment: HomeListFragment) : Runnable {

    /**
     * Run only while the fragment has a view, since view!! throws otherwise.
     */
    override fun run() {
        (fragment.view!!.findViewById(R.id.tips_layout) as TextView).visibility = View.VISIBLE
    }
}
