/*
 * Turns command-line WKT into map components, logs what the location service reports, then opens a
 * desktop window with the map; all parsing and location calls finish before application blocks the
 * main thread until the window closes.
 */
package com.valralia.platform.googlemap

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import com.valralia.platform.googlemap.models.GoogleMapComponent
import kotlinx.coroutines.runBlocking

/**
 * Reads each argument as WKT, prints what was read and the location service's answers, then shows
 * GoogleMaps with the parsed items in a window.
 */
fun main(args: Array<String>) {
    val components = args.mapNotNull { text ->
        val polygon = text.parsePolygon()
        val point = text.parsePoint()
        // The polygon reading is tried first, so text that forms a closed ring becomes a Polygon;
        // otherwise a parsed point becomes a Marker, and anything else is logged and then dropped
        // by mapNotNull.
        when {
            polygon.isPolygon() -> GoogleMapComponent.Polygon(polygon).also { println("$text -> ${polygon.toPolygonString()}") }
            point != null -> GoogleMapComponent.Marker(point).also { println("$text -> ${point.toPointString()}") }
            else -> null.also { println("$text -> not understood") }
        }
    }
    val service: GPSLocationService = GPSLocationServiceImpl()
    runBlocking {
        println("current location: ${service.getCurrentGPSLocationOneTime()}")
        service.onUpdatedGPSLocation(errorCallback = { println("location updates: $it") }) { println("location update: $it") }
    }
    println("latest location: ${service.getLatestGPSLocation()}")
    application {
        Window(onCloseRequest = ::exitApplication, title = "GoogleMaps") {
            GoogleMaps(modifier = Modifier.fillMaxSize(), components = components)
        }
    }
}
