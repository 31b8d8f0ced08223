/*
 * Click handler that dismisses the confirm dialog of the activity reached through
 * host.listener.owner, then asks RongIM to blacklist its coverUid, with BlacklistCallback
 * receiving the result.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import io.rong.imkit.RongIM

internal class BlacklistClickListener(val host: BlacklistDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        host.listener.owner.activity.confirmDialog!!.dismissIfShowing()
        RongIM.getInstance().addToBlacklist(host.listener.owner.activity.coverUid, BlacklistCallback(this))

    }
}
