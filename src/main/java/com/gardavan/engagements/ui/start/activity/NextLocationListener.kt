/*
 * A location callback for LoginNextActivity that writes each fix to the activity as a
 * "latitude|longitude" string, then saves it through the app-wide dataManager instead of a
 * presenter.
 */
package com.gardavan.engagements.ui.start.activity

import com.amap.api.location.AMapLocation
import com.gardavan.engagements.app.App
import com.gardavan.engagements.utils.LocationHelper

class NextLocationListener(private val activity: LoginNextActivity) : LocationHelper.LocationCallback {

    override fun onLocationChanged(location: AMapLocation) {
        activity.setLbs(location.latitude.toString() + "|" + location.longitude.toString())
        // Persists the position; appComponent must be set, or `!!` throws.
        App.appComponent!!.dataManager.saveLbs(activity.getLbs())
    }
}
