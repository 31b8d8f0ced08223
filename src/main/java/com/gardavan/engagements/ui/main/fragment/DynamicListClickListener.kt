/*
 * Starts DynamicListActivity with type "2" and the App.dsuid2 and App.sex2 values as they are at
 * click time. Taps that isFastClick flags as too quick are ignored.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import com.gardavan.engagements.app.App
import com.gardavan.engagements.ui.home.activity.DynamicListActivity
import com.gardavan.engagements.utils.PopupDialogs

//动态列表点击监听器
class DynamicListClickListener(private val fragment: MainFragment) : View.OnClickListener{
    override fun onClick(view: View?) {
        if (PopupDialogs.isFastClick()) return
        DynamicListActivity.start("2", App.dsuid2, App.sex2, fragment.context!!)
    }
}
