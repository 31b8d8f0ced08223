/*
 * On confirm, writes the selected time option's name into the layout and sets the activity's
 * maxImageCount from that name. It then dismisses the option dialog.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View

class TimeDialogConfirmListener(private val dialog: TimeSelectDialog): View.OnClickListener {

    override fun onClick(v: View?) {
        var value = ""
        for (i in 0 until dialog.activity.menuItems.size) {
            if (dialog.activity.menuItems[i].isSelect) {
                // Maps each known option name to a count from 1 to 6, and any unknown name falls
                // back to 6. If several items were selected, the last one sets the count and the
                // names are joined with no separator. With none selected, the count stays
                // unchanged and the text becomes empty.
                dialog.activity.maxImageCount = (when (dialog.activity.menuItems[i].name) {
                        "一整天" -> 6
                        "通宵" -> 5
                        "晚上" -> 4
                        "下午" -> 3
                        "中午" -> 2
                        "上午" -> 1
                        else -> 6
                    })
                value += dialog.activity.menuItems[i].name
            }
        }
        dialog.layout.setEditString(value)
        dialog.activity.optionDialog!!.dismissIfShowing()
    }
}
