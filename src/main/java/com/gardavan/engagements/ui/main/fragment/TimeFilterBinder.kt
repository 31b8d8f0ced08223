/*
 * Wires the three rows of the time filter popup when the popup hands over its inflated view. Each
 * row listener gets this binder, so it reaches the owning fragment through owner.
 */
package com.gardavan.engagements.ui.main.fragment

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.widget.CustomPopupWindow

/**
 * Binds the time filter popup: 发布时间, 活动时间 and cancel.
 */
internal class TimeFilterBinder(val owner: MainTwoFragment) : CustomPopupWindow.OnItemClickListener {
    /**
     * Called with the popup's content view; the three views must exist in that layout, or
     * findViewById returns null and the call throws.
     */
    override fun onItemClick(view: View, layoutResId: Int) {
        view.findViewById<TextView>(R.id.tv_publish_time).setOnClickListener(PublishTimeSelectListener(this))
        view.findViewById<TextView>(R.id.tv_activity_time).setOnClickListener(ActivityTimeSelectListener(this))
        view.findViewById<View>(R.id.ll_cancle).setOnClickListener(TimePopDismissListener(this))
    }
}
