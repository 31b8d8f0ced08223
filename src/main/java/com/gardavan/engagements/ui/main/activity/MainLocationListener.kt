/*
 * Stores each location fix on MainActivity as a "latitude|longitude" string, then passes the
 * stored value to the presenter's saveLbs.
 */
package com.gardavan.engagements.ui.main.activity

import com.amap.api.location.AMapLocation
import com.gardavan.engagements.utils.LocationHelper

class MainLocationListener(private val activity: MainActivity) : LocationHelper.LocationCallback {
    override fun onLocationChanged(loc: AMapLocation) {
        MainActivity.setLbs(loc.latitude.toString() + "|" + loc.longitude)
        // The !! throws if getLbs2 returns null.
        activity.presenterOf().saveLbs(MainActivity.getLbs2()!!)
    }
}
