package org.velrebex.app.utils

import java.time.Month
import java.time.Year
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * The dates of the end-of-year impact reel.
 */
class DateTimeWrapper @Inject constructor() {

    /**
     * The year whose impact the reel tells: the year at its end in December, else the last year that ended.
     */
    fun getEndOfYearImpactYear(now: ZonedDateTime): Year {
        val year = Year.from(now)
        return if (now.month == Month.DECEMBER) year else year.minusYears(1)
    }
}
