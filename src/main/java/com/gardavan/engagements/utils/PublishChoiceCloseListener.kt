/*
 * Closes the dialog in the owner's dismissRef without calling its listener.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class PublishChoiceCloseListener(private val owner: PublishChoiceDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.dismissRef.element?.dismissIfShowing()
    }
}
