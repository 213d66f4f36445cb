/*
 * Lists the map display styles a caller can pass to GoogleMaps.
 */
package com.valralia.platform.googlemap

enum class GoogleMapType {
    NORMAL, HYBRID, SATELLITE, TERRAIN
}
