package com.gardavan.engagements.ui.start.activity

import android.view.View
import com.gardavan.engagements.R

/**
 * 返回：later steps go back to the first one, the first step closes the page.
 */
internal class BackClickListener(private val activity: RegisterNextActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (activity.findViewById<View>(R.id.layout_one).visibility == View.VISIBLE) {
            activity.finish()
        } else {
            activity.showLayoutOne()
        }
    }
}
