/*
 * Confirm action of the dialog that LocationClickListener shows to logged-out users. It starts
 * AuthenticationNewActivity from that listener's MessageFragment context.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity

internal class AuthenticationNewClickListener constructor(private val owner: LocationClickListener) :
    OnClickListener {

    override fun onClick(view: View) {
        AuthenticationNewActivity.start(owner.owner.context!!)
    }
}
