/*
 * Dismisses the popup in the binder's provinceListRef, whether or not anything was chosen.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class PickerCloseClickListener(private val owner: CityPickerBinder) : View.OnClickListener {

    override fun onClick(v: View?) {
        owner.provinceListRef.element!!.dismiss()
    }
}
