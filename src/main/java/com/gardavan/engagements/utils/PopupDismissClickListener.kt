/*
 * Closes the popup held in popupRef when the bound view is tapped; if the ref is empty, the tap
 * does nothing.
 */
package com.gardavan.engagements.utils

import android.view.View
import com.gardavan.engagements.widget.CustomPopupWindow
import kotlin.jvm.internal.Ref

internal class PopupDismissClickListener(
    private val popupRef: Ref.ObjectRef<CustomPopupWindow>
) : View.OnClickListener {

    override fun onClick(view: View?) {
        popupRef.element?.dismiss()
    }
}
