package com.gardavan.engagements.ui.circle.adapter

import android.view.View

/**
 * A deleted post (status "2") keeps its row but takes no more actions.
 */
internal object ControlLayoutClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
