/*
 * Each edit of the watched name text checks the registration form again through updateFormState;
 * the before and on-change callbacks do nothing.
 */
package com.gardavan.engagements.ui.start.activity

import android.text.Editable
import android.text.TextWatcher

internal class NameTextWatcher(private val activity: RegisterNextActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        activity.updateFormState()
    }
}
