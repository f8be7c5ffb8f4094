/*
 * Carries one update's text, type string and zoned timestamp.
 */
package org.velrebex.app.campaign

import java.time.ZonedDateTime

data class UpdateUiModel(
    val text: String,
    val timestamp: ZonedDateTime,
    val type: String

)
