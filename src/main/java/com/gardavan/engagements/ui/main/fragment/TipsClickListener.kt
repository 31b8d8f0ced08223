package com.gardavan.engagements.ui.main.fragment

import android.view.View

/**
 * A tap on the tip closes it.
 */
internal class TipsClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        v.visibility = View.GONE
    }
}
