/*
 * Holds a named map point with its coordinates and zoom level.
 */
package org.velrebex.core.api.models.campaigns

data class Location(
    val latitude: Double,
    val longitude: Double,
    val name: String,
    val zoomLevel: Float
)
