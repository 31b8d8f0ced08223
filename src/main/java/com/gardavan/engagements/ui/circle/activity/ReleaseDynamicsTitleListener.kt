package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

class ReleaseDynamicsTitleListener(private val activity: ReleaseDynamicsActivity) : CommonTitleBar.TitleBarClickListener {

    override fun onTitleBarClick(v: View, position: Int, text: String) {
        // Only title-bar position 2 closes the page.
        if (position == 2) {
            activity.closePage()
        }
    }
}
