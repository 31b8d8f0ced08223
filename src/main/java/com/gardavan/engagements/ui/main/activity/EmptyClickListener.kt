/*
 * Shared click listener that does nothing when any view is clicked.
 */
package com.gardavan.engagements.ui.main.activity

import android.view.View

internal object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) {}
}
