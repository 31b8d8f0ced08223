/*
 * On confirm, joins the names of every selected menu item with "/" and writes the result into the
 * dialog's layout. It then dismisses the activity's option dialog.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View

class ExpectedTargetConfirmListener(private val dialog: ExpectedTargetDialog): View.OnClickListener {

    override fun onClick(v: View?) {
        var value = ""
        for (i in 0 until dialog.activity.menuItems.size) {
            if (dialog.activity.menuItems[i].isSelect) {
                value += dialog.activity.menuItems[i].name + "/"
            }
        }
        // Drops the trailing separator, so "A/B/" becomes "A/B". An empty selection stays empty
        // and clears the field.
        if (value.isNotEmpty()) {
            value = value.substring(0, value.length - 1)
        }
        dialog.layout.setEditString(value)
        dialog.activity.optionDialog!!.dismissIfShowing()
    }
}
