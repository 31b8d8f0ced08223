/*
 * Opens the authentication screen from the registration check activity on every click.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity

class RegistrationCheckAuthClickListener(private val activity: RegistrationCheckActivity): View.OnClickListener {

    override fun onClick(v: View) {
        AuthenticationNewActivity.start(activity)
    }
}
