/*
 * Holds a story's intro and details text as two plain strings.
 */
package org.velrebex.app.campaign

data class StoryUiModel(
    val details: String,
    val intro: String
)
