package org.velrebex.app.reminders

import com.google.gson.JsonParser
import javax.inject.Inject
import org.velrebex.core.data.PreferencesManager
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.reminders.Recurrance
import org.velrebex.core.reminders.Reminder
import org.velrebex.core.reminders.Time

/**
 * Run at each start. The older version kept its reminder (reminders.models.Reminder) under the same preference,
 * with other fields: mRecurrence (DAILY, WEEKLY, MONTHLY) and mTime (MORNING, NOON, EVENING). Read as the current
 * Reminder it would be the default one, so it is saved again in the current form, with the user's choice. One that
 * cannot be read at all is deleted, as the boot receiver does with one that it cannot set.
 */
class ReminderFixer @Inject constructor(
    private val preferencesManager: PreferencesManager
) {
    fun fixReminder() {
        val saved = preferencesManager.savedReminderJson ?: return
        try {
            val json = JsonParser.parseString(saved).asJsonObject
            val recurrence = json.get("mRecurrence")?.asString ?: return
            val time = json.get("mTime")?.asString ?: return
            preferencesManager.saveReminder(
                Reminder(
                    Recurrance.values().first { it.value.equals(recurrence, ignoreCase = true) },
                    Time.values().first { it.value.equals(time, ignoreCase = true) }
                )
            )
            STMLog.info("Reminder of the older version saved as $recurrence at $time")
        } catch (e: Exception) {
            STMLog.error("Unable to read the saved reminder: deleting it", e)
            preferencesManager.deleteReminder()
        }
    }
}
