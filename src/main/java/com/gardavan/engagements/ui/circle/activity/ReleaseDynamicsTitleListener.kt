/*
 * Finishes the release dynamics screen when the title bar reports a click at position 2. Other
 * positions are ignored.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import com.gardavan.engagements.widget.CommonTitleBar

class ReleaseDynamicsTitleListener(private val activity: ReleaseDynamicsActivity) : CommonTitleBar.OnTitleBarListener {

    override fun onClicked(v: View?, position: Int, text: String?) {
        if (position == 2) {
            activity.finish()
        }
    }
}
