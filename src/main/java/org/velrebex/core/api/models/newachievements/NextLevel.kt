/*
 * A level's name and the URL of its image.
 */
package org.velrebex.core.api.models.newachievements

data class NextLevel(
    val name: String,
    val imageUrl: String
)
