/*
 * Opens the about screen from MainFragment's context when clicked, unless PopupDialogs.isFastClick
 * flags the tap as a repeat.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener
import com.gardavan.engagements.ui.mine.activity.AboutMineActivity
import com.gardavan.engagements.utils.PopupDialogs

internal class AboutMineClickListener(private val owner: MainFragment) :
    OnClickListener {

    override fun onClick(view: View) {
        if (PopupDialogs.isFastClick()) {
            return
        }
        AboutMineActivity.start(owner.context!!)
    }
}
