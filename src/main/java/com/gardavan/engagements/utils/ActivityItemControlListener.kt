/*
 * Sets up the menu popup's buttons once its view is given. Report gets the item data, the popup
 * reference, the callback and the position. Cancel gets only the popup reference, which it uses to
 * dismiss.
 */
package com.gardavan.engagements.utils

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.widget.CustomPopupWindow
import kotlin.jvm.internal.Ref

/**
 * The per-item menu popup on an activity; same options as FragmentItemControlListener.
 */
internal class ActivityItemControlListener(
    val activity: Activity,
    val circleData: MainHomeBean.Data,
    val popupRef: Ref.ObjectRef<CustomPopupWindow>,
    val callback: ItemClickCallback,
    val position: Int
) : CustomPopupWindow.OnItemClickListener {

    /**
     * The popup's content arrives as view; popupId is not used.
     */
    override fun onItemClick(view: View, popupId: Int) {
        view.findViewById<TextView>(R.id.menu_report).setOnClickListener(ItemReportClickListener(circleData, popupRef, callback, position))
        view.findViewById<TextView>(R.id.menu_cancel).setOnClickListener(PopupDismissClickListener(popupRef))
    }
}
