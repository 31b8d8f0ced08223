/*
 * Starts AuthenticationNewActivity from MainTwoFragment's context on click. context!! throws if
 * the fragment is no longer attached.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.view.View.OnClickListener
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity

internal class AuthenticationClickListener2 constructor(private val owner: MainTwoFragment) :
    OnClickListener {

    override fun onClick(view: View) {
        AuthenticationNewActivity.start(
            owner.context!!
        )
    }
}
