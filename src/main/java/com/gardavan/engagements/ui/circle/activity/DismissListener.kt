/*
 * Hides the soft keyboard whenever the comment box closes; ShareDialogListener does the opposite
 * on show.
 */
package com.gardavan.engagements.ui.circle.activity

import android.content.DialogInterface
import com.gardavan.engagements.utils.PopupDialogs

/**
 * The keyboard closes with the comment box.
 */
internal class DismissListener(private val activity: CircleProgramActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        PopupDialogs.hideInputMethodKeyBoard(activity)
    }
}
