/*
 * Opens InsideDataActivity with the fragment's context; the tap is not run through
 * PopupDialogs.isFastClick.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.ui.mine.activity.InsideDataActivity

internal class InsideDataClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        InsideDataActivity.start(fragment.context!!)
    }
}
