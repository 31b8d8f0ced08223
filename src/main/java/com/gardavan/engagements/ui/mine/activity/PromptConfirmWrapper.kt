package com.gardavan.engagements.ui.mine.activity

import android.view.View

/**
 * Hands the prompt dialog's confirm on to the listener it wraps.
 */
class PromptConfirmWrapper(private val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onClick(v)
    }
}
