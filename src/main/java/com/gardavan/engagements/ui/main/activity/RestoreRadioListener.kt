/*
 * Click handler that makes the privacy activity re-check whichever radio button matches its stored
 * pay type.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal class RestoreRadioListener: View.OnClickListener {
    val owner: ActivityHolder

    constructor(owner: ActivityHolder) : super() {
        this.owner = owner
    }

    override fun onClick(v: View?) {
        PrivacySettingActivity.refreshRadioSelection(owner.parent.activity)
    }
}
