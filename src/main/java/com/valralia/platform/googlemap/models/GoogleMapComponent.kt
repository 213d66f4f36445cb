/*
 * A closed set of map overlay kinds, so a `when` over them can be exhaustive: either one marker
 * point or a list of points.
 */
package com.valralia.platform.googlemap.models

sealed interface GoogleMapComponent {
    data class Marker(val coordinate: GoogleMapLocation) : GoogleMapComponent
    data class Polygon(val coordinates: List<GoogleMapLocation>) : GoogleMapComponent
    data class Heat(val coordinates: List<GoogleMapLocation>) : GoogleMapComponent
}
