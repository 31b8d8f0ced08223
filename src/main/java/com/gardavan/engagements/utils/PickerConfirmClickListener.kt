/*
 * Closes the popup only once a city sits in chosenResults; CityItemListener already reported that
 * city to the callback on tap.
 */
package com.gardavan.engagements.utils

import android.view.View

internal class PickerConfirmClickListener(private val owner: CityPickerBinder) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (owner.chosenResults.size > 0) {
            owner.provinceListRef.element!!.dismiss()
        }
    }
}
