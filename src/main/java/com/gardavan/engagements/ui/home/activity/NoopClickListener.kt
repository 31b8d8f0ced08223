package com.gardavan.engagements.ui.home.activity

import android.view.View

/**
 * Takes taps on the title background so they do not reach the page under it.
 */
internal object NoopClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
