/*
 * Confirms the menu dialog by writing the names of the selected items, joined with slashes, into
 * the edited field and then dismissing the dialog.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View

class InfoEditConfirmClickListener2(val dialog: InfoEditMenuDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        var result = ""
        dialog.activity.menuItems.filter { it.isSelect }.forEach {
            result += "${it.name}/"
        }
        // Drops the trailing slash, so A and B build A/B/ and end as A/B; with nothing selected
        // the field gets an empty string.
        if (result.isNotEmpty()) {
            result = result.substring(0, result.length - 1)
        }
        dialog.infoLayout.setEditString(result)
        dialog.activity.dialog!!.dismiss()
    }
}
