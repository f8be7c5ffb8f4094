package org.velrebex.app.settings.reminders

import org.velrebex.core.reminders.Reminder

/**
 * The reminder page as its presenter drives it.
 */
interface ReminderView {
    fun selectReminder(reminder: Reminder)
    fun deselectReminder()
    fun showReminderMessage(messageId: Int)
}
