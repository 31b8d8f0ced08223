/*
 * Steps the greeting shown in hello_text forward through the activity's cityList, wrapping to the
 * start after the last one.
 */
package com.gardavan.engagements.ui.mine.activity

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R

/**
 * 换一换: shows the next greeting of the list the server offers.
 */
internal class RefreshClickListener(private val activity: HelloSettingActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val list = activity.cityList
        // With no greetings there is nothing to step to, and the modulo below would divide by
        // zero.
        if (list.isEmpty()) {
            return
        }
        val textView = activity.findViewById<TextView>(R.id.hello_text)
        // A text not found in the list gives indexOf -1, so the first greeting is shown; with 3
        // greetings and index 2 shown, (2+1)%3 wraps back to 0.
        val next = (list.indexOf(textView.text.toString()) + 1) % list.size
        textView.text = list[next]
    }
}
