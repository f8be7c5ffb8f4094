/*
 * Holds a report, valid from a zoned timestamp, made up of Split parts.
 */
package org.velrebex.core.api.models

import java.time.ZonedDateTime

data class Report(
    val info: String?,
    val note: String?,
    val validFrom: ZonedDateTime,
    val splits: List<Split>
)
