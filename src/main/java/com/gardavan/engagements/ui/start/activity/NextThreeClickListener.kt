/*
 * Last registration step: copies the height, weight and range text from their fields into the
 * request data as shown, then submits the request.
 */
package com.gardavan.engagements.ui.start.activity

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.PopupDialogs

internal class NextThreeClickListener(private val activity: RegisterNextActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Returns at once when PopupDialogs.isFastClick reports a fast repeat tap, so nothing is
        // copied or submitted.
        if (PopupDialogs.isFastClick()) return
        activity.requestData.height = activity.findViewById<TextView>(R.id.height_input).text.toString()
        activity.requestData.weight = activity.findViewById<TextView>(R.id.weight_input).text.toString()
        activity.requestData.range = activity.findViewById<TextView>(R.id.range_input).text.toString()
        activity.submitRequest()
    }
}
