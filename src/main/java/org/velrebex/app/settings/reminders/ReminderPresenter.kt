/*
 * Keeps the reminder screen in step with ReminderService. start reads the stored reminder and
 * either shows it or clears the screen. Each user action writes through the service and then
 * reports the result with a snackbar message. Enabling creates a daily noon reminder. Changing the
 * time or recurrence copies the stored reminder with that one field replaced.
 */
package org.velrebex.app.settings.reminders

import javax.inject.Inject

import org.velrebex.app.R
import org.velrebex.app.reminders.ReminderService
import org.velrebex.core.misc.util.logging.STMLog
import org.velrebex.core.reminders.Recurrance
import org.velrebex.core.reminders.Reminder
import org.velrebex.core.reminders.Time

internal class ReminderPresenter @Inject constructor(
  private val reminderService: ReminderService,
  private val view: ReminderView
) {

  fun start() {
    STMLog.info("Starting reminder presenter, containing reminder: ${reminderService.hasReminder()}")
    selectExistingReminder()
  }

  private fun selectExistingReminder() {
    val reminder = reminderService.getReminder()
    if (reminder == null) {
      view.deselectReminder()
    } else {
      view.selectReminder(reminder)
    }
  }

  /**
   * Requires a stored reminder; if getReminder() returns null, the !! throws.
   */
  fun setRecurrence(recurrance: Recurrance) =
    saveReminder(reminderService.getReminder()!!.copy(recurrance = recurrance),
      R.string.reminder_updated
    )

  fun setTime(time: Time) =
    saveReminder(reminderService.getReminder()!!.copy(time = time), R.string.reminder_updated)

  /**
   * Redraws the view first, then stores the reminder, then shows messageId as a snackbar.
   */
  private fun saveReminder(reminder: Reminder, messageId: Int) {
    view.selectReminder(reminder)
    reminderService.setReminder(reminder)
    view.showReminderMessage(messageId)
    STMLog.info("Saved reminder")
  }

  fun reminderDisabled() {
    view.deselectReminder()
    STMLog.info("Removed reminder")
    reminderService.removeReminder()
    view.showReminderMessage(R.string.reminder_removed)
  }

  fun reminderEnabled() {
    // Replaces whatever was stored with the default: Daily at Noon.
    saveReminder(Reminder(Recurrance.Daily, Time.Noon), R.string.reminder_added)
  }
}
