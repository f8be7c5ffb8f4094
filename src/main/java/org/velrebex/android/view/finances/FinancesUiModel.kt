package org.velrebex.android.view.finances

import java.math.BigDecimal
import java.time.ZonedDateTime

/**
 * Where the donations go: an optional info and note, the date the figures are valid from, the pie
 * chart's segments (colour and sweep in degrees) and one row per spending area.
 */
data class FinancesUiModel(
    val info: String?,
    val note: String?,
    val asOf: ZonedDateTime,
    val pieChartSegments: List<PieChartSegment>,
    val segments: List<Segment>,
) {
    data class PieChartSegment(
        val color: String,
        val degrees: BigDecimal,
    )

    data class Segment(
        val percentage: BigDecimal,
        val iconUrl: String,
        val color: String,
        val title: String,
        val text: String,
    )
}
