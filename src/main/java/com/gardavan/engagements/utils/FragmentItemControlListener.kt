package com.gardavan.engagements.utils

import android.support.v4.app.Fragment
import android.view.View
import android.widget.TextView
import com.gardavan.engagements.R
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.widget.CustomPopupWindow
import kotlin.jvm.internal.Ref

/**
 * Binds the per-item menu popup on a fragment: 举报 reports the item (rsid and its author as
 * pdsuid) to the callback, 取消 only closes.
 */
internal class FragmentItemControlListener(
    val fragment: Fragment,
    val circleData: MainHomeBean.Data,
    val popupRef: Ref.ObjectRef<CustomPopupWindow>,
    val callback: ItemClickCallback,
    val position: Int
) : CustomPopupWindow.OnItemClickListener {

    override fun onItemClick(view: View, popupId: Int) {
        view.findViewById<TextView>(R.id.menu_report).setOnClickListener(ItemReportClickListener(circleData, popupRef, callback, position))
        view.findViewById<TextView>(R.id.menu_cancel).setOnClickListener(PopupDismissClickListener(popupRef))
    }
}
