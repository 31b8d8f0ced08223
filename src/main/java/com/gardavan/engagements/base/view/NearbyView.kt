/*
 * Supplies an lbs string through getLbs and can show a location picker.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface NearbyView : IView {

    fun getLbs(): String

    fun showLocationPicker()
}
