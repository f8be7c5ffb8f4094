/*
 * Holds an update's text and type string with a zone-aware timestamp.
 */
package org.velrebex.core.api.models.campaigns

import java.time.ZonedDateTime

data class Update (
    val text: String,
    val timestamp: ZonedDateTime,
    val type: String
)
