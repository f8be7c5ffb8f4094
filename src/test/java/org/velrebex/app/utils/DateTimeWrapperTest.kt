/*
 * Checks which year the end-of-year impact reel reports: a December date gives its own year, a
 * January date the year before.
 */
package org.velrebex.app.utils

import java.time.Year
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class DateTimeWrapperTest {

    @Test
    fun `the impact reel tells of the year at its end in December, else of the last year`() {
        val wrapper = DateTimeWrapper()
        assertEquals(Year.of(2026), wrapper.getEndOfYearImpactYear(ZonedDateTime.parse("2026-12-01T10:00:00Z")))
        assertEquals(Year.of(2026), wrapper.getEndOfYearImpactYear(ZonedDateTime.parse("2027-01-15T10:00:00Z")))
    }
}
