/*
 * Fetches finances through the injected API and keeps the first report. It maps that report's
 * splits into matching lists of pie-chart slices and detail segments, and puts them with the
 * formatted start date into one UI model.
 */
package org.velrebex.app.finances

import java.time.format.DateTimeFormatter
import javax.inject.Inject

import org.velrebex.core.api.FinancesApi
import org.velrebex.core.api.models.Report

/**
 * Responsible for fetching *Share*TheMeal's finances and processing them into a [FinancesUiModel].
 */
class FinancesService @Inject constructor(
    private val api: FinancesApi
) {
    /**
     * Prints the month name and the year, so validFrom must carry both fields.
     */
    private val formatter = DateTimeFormatter.ofPattern("MMMM yyy")

    suspend fun getFinances(): FinancesUiModel {
        // first() throws when the reports list is empty, and any later reports are ignored.
        val report = api.getFinances().getDataOrThrow().reports.first()

        val pieChartSegments = getPieChartSegments(report)
        val segments = getSegments(report)

        return FinancesUiModel(
            info = report.info,
            note = report.note,
            asOf = formatter.format(report.validFrom),
            pieChartSegments = pieChartSegments,
            segments = segments
        )
    }

    /**
     * A percent of 25 becomes 25.00, divided by 100.0 gives 0.25, and times 360 gives 90.00
     * degrees; setScale(2) throws if percent has more than two decimals.
     */
    private fun getPieChartSegments(report: Report) =
        report.splits.map { split ->
            val percentage = split.percent.setScale(2).divide(100.0.toBigDecimal())
            // Share of the full circle, in degrees
            val degrees = percentage * 360.toBigDecimal()
            FinancesUiModel.PieChartSegment(
                color = split.color,
                degrees = degrees
            )
        }

    /**
     * Keeps the splits' order, so each segment lines up with its pie slice.
     */
    private fun getSegments(report: Report) = report.splits.map { split ->
        FinancesUiModel.Segment(
            percentage = split.percent.setScale(2).divide(100.0.toBigDecimal()),
            iconUrl = split.imageUrl,
            color = split.color,
            title = split.title,
            text = split.description
        )
    }
}
