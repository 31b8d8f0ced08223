/*
 * Builds a RequestData from the captured item and passes it to callback, together with the tapped
 * view and the list position.
 */
package com.gardavan.engagements.utils

import android.view.View
import com.gardavan.engagements.model.bean.MainHomeBean
import com.gardavan.engagements.model.bean.RequestData
import com.gardavan.engagements.widget.CustomPopupWindow
import kotlin.jvm.internal.Ref

/**
 * Closes the menu, then reports the item's rsid and author (pdsuid) with its list position.
 */
internal class ItemReportClickListener(
    private val circleData: MainHomeBean.Data,
    private val popupRef: Ref.ObjectRef<CustomPopupWindow>,
    private val callback: ItemClickCallback,
    private val position: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Dismissed first; if popupRef is empty this step is skipped and the report still goes
        // out.
        popupRef.element?.dismiss()
        val data = RequestData()
        data.rsid = circleData.rsid
        // The item's dsuid is sent under the name pdsuid.
        data.pdsuid = circleData.dsuid
        callback.onItemClick(view, data, position)
    }
}
