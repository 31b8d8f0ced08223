/*
 * Shows or hides the location and supplies an lbs string through getLbs.
 */
package com.gardavan.engagements.base.view

import com.gardavan.engagements.base.IView

interface LocationView : IView {

    fun showLocation()

    fun hideLocation()

    fun getLbs(): String
}
