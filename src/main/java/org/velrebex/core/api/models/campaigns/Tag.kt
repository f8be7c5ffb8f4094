package org.velrebex.core.api.models.campaigns

/**
 * Data class equality compares every field, not id alone. The tags list gives each tag's page, its
 * image and description, as well.
 */
data class Tag(
    val id: String,
    val text: String,
    val imageUrl: String = "",
    val description: String = ""
)
