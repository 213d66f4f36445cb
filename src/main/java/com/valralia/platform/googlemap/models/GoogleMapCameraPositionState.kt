/*
 * Camera target: a zoom level and map point, defaulting to zoom 3 at the zero coordinate.
 */
package com.valralia.platform.googlemap.models

data class GoogleMapCameraPositionState(
    val zoom: Float = 3.0f,
    val point: GoogleMapLocation = GoogleMapLocation.default,
    val forceUpdate: Int = 0
)
