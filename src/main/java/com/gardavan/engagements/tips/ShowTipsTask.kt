package com.gardavan.engagements.tips

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R

internal class ShowTipsTask(private val fragment: HomeListFragment) : Runnable {

    /**
     * Does nothing once the fragment has no view.
     */
    override fun run() {
        val root = fragment.view ?: return
        (root.findViewById(R.id.tips_layout) as TextView).visibility = View.VISIBLE
    }
}
