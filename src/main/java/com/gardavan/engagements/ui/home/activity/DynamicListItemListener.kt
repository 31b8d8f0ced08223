/*
 * Wires the views of a CustomPopupWindow's content once it is shown for DynamicListActivity. It
 * attaches DismissDialogListener, ReleaseAppointmentListener and ReleaseDynamicsListener, each
 * given this listener so they can reach activity.
 */
package com.gardavan.engagements.ui.home.activity

import android.view.View
import android.widget.TextView
import com.gardavan.engagements.widget.CustomPopupWindow

internal class DynamicListItemListener(val activity: DynamicListActivity) : CustomPopupWindow.OnItemClickListener {

    /**
     * layoutResId is ignored. The three views are looked up by numeric id inside view, so view
     * must be the popup's inflated layout.
     */
    override fun onItemClick(view: View, layoutResId: Int) {
        val appointmentTv = view.findViewById<TextView>(2131297795)
        val dynamicsTv = view.findViewById<TextView>(2131297816)
        view.findViewById<View>(2131296555).setOnClickListener(DismissDialogListener(this))
        appointmentTv.setOnClickListener(ReleaseAppointmentListener(this))

        dynamicsTv.setOnClickListener(ReleaseDynamicsListener(this))
    }
}
