/*
 * Ignores the clicked view and opens AuthenticationNewActivity through its start helper, using the
 * context given at construction.
 */
package com.gardavan.engagements.utils

import android.content.Context
import android.view.View
import com.gardavan.engagements.ui.mine.activity.AuthenticationNewActivity

class AuthenticationOpenClickListener(
    private val context: Context
) : View.OnClickListener {

    override fun onClick(view: View) {
        AuthenticationNewActivity.start(context)
    }
}
