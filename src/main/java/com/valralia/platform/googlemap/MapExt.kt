/*
 * Converts GoogleMapLocation values to and from WKT-style POINT and POLYGON text, writing
 * longitude before latitude. Parsing keeps the text from the first '(', strips all parentheses,
 * then splits points on commas and coordinates on single spaces.
 */
package com.valralia.platform.googlemap

import com.valralia.platform.googlemap.models.GoogleMapLocation

fun String?.parsePoint(): GoogleMapLocation? {
    return removeText(this)?.toPoint()
}


fun String?.parsePolygon(): List<GoogleMapLocation> {
    return removeText(this)?.toPolygon() ?: emptyList()
}

private fun String.toPolygon(): List<GoogleMapLocation> {
    // A comma followed by a space, as in "1 2, 3 4", leaves " 3 4". That splits into three pieces,
    // so mapNotNull silently drops that point.
    return this.split(",").mapNotNull {
        it.toPoint()
    }
}

private fun removeText(text: String?): String? {
    val index = text?.indexOfFirst { it == '(' } ?: return null
    // No opening parenthesis means there is nothing to parse
    if (index < 0) return null
    return text.substring(index).trim().replace("(", "").replace(")", "")
}

private fun String.toPoint(): GoogleMapLocation? {
    val coordinates = this.split(" ")
    return if (coordinates.size == 2) {
        val latitude = coordinates[1].toDoubleOrNull() ?: return null
        val longitude = coordinates[0].toDoubleOrNull() ?: return null
        GoogleMapLocation(latitude = latitude, longitude = longitude)
    } else null
}

fun GoogleMapLocation.toPointString(): String {
    return "POINT (${this.longitude} ${this.latitude})"
}

fun List<GoogleMapLocation>.toPolygonString(): String {
    val points = this.joinToString(",") {
        "${it.longitude} ${it.latitude}"
    }
    return "POLYGON (($points))"
}

fun List<GoogleMapLocation>.isPolygon(): Boolean {
    // A closed ring needs at least four entries, such as three corners plus the first corner
    // repeated.
    if (this.size < 4) {
        return false
    }
    return this.first() == this.last()
}
