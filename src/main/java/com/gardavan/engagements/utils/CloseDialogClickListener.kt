/*
 * Dismisses the shared popup held in provinceListRef; the !! throws if no popup has been stored
 * yet.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class CloseDialogClickListener(private val owner: CityPickerActivityBinder) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.provinceListRef.element!!.dismiss()
    }
}
