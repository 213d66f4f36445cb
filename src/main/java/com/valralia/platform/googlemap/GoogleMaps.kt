/*
 * Draws a Box carrying the caller's modifier, with a fixed text label at its top-left corner; the
 * default camera state is built from zero values around GoogleMapLocation.default.
 */
package com.valralia.platform.googlemap

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valralia.platform.googlemap.models.GoogleMapCameraPositionState
import com.valralia.platform.googlemap.models.GoogleMapComponent
import com.valralia.platform.googlemap.models.GoogleMapLocation

/**
 * Google Maps composable for platforms without map support.
 * Map is not available on this platform.
 */
@Composable
fun GoogleMaps(
    modifier: Modifier = Modifier,
    cameraPositionState: GoogleMapCameraPositionState = GoogleMapCameraPositionState(0f, GoogleMapLocation.default, 0),
    mapType: GoogleMapType = GoogleMapType.NORMAL,
    isDark: Boolean = false,
    cameraPositionChanged: (GoogleMapCameraPositionState) -> Unit = {},
    components: List<GoogleMapComponent> = listOf(),
    onClickComponent: (GoogleMapComponent) -> Unit = {},
    onMapClick: (GoogleMapLocation) -> Unit = {}
) {
    // The caller's modifier goes on the Box, so the label fills the space a map would take.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // No style is set, so the text takes the surrounding Material3 text style.
        Text("Google Map Not Available")
    }
}
