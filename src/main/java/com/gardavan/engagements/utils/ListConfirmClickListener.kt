package com.gardavan.engagements.utils

import android.view.View
import android.widget.EditText

/**
 * Hands the three trimmed texts to the callback, which checks them and explains what is missing.
 * The dialog closes only once all three are filled, so nothing typed is lost.
 */
internal class ListConfirmClickListener(
    private val owner: ListDialog,
    private val name: EditText,
    private val phone: EditText,
    private val address: EditText
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val nameText = name.text.toString().trim()
        val phoneText = phone.text.toString().trim()
        val addressText = address.text.toString().trim()
        owner.callback.onConfirm(nameText, phoneText, addressText)
        if (nameText.isNotEmpty() && phoneText.isNotEmpty() && addressText.isNotEmpty()) {
            owner.dialogRef.element?.dismissIfShowing()
        }
    }
}
