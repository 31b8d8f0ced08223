/*
 * Click handler that only dismisses the confirm dialog of the activity reached through its
 * BlacklistDialog host.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View

internal class PersonalInfoDismissListener(private val host: BlacklistDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        host.listener.owner.activity.confirmDialog!!.dismissIfShowing()
    }
}
