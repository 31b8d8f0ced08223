/*
 * Stateless no-op click listener, passed where a button needs no action.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View

object EmptyClickListener : View.OnClickListener {
    override fun onClick(v: View) {
    }

}
