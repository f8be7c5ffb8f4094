/*
 * Plain holder of a named map position and its zoom level.
 */
package org.velrebex.app.campaign

data class LocationUiModel(
    val name: String,
    val longitude: Double,
    val latitude: Double,
    val zoomLevel: Float
)
