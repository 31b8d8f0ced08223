/*
 * Wires the sex filter popup once its view is delivered to this callback. A tap on popup_mask goes
 * to SexCancelClickListener. The three option texts go to listeners that set sexType to "3", "2"
 * or "1" and reload the list from page 1. Each listener gets this binder to reach the
 * CircleProgramActivity.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.CustomPopupWindow

internal class SexPopupBinder(val activity: CircleProgramActivity) : CustomPopupWindow.OnItemClickListener {
    override fun onItemClick(view: View?, layoutResId: Int) {

        // The view must be non-null here, or the !! throws before any listener is attached.
        view!!.run {
            val noLimitTextView = findViewById<TextView>(R.id.no_limit_sex_text)
            val girlOnlyTextView = findViewById<TextView>(R.id.girl_only_text)
            val boyOnlyTextView = findViewById<TextView>(R.id.boy_only_text)

            findViewById<View>(R.id.popup_mask)
                    .setOnClickListener(SexCancelClickListener(this@SexPopupBinder))

            noLimitTextView.setOnClickListener(NoLimitSexClickListener(this@SexPopupBinder))
            girlOnlyTextView.setOnClickListener(FemaleOnlyClickListener(this@SexPopupBinder))
            boyOnlyTextView.setOnClickListener(MaleOnlyClickListener(this@SexPopupBinder))
        }
    }
}
