/*
 * Schedules one repeating reminder alarm. setReminder saves the Reminder through
 * PreferencesManager, works out the first trigger from its recurrence and time of day, and
 * registers an RTC_WAKEUP repeating alarm that broadcasts to ReminderReceiver. removeReminder
 * deletes the saved reminder and cancels that alarm. Both use the same PendingIntent, so cancel
 * finds what set scheduled.
 */
package org.velrebex.app.reminders

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Intent
import java.time.ZonedDateTime
import java.util.Calendar
import javax.inject.Inject
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.reminders.Recurrance
import org.velrebex.core.reminders.Reminder
import org.velrebex.core.reminders.Time

private const val EVENING_HOUR = 19
private const val MORNING_HOUR = 8
private const val NOON_HOUR = 12
/**
 * With one fixed request code there is at most one reminder alarm, and setting again with the same
 * PendingIntent replaces the earlier alarm.
 */
private const val REMINDER_REQUEST_CODE = 500

private const val DEBUG_SECONDS_ADDITION = 10L
private const val DEBUG_RECURRANCE = (DEBUG_SECONDS_ADDITION * 1000L) //seconds as millis

class ReminderService @Inject constructor(
    private val application: Application,
    private val preferencesManager: PreferencesManager,
    private val alarmManager: AlarmManager
) {

    private fun getPendingIntentForEvent(): PendingIntent {
        val intent = Intent(application, ReminderReceiver::class.java)
        return PendingIntent.getBroadcast(
            application,
            REMINDER_REQUEST_CODE,
            intent,
            0
        )
    }

    fun setReminder(reminder: Reminder) {
        STMLog.verbose("adding alarm for time: ${reminder.time} repeating = ${reminder.recurrance}")

        // Saved first. hasReminder and getReminder read only this stored copy, never the alarm.
        preferencesManager.saveReminder(reminder)

        val reminderCalendar = getReminderTime(reminder.recurrance, reminder.time)
        // Debug ignores the enum's interval and repeats every 10000 ms. Other values pass
        // getInterval() straight to AlarmManager.
        val recurrance = if (reminder.recurrance == Recurrance.Debug) DEBUG_RECURRANCE else reminder.recurrance.getInterval()

        alarmManager.setRepeating(
            AlarmManager.RTC_WAKEUP,
            reminderCalendar.timeInMillis,
            recurrance,
            getPendingIntentForEvent()
        )

        STMLog.debug("Reminder saved successfully, adding to alarm manager")
    }

    // The first trigger is now moved forward by one period with only the hour replaced, so minutes
    // and seconds stay those of the current moment. Daily with Evening at 14:37:20 gives tomorrow
    // at 19:37:20.
    private fun getReminderTime(recurrance: Recurrance, time: Time): Calendar {
        val cal = Calendar.getInstance()
        val now = ZonedDateTime.now()


        when (recurrance) {
            Recurrance.Daily -> {
                cal.timeInMillis = now.plusDays(1L).toInstant().toEpochMilli()
            }
            Recurrance.Weekly -> {
                cal.timeInMillis = now.plusWeeks(1L).toInstant().toEpochMilli()
            }
            Recurrance.Monthly -> {
                cal.timeInMillis = now.plusMonths(1L).toInstant().toEpochMilli()
            }
            Recurrance.Debug -> {
                cal.timeInMillis = now.plusSeconds(DEBUG_SECONDS_ADDITION).toInstant().toEpochMilli()
            }
        }

        // Setting the hour can move the time earlier within the day, so Weekly at 21:05 with
        // Morning gives that day next week at 08:05.
        cal.set(Calendar.HOUR_OF_DAY, getHourOfDay(time))

        return cal
    }

    private fun getHourOfDay(time: Time) =
        when (time) {
            Time.Morning -> MORNING_HOUR
            Time.Noon -> NOON_HOUR
            Time.Evening -> EVENING_HOUR
            // Debug keeps the current hour, so only the recurrence offset moves the trigger.
            Time.Debug -> Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        }

    fun removeReminder() {
        STMLog.verbose("Removing reminder")
        preferencesManager.deleteReminder()
        alarmManager.cancel(getPendingIntentForEvent())
        STMLog.debug("Removed reminder successfully")
    }

    fun hasReminder() = preferencesManager.loadReminder() != null
    fun getReminder() = preferencesManager.loadReminder()
}
