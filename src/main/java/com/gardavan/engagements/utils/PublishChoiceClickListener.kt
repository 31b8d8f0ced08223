package com.gardavan.engagements.utils

import android.view.View
import android.widget.CheckBox

/**
 * Hands the check box (null if the layout lacks it) to the caller's listener, then closes.
 */
internal class PublishChoiceClickListener(
    private val owner: PublishChoiceDialog,
    private val checkBox: CheckBox?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.listener.onClick(checkBox)
        owner.dismissRef.element?.dismissIfShowing()
    }
}
