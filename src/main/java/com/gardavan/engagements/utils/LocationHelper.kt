package com.gardavan.engagements.utils

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.gardavan.engagements.app.App

/**
 * One-shot location through the AMap client: the first result, fix or failure (errorCode != 0,
 * coordinates 0.0), stops the client and goes to the callback. Callers keep the returned client
 * and call onDestroy on it when their screen goes away.
 */
object LocationHelper {

    fun startLocation(callback: LocationCallback): AMapLocationClient {
        val client = AMapLocationClient(App.instance().applicationContext)
        client.setLocationListener(OneShotListener(client, callback))
        client.startLocation()
        return client
    }

    /**
     * Receives the single location result of startLocation.
     */
    interface LocationCallback {
        fun onLocationChanged(location: AMapLocation)
    }

    private class OneShotListener(
        private val client: AMapLocationClient,
        private val callback: LocationCallback
    ) : AMapLocationListener {

        override fun onLocationChanged(location: AMapLocation) {
            client.stopLocation()
            callback.onLocationChanged(location)
        }
    }
}
