/*
 * The confirm button of MenuDialog joins the names of all selected menu items with "/", shows them
 * in the dialog's tvSelected, then closes the activity's pickerDialog.
 */
package com.gardavan.engagements.ui.start.activity

import android.view.View

internal class ConfirmClickListener(private val menuDialog: MenuDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        var selected = ""
        for (item in menuDialog.activity.menuItems) {
            if (item.isSelect) {
                selected += item.name + "/"
            }
        }
        // Drops the trailing slash, so "A/B/" becomes "A/B"; with nothing selected the text is set
        // to empty.
        if (selected.isNotEmpty()) {
            selected = selected.substring(0, selected.length - 1)
        }
        menuDialog.tvSelected.text = selected
        menuDialog.activity.pickerDialog!!.dismiss()
    }
}
