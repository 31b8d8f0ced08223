/*
 * Opens the authentication screen from the circle program activity on every click of the attached
 * view.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity

class CircleProgramAuthClickListener(private val activity: CircleProgramActivity): View.OnClickListener {

    override fun onClick(v: View) {
        AuthenticationNewActivity.start(activity)
    }
}
