/*
 * Confirm action of the authentication dialog that BlackListClickListener2 shows. It starts
 * AuthenticationNewActivity from that listener's MainFragment context.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity

internal class VerifyAuthClickListener constructor(private val owner: BlackListClickListener2) :
    OnClickListener {

    override fun onClick(view: View) {
        AuthenticationNewActivity.start(
            owner.owner.context!!
        )
    }
}
