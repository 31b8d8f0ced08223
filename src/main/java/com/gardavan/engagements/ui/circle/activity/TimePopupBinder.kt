/*
 * Wires the time filter popup once its view is delivered to this callback. A tap on popup_mask
 * goes to CancelClickListener. The publish_time_text and activity_time_text views go to listeners
 * that set timeType to "1" or "2" and reload the list from page 1.
 */
package com.gardavan.engagements.ui.circle.activity

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.CustomPopupWindow

internal class TimePopupBinder(val activity: CircleProgramActivity) : CustomPopupWindow.OnItemClickListener {
    override fun onItemClick(view: View?, layoutResId: Int) {
        // The view must be non-null here, or the !! throws before any listener is attached.
        view!!.run {
            val noLimitTextView = findViewById<TextView>(R.id.publish_time_text)
            val girlOnlyTextView = findViewById<TextView>(R.id.activity_time_text)

            findViewById<View>(R.id.popup_mask)
                    .setOnClickListener(CancelClickListener(this@TimePopupBinder))

            noLimitTextView.setOnClickListener(PublishTimeClickListener(this@TimePopupBinder))
            girlOnlyTextView.setOnClickListener(ActivityTimeClickListener(this@TimePopupBinder))
        }
    }
}
