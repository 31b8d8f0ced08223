/*
 * Click listener whose onClick ignores the view and does nothing.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View

internal object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) = Unit
}
