package com.gardavan.engagements.ui.home.activity

import android.view.View

/**
 * Hello-check mode: skipping this user closes the profile.
 */
internal class DelClickListener(private val activity: PersonalInfoActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
