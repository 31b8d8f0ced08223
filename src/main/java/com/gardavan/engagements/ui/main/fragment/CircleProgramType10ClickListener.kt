/*
 * Each click starts CircleProgramActivity with the string type "10", using the host
 * MainTwoFragment's context; `!!` throws if that context is null.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.ui.circle.activity.CircleProgramActivity

//圈子节目点击监听器（类型10）
class CircleProgramType10ClickListener(private val fragment: MainTwoFragment) : View.OnClickListener{
    override fun onClick(view: View?) {
        CircleProgramActivity.start("10", fragment.context!!)
    }
}
