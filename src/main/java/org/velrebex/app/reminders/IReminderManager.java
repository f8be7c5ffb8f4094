/*
 * Contract for setting and cancelling a reminder's system alarm, and for checking for or loading
 * the stored reminder.
 */
package org.velrebex.app.reminders;

import org.velrebex.app.reminders.models.Reminder;

import rx.Observable;

public interface IReminderManager {
    Observable<Boolean> addReminderToAlarmManager(Reminder reminder);

    Observable<Boolean> removeReminderFromAlarmManager(Reminder reminder);

    boolean hasSavedReminder();

    Observable<Reminder> loadReminder();
}
