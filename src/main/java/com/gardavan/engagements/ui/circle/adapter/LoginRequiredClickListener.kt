package com.gardavan.engagements.ui.circle.adapter

import android.view.View
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity

/**
 * The red packet needs the new verification first; the tap opens it.
 */
internal class LoginRequiredClickListener(private val adapter: MainCircleAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        AuthenticationNewActivity.start(v.context)
    }
}
