/*
 * Stores each location update on the activity as "latitude|longitude". For example, 30.5 and 114.3
 * become "30.5|114.3", replacing the previous value.
 */
package com.gardavan.engagements.ui.circle.activity

import com.amap.api.location.AMapLocation
import com.gardavan.engagements.utils.LocationHelper

class ReleaseDynamicsLocationListener(private val activity: ReleaseDynamicsActivity) : LocationHelper.LocationCallback {

    override fun onLocationChanged(amapLocation: AMapLocation) {
        activity.location = amapLocation.latitude.toString() + "|" + amapLocation.longitude
    }
}
