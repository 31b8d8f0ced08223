/*
 * Title-bar listener for the records screen; position 2 does a back press and every other position
 * is ignored.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

class RecommendRecordTitleListener(private val activity: RecommendRecordActivity) : CommonTitleBar.OnTitleBarListener {
    override fun onClicked(v: View?, position: Int, title: String?) {
        when (position) {
            2 -> {
                activity.onBackPressedSupport()
            }
        }
    }
}
