/*
 * Pairs with DismissListener, which hides the keyboard again when the box closes.
 */
package com.gardavan.engagements.ui.circle.activity

import com.gardavan.engagements.utils.PopupDialogs
import com.gardavan.engagements.widget.InputDialog

/**
 * The keyboard opens with the comment box.
 */
internal class ShareDialogListener(private val activity: CircleProgramActivity) : InputDialog.ShowListener {
    override fun onShow() {
        PopupDialogs.showInputMethodKeyBoard(activity)
    }
}
