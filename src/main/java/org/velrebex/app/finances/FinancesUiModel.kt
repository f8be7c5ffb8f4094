/*
 * Holds the finances screen data: the start-date text, optional info and note, and the slice and
 * detail lists.
 */
package org.velrebex.app.finances

import java.math.BigDecimal

import org.velrebex.core.api.models.ImageUrl

data class FinancesUiModel(
    val info: String?,
    val note: String?,
    val asOf: String,
    val pieChartSegments: List<PieChartSegment>,
    val segments: List<Segment>
) {
    /**
     * One pie slice, with its angle out of 360 degrees.
     */
    data class PieChartSegment(
        val color: String,
        val degrees: BigDecimal
    )

    /**
     * The service fills percentage as a fraction, such as 0.25 for 25.
     */
    data class Segment(
        val percentage: BigDecimal,
        val iconUrl: ImageUrl,
        val color: String,
        val title: String,
        val text: String
    )
}
