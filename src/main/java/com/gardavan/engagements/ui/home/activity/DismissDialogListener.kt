/*
 * Click handler that closes the activity's title menu through its DynamicListItemListener host.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View

internal class DismissDialogListener(private val host: DynamicListItemListener) : View.OnClickListener {
    override fun onClick(v: View) {
        host.activity.titleMenu!!.dismiss()
    }
}
