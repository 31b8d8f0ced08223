package com.gardavan.engagements.ui.home.activity

import android.view.View

/**
 * Only women's profiles offer their social accounts, so on other profiles the button does nothing.
 */
internal object DisabledCallClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
