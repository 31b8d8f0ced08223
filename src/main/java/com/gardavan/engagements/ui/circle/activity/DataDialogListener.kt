/*
 * Writes an item picked in the GatheringDialog into the form's data_dialog field. A regular item
 * becomes the field's text, and the field is made non-focusable with the soft keyboard hidden, so
 * the value can only change by picking again. The special item instead makes the field focusable,
 * focuses it and toggles the soft keyboard so the user can type.
 */
package com.gardavan.engagements.ui.circle.activity

import com.gardavan.engagements.R
import com.gardavan.engagements.widget.GatheringDialog
import com.gardavan.engagements.widget.InfoEditLayout

class DataDialogListener internal constructor(internal val owner: CustomDialogClickListener) : GatheringDialog.OnItemClickListener {
    override fun onItemClick(text: String) {

        // "其他" unlocks the field so the user can type a custom value
        if (text == "其他") {
            owner.activity.findViewById<InfoEditLayout>(R.id.data_dialog).apply {
                editString = " "
                editText.isFocusable = true
                editText.isFocusableInTouchMode = true
                editText.requestFocus()
                owner.activity.toggleSoftInput2()
            }
        } else {
            owner.activity.findViewById<InfoEditLayout>(R.id.data_dialog).apply {
                editString = text
                // Both focus flags are cleared, because touch focus alone would still let a tap
                // reopen editing.
                editText.isFocusable = false
                editText.isFocusableInTouchMode = false
                editText.clearFocus()
                owner.activity.hideSoftInput()
            }
        }
    }
}
