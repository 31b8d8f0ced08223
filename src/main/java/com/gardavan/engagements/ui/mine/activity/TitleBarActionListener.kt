package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

internal class TitleBarActionListener(private val activity: PackageActivity) : CommonTitleBar.OnTitleBarListener {
    override fun onClicked(view: View?, action: Int, extra: String?) {
        // Only action code 2 goes back; other actions are ignored.
        if (action == 2) {
            activity.onBackPressedSupport()
        }
    }
}
