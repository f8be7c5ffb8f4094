package org.velrebex.app.finances

import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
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

        assertEquals("How a donation is spent", activity.findViewById<TextView>(R.id.financesDescriptionText).text)
        val first = segments.getChildAt(0)
        assertEquals("Programmes", first.findViewById<TextView>(R.id.segmentTitle).text)
        assertEquals("88.5%", first.findViewById<TextView>(R.id.segmentPercentage).text)
    }
}
