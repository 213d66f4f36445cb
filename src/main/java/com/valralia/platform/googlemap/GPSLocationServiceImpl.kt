/*
 * Supplies no real GPS: both reads return GoogleMapLocation.default, and the update call reports
 * an error rather than delivering locations.
 */
package com.valralia.platform.googlemap

import com.valralia.platform.googlemap.models.GoogleMapLocation

class GPSLocationServiceImpl : GPSLocationService {
    override suspend fun getCurrentGPSLocationOneTime(): GoogleMapLocation? {
        return GoogleMapLocation.default
    }

    override suspend fun onUpdatedGPSLocation(
        errorCallback: (String) -> Unit,
        locationCallback: (GoogleMapLocation) -> Unit
    ) {
        // Called once, then returns; locationCallback never runs.
        errorCallback("Not available")
    }

    override fun getLatestGPSLocation(): GoogleMapLocation {
        return GoogleMapLocation.default
    }
}
