/*
 * Click listener that finishes InfoEditActivity without touching its edited flag.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View

class InfoEditLocationClickListener(private val activity: InfoEditActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
