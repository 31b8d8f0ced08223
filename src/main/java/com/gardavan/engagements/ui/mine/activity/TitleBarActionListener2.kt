/*
 * Maps title bar actions for InfoEditActivity: action 2 calls onBackPressedSupport, action 3 calls
 * submit, and any other action is ignored.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

//保存和返回
internal class TitleBarActionListener2(private val activity: InfoEditActivity) :
    CommonTitleBar.OnTitleBarListener {
    override fun onClicked(view: View?, action: Int, extra: String?) {
        when (action) {
            2 -> activity.onBackPressedSupport()
            3 -> activity.submit()
        }
    }
}
