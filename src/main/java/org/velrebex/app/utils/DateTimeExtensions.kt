package org.velrebex.app.utils

import android.content.Context
import java.text.NumberFormat
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import org.velrebex.android.translation.getPluralTranslation
import org.velrebex.android.translation.getTranslation
import org.velrebex.app.R

private const val PLACE_HOLDER = "{timeInterval}"
private const val TIME_UNIT_QUANTITY = "{timeUnitQuantity}"

private val formatter by lazy { NumberFormat.getNumberInstance() }
private val monthDayFormatter by lazy { DateTimeFormatter.ofPattern("MMM dd") }

/**
 * The plural form uses the count cut to Int, while the placeholder gets the full value grouped by
 * the default locale, e.g. 1,500.
 */
private fun formatTimeAgo(context: Context, timeInterval: Long, key: Int) =
    getPluralTranslation(context, key, timeInterval.toInt())
        .replace(
            PLACE_HOLDER,
            formatter.format(timeInterval)
        )

fun ZonedDateTime.toTimeAgo(context: Context): String {
    // abs() makes past and future times read the same, e.g. 5 minutes either way gives 5.
    val duration = Duration.between(this, ZonedDateTime.now()).abs()
    return when {
        // The to* methods truncate: 59 seconds uses the seconds key, and 90 seconds shows 1
        // minute.
        duration.toMinutes() < 1 -> formatTimeAgo(context, duration.seconds, R.string.time_ago_seconds)
        duration.toMinutes() < 60 -> formatTimeAgo(context, duration.toMinutes(), R.string.time_ago_minutes)
        duration.toHours() < 24 -> formatTimeAgo(context, duration.toHours(), R.string.time_ago_hours)
        duration.toDays() < 7 -> formatTimeAgo(context, duration.toDays(), R.string.time_ago_days)
        // From 7 days to a year only the month and day are shown; older times get the localized
        // date with year.
        duration.toDays() < 365 -> monthDayFormatter.format(this)
        else -> getFormattedDate()
    }
}

/**
 * Unlike formatTimeAgo, the count is inserted without locale grouping.
 */
private fun formatTimeLeft(context: Context, key: Int, timeInterval: Long) =
    getPluralTranslation(context, key, timeInterval.toInt())
        .replace(TIME_UNIT_QUANTITY, "$timeInterval")

/**
 * A null time yields an empty string.
 */
fun ZonedDateTime?.toTimeLeft(context: Context): String = when {
    this != null -> {
        val duration = Duration.between(this, ZonedDateTime.now()).abs()
        when {
            // Past times show the ended text before any interval is used, so the branches below
            // only see future times, despite abs().
            this.isBeforeNow() -> getTranslation(context, R.string.challenge_details_ended)
            duration.toMinutes() < 60 ->
                formatTimeLeft(
                    context,
                    R.string.timeunit_left_withquantity_minute,
                    duration.toMinutes()
                )
            duration.toHours() < 24 ->
                formatTimeLeft(
                    context,
                    R.string.timeunit_left_withquantity_hour,
                    duration.toHours()
                )
            duration.toDays() < 7 ->
                formatTimeLeft(
                    context,
                    R.string.timeunit_left_withquantity_day,
                    duration.toDays()
                )
            // Weeks and months come from whole-number division: 20 days shows 2 weeks, and 200
            // days shows 6 months (200 / 30).
            duration.toDays() < 30 ->
                formatTimeLeft(
                    context,
                    R.string.timeunit_left_withquantity_week,
                    duration.toDays() / 7
                )
            duration.toDays() < 365 ->
                formatTimeLeft(
                    context,
                    R.string.timeunit_left_withquantity_month,
                    duration.toDays() / 30
                )
            else ->
                formatTimeLeft(
                    context,
                    R.string.timeunit_left_withquantity_year,
                    duration.toDays() / 365
                )
        }
    }
    else -> ""
}

fun ZonedDateTime.toTimeLeft(): CountDownUnit {
    val duration = Duration.between(this, ZonedDateTime.now()).abs()
    return when {
        // Days apply from 24 hours on (30 hours gives 1 day), hours from 1 to 23, and anything
        // under an hour falls through to minutes.
        duration.toHours() > 23 -> CountDownUnit(
            R.string.timeunit_left_withquantity_day,
            duration.toDays()
        )
        duration.toHours() in 1..23 -> CountDownUnit(
            R.string.timeunit_left_withquantity_hour,
            duration.toHours()
        )
        duration.toHours() >= 1 -> throw IllegalStateException("Duration has not been calculated correctly for hours: ${duration.toHours()}")
        else -> CountDownUnit(
            R.string.timeunit_left_withquantity_minute,
            duration.toMinutes()
        )
    }
}

fun CountDownUnit.toTimeLeft(context: Context): String =
    getPluralTranslation(context, translationKey, value.toInt())
        .replace(TIME_UNIT_QUANTITY, "$value")

/*
    There are fixed formatters and localized formatters.

    Fixed formatters are formatters which format and parse the data in exactly the same way regardless of the locale.
    An example of such a formatter is the ISO_LOCAL_DATE. Each fixed formatter has a predefined format for date and time.
    In the above example it is in international ISO-8601 format.
    Fixed formatters are suitable for exchanging data between different systems on machine level.

    Localized formatters are formatters that format and parse the data according to locale.
    For example ofLocalizedDateTime(FormatStyle) factory method returns a formatter suitable for printing and parsing date and time.
    Two other methods that return localized formatters are ofLocalizedDate(FormatStyle) and ofLocalizedTime(FormatStyle).
    A localized formatter is suitable for displaying data to a user.
*/
fun ZonedDateTime.getFormattedTime(): String = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(this)

// example: 5/12/21
fun ZonedDateTime.getFormattedShortDate() = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).format(this)

// example: Apr 16, 2012
fun ZonedDateTime.getFormattedDate(): String = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(this)

/** The same date, for the callers that hand the date in. */
@JvmName("formattedDateOf")
fun getFormattedDate(date: ZonedDateTime): String = date.getFormattedDate()

// example: Dec 2, 2021, 10:00:00 PM
fun ZonedDateTime.getFormattedDateTime(): String =
    DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.MEDIUM).format(this)

fun ZonedDateTime.isAfterNow(): Boolean = this.isAfter(ZonedDateTime.now())

fun ZonedDateTime.isBeforeNow(): Boolean = this.isBefore(ZonedDateTime.now())

/**
 * Uses the device's current zone, so the same millis can show different wall times on different
 * devices.
 */
fun zonedDateTime(epochMillis: Long) = ZonedDateTime.ofInstant(
    Instant.ofEpochMilli(epochMillis),
    ZoneId.systemDefault()
)
