/*
 * Holds the name and image URL that describe a next level.
 */
package org.velrebex.android.view.newachievements

data class NextLevelUiModel(
    val name: String,
    val imageUrl: String
)
