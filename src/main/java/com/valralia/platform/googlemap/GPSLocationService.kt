/*
 * Declares location access as a suspending one-shot fetch, callback-driven updates with optional
 * error reporting, and a synchronous latest-value read.
 */
package com.valralia.platform.googlemap

import com.valralia.platform.googlemap.models.GoogleMapLocation

interface GPSLocationService {
    suspend fun getCurrentGPSLocationOneTime(): GoogleMapLocation?
    suspend fun onUpdatedGPSLocation(
        errorCallback: (String) -> Unit = {},
        locationCallback: (GoogleMapLocation) -> Unit
    )

    fun getLatestGPSLocation(): GoogleMapLocation?
}
