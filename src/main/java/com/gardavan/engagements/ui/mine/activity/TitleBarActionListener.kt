package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

internal class TitleBarActionListener(private val activity: PackageActivity) : CommonTitleBar.TitleBarClickListener {
    override fun onAction(view: View, action: Int, extra: String) {
        // Only action code 2 calls goBack; other actions are ignored.
        if (action == 2) {
            activity.goBack()
        }
    }
}
