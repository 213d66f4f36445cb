/*
 * A latitude/longitude pair with value equality, plus a shared default at zero.
 */
package com.valralia.platform.googlemap.models

data class GoogleMapLocation(
    val latitude: Double,
    val longitude: Double
) {
    companion object {
        private val Default = GoogleMapLocation(latitude = 0.0, longitude = 0.0)

        /**
         * Returns the same cached instance on every read.
         */
        val default: GoogleMapLocation
            get() = Default
    }
}
