/*
 * Starts verification from AuthenticationRealVideoActivity and ignores taps that
 * PopupDialogs.isFastClick flags, so rapid taps don't launch it twice.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import com.gardavan.engagements.utils.PopupDialogs

internal class VerifyClickListener(val activity: AuthenticationRealVideoActivity) : View.OnClickListener{

        override fun onClick(view: View) {

            if (PopupDialogs.isFastClick()) {
                return
            }

            AuthenticationRealVideoActivity.startVerify(activity)

        }
    }
