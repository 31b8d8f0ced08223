/*
 * Closes MaskParkActivity when the title bar reports action id 2; every other action id is
 * ignored.
 */
package com.gardavan.engagements.ui.msg.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

internal class MaskParkTitleBarListener(private val activity: MaskParkActivity) : CommonTitleBar.OnTitleBarListener {

    override fun onClicked(action: View, id: Int, data: String?) {
        if (id == 2) {
            activity.finish()
        }
    }

}
