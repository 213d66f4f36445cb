/*
 * Checks WKT parsing and writing of locations, the closed-ring check, the map's fallback text and
 * the location service's fallback answers on the test platform. A shared four-point ring serves as
 * the polygon fixture in several tests.
 */
package com.valralia.platform.googlemap

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.runComposeUiTest
import androidx.compose.ui.unit.dp
import com.valralia.platform.googlemap.models.GoogleMapCameraPositionState
import com.valralia.platform.googlemap.models.GoogleMapComponent
import com.valralia.platform.googlemap.models.GoogleMapLocation
import kotlinx.coroutines.runBlocking
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertTrue

class GoogleMapTest {
    /**
     * Closed ring whose first and last points are equal; written as WKT it reads 1 2,3 4,5 6,1 2,
     * because longitude comes first in each pair.
     */
    private val ring = listOf(
        GoogleMapLocation(latitude = 2.0, longitude = 1.0),
        GoogleMapLocation(latitude = 4.0, longitude = 3.0),
        GoogleMapLocation(latitude = 6.0, longitude = 5.0),
        GoogleMapLocation(latitude = 2.0, longitude = 1.0)
    )

    @OptIn(ExperimentalTestApi::class)
    @Test
    fun googleMapsShowsFallbackText() = runComposeUiTest {
        setContent {
            GoogleMaps(
                modifier = Modifier.size(200.dp),
                cameraPositionState = GoogleMapCameraPositionState(),
                mapType = GoogleMapType.SATELLITE,
                isDark = true,
                components = listOf(GoogleMapComponent.Polygon(ring))
            )
        }
        // The map is not available here, so the fallback text shows whatever map type, theme or
        // components are passed in.
        onNodeWithText("Google Map Not Available").assertIsDisplayed()
    }

    @Test
    fun parsePoint() {
        // WKT puts x before y, so 10.5 is the longitude and 20.25 the latitude.
        assertEquals(GoogleMapLocation(latitude = 20.25, longitude = 10.5), "POINT (10.5 20.25)".parsePoint())
        assertNull((null as String?).parsePoint())
        assertNull("10.5 20.25".parsePoint())
        assertNull("POINT (10.5 20.25 3)".parsePoint())
        assertNull("POINT (10.5 north)".parsePoint())
    }

    @Test
    fun parsePolygon() {
        assertEquals(ring, ring.toPolygonString().parsePolygon())
        assertEquals(emptyList(), (null as String?).parsePolygon())
        assertEquals(emptyList(), "1 2,3 4".parsePolygon())
        // Only the leading pair is returned; the pairs written with a doubled space or with a
        // space after the comma are not read.
        assertEquals(ring.take(1), "POLYGON ((1 2,3  4, 5 6))".parsePolygon())
    }

    @Test
    fun writesWkt() {
        assertEquals("POINT (10.5 20.25)", GoogleMapLocation(latitude = 20.25, longitude = 10.5).toPointString())
        assertEquals("POLYGON ((1.0 2.0,3.0 4.0,5.0 6.0,1.0 2.0))", ring.toPolygonString())
    }

    @Test
    fun isPolygon() {
        assertTrue(ring.isPolygon())
        assertFalse(ring.take(3).isPolygon())
        // Four points are not enough on their own: here the last point differs from the first, so
        // the ring is not closed.
        assertFalse((ring.dropLast(1) + ring[1]).isPolygon())
    }

    @Test
    fun gpsLocationServiceFallsBack() = runBlocking {
        val service: GPSLocationService = GPSLocationServiceImpl()
        assertEquals(GoogleMapLocation(latitude = 0.0, longitude = 0.0), service.getCurrentGPSLocationOneTime())
        assertEquals(GoogleMapLocation.default, service.getLatestGPSLocation())
        val errors = mutableListOf<String>()
        // The location callback throws, so any delivered update would fail the test; only the
        // error callback is expected to run, and only once.
        service.onUpdatedGPSLocation(errorCallback = { errors += it }) { error("location $it") }
        assertEquals(listOf("Not available"), errors)
    }
}
