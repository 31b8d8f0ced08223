/*
 * When run, sets the fragment's tips_layout view to GONE, after checking that the fragment still
 * has a view.
 */
package com.gardavan.engagements.tips

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R

internal class HideTipsTask(private val fragment: HomeListFragment) : Runnable {

    override fun run() {
        // If the fragment has no view, the task returns without touching anything; the following
        // cast fails unless tips_layout is a TextView.
        val root = fragment.view ?: return
        (root.findViewById(R.id.tips_layout) as TextView).visibility = View.GONE
    }
}
