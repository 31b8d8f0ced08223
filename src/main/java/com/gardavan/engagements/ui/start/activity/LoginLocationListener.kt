/*
 * A location callback for LoginActivity that stores each fix as a "latitude|longitude" string,
 * such as 30.51|114.30, built from the coordinates' Double.toString values.
 */
package com.gardavan.engagements.ui.start.activity

import com.amap.api.location.AMapLocation
import com.gardavan.engagements.utils.LocationHelper

internal class LoginLocationListener(private val activity: LoginActivity) : LocationHelper.LocationCallback {

    override fun onLocationChanged(location: AMapLocation) {
        activity.setLbs(location.latitude.toString() + "|" + location.longitude.toString())
        // Every fix is also saved through the presenter.
        activity.presenterOf().saveLbs(activity.getLbs())
    }
}
