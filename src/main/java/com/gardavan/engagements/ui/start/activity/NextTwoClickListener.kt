/*
 * Second step: saves the WeChat and QQ fields into the request data, with no check of its own,
 * then shows the third step.
 */
package com.gardavan.engagements.ui.start.activity

import android.view.View
import android.widget.EditText
import com.gardavan.engagements.R

internal class NextTwoClickListener(private val activity: RegisterNextActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.requestData.wx = activity.findViewById<EditText>(R.id.wx_input).text.toString()
        activity.requestData.qq = activity.findViewById<EditText>(R.id.qq_input).text.toString()
        activity.showLayoutThree()
    }
}
