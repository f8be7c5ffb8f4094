/*
 * Holds a story as two text fields, a summary and details.
 */
package org.velrebex.core.api.models.campaigns

data class Story(
    val details: String,
    val summary: String
)
