/*
 * Each location update stores the position on the register activity and saves the same string in
 * the data manager.
 */
package com.gardavan.engagements.ui.start.activity

import com.amap.api.location.AMapLocation
import com.gardavan.engagements.app.App
import com.gardavan.engagements.utils.LocationHelper

class RegisterLocationListener(private val activity: RegisterActivity) : LocationHelper.LocationCallback {
    override fun onLocationChanged(location: AMapLocation) {
        // The stored format is the latitude, a vertical bar, then the longitude, for example
        // "31.2|121.4".
        activity.setLbs(location.latitude.toString() + "|" + location.longitude.toString())
        // The profile step sends the stored position with the registration.
        App.appComponent!!.dataManager.saveLbs(activity.getLbs())
    }
}
