/*
 * Forwards a click on its view to PackageActivity.showBottomDialog, opening the account dialog.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View

internal class ZfbClickListener(private val activity: PackageActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.showBottomDialog()
    }
}
