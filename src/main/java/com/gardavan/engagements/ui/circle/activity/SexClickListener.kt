/*
 * Hands a tap on the gender filter to the feed's showSexPopup.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View

internal class SexClickListener(private val activity: CircleProgramActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showSexPopup()
    }
}
