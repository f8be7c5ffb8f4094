package org.velrebex.core.api.models.campaigns

/**
 * Data class equality compares both id and text, not id alone.
 */
data class Tag(
    val id: String,
    val text: String
)
