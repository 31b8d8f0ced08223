package com.gardavan.engagements.ui.start.activity

import android.view.View
import android.widget.EditText
import com.gardavan.engagements.R
import com.gardavan.engagements.utils.PopupDialogs

/**
 * The nickname is checked first; hideSearch then submits or shows the next step.
 */
internal class NextOneClickListener(private val activity: RegisterNextActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (PopupDialogs.isFastClick()) return
        val name = activity.findViewById<EditText>(R.id.name_input).text.toString()
        activity.requestData.name = name
        activity.presenterOf().detectText(name)
    }
}
