package org.velrebex.app.finances

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.velrebex.app.AppRunner
import org.velrebex.app.R
import org.velrebex.app.idleUntil
import org.velrebex.app.startOn
import org.velrebex.stubs.backend.BackendServer

/** The finances page, which the checkout's and the monthly picker's links open. */
@RunWith(AppRunner::class)
class FinancesActivityTest {
    private val backend = BackendServer.start(0).also { startOn(it) }

    @After
    fun tearDown() = backend.close()

    @Test
    fun `the page shows how the backend's report splits a donation`() {
        val activity = Robolectric.buildActivity(FinancesActivity::class.java).setup().get()
        // the content view holds the report's views once the report has come
        idleUntil { activity.findViewById<ViewGroup?>(R.id.segmentsContainer)?.childCount == 2 }
        val segments = activity.findViewById<ViewGroup>(R.id.segmentsContainer)

        val description = activity.findViewById<TextView>(R.id.financesDescriptionText)
        assertEquals("How a donation is spent", description.text)
        // the container that the page hides without a description holds it
        assertSame(activity.findViewById<ViewGroup>(R.id.financesNoteContainer), description.parent)
        val first = segments.getChildAt(0)
        assertEquals("Programmes", first.findViewById<TextView>(R.id.segmentTitle).text)
        assertEquals("88.5%", first.findViewById<TextView>(R.id.segmentPercentage).text)
        // each segment reads from the top: title, picture, percentage, text
        val tops = listOf(R.id.segmentTitle, R.id.segmentImage, R.id.segmentPercentage, R.id.segmentDescription).map { first.findViewById<View>(it).top }
        assertTrue("$tops", tops.zipWithNext().all { (a, b) -> a < b })
        // the pie chart is drawn round, with its label at its middle
        val chart = activity.findViewById<View>(R.id.financesPieChart)
        val label = chart.findViewById<View>(R.id.pieChartPercentage)
        assertTrue("${chart.width}x${chart.height} ${label.top}", chart.height > 0 && chart.width == chart.height &&
            Math.abs(label.top + label.bottom - chart.height) <= 1)
    }
}
