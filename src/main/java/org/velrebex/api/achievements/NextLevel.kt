/*
 * Immutable value pairing a level name with its image URL.
 */
package org.velrebex.api.achievements

data class NextLevel(
    val name:     String,
    val imageUrl: String
)
