/*
 * Any tap on the attached view closes the personal info screen.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View

internal class BackClickListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
