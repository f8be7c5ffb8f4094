/*
 * Keeps the stored reminder in step with a repeating system alarm. Adding first saves the reminder
 * through the preferences manager and sets the alarm only after the save succeeds. Removing first
 * deletes the stored reminder and then cancels the alarm. Both return a subject that emits true
 * for each successful step or passes on the save or delete error. Add and cancel use the same
 * PendingIntent, keyed by the reminder id, so cancelling finds the alarm that adding set.
 */
package org.velrebex.app.reminders;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import org.velrebex.app.App;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.reminders.models.Reminder;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class ReminderManager implements IReminderManager {

    private final Gson mGson;
    /**
     * The constructor replaces this null-logger default with the logger it receives.
     */
    private IAndroidLogger mLogger = NullAndroidLogger.instance;
    private final IPreferencesManager mPreferencesManager;

    public ReminderManager(Gson gson, IPreferencesManager preferencesManager, IAndroidLogger logger) {
        mGson = gson;
        mPreferencesManager = preferencesManager;
        mLogger = logger;
    }

    @Override
    public Observable<Boolean> addReminderToAlarmManager(Reminder reminder) {
        mLogger.verbose("adding alarm for time: " + reminder.getTime() + " repeating = " + reminder.getRecurrence() + ", reminder = " + reminder.toString());

        // The subject is returned before the save finishes, so callers get the outcome through it.
        PublishSubject<Boolean> addedReminderSubject = PublishSubject.create();

        // The save runs on the computation scheduler, and the alarm is set only in its success
        // handler, so a failed save schedules nothing.
        mPreferencesManager.saveReminder(reminder)
                .subscribeOn(Schedulers.computation())
                .subscribe(aBoolean -> {
                    mLogger.debug("reminder saved successfully, adding to alarm manager");

                    // Use the pending intent and add the alarm to the system's alarm service
                    AlarmManager alarmManager = (AlarmManager) App.AppInstance.getSystemService(Context.ALARM_SERVICE);
                    // The first trigger is one recurrence period ahead at the reminder's hour.
                    // After that it repeats every getInterval() milliseconds, for example
                    // 604800000 for WEEKLY.
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                            reminder.getCalendar().getTimeInMillis(),
                            reminder.getInterval(),
                            getPendingIntentForEvent(reminder));

                    addedReminderSubject.onNext(true);
                }, throwable -> {
                    mLogger.warning("problem saving reminder = " + throwable.getMessage());

                    addedReminderSubject.onError(throwable);
                });

        return addedReminderSubject;
    }

    @Override
    public Observable<Boolean> removeReminderFromAlarmManager(Reminder reminder) {
        mLogger.verbose("removing alarm for time: " + reminder.getTime() + " repeating = " + reminder.getRecurrence() + ", reminder = " + reminder.toString());

        PublishSubject<Boolean> addedReminderSubject = PublishSubject.create();

        // The delete takes no reminder argument. The reminder passed in is used only to rebuild
        // the matching PendingIntent.
        mPreferencesManager.deleteReminder().subscribeOn(Schedulers.computation())
                .subscribe(aBoolean -> {
                    mLogger.debug("reminder deleted successfully, removing from alarm manager");

                    AlarmManager alarmManager = (AlarmManager) App.AppInstance.getSystemService(Context.ALARM_SERVICE);
                    // Cancel matches on the intent's target and the request code, not on the
                    // extras. A freshly built PendingIntent for the same id therefore cancels the
                    // earlier alarm.
                    alarmManager.cancel(getPendingIntentForEvent(reminder));

                    addedReminderSubject.onNext(true);
                }, throwable -> {
                    mLogger.warning("problem deleting reminder = " + throwable.getMessage());

                    // On this path the alarm stays scheduled, because cancel runs only after a
                    // successful delete.
                    addedReminderSubject.onError(throwable);
                });

        return addedReminderSubject;
    }

    /**
     * Builds the broadcast that AlarmBroadcastReceiver gets when the alarm fires. It carries the
     * reminder as JSON, its id and a type tag.
     */
    private PendingIntent getPendingIntentForEvent(Reminder reminder) {
        Intent myIntent = new Intent(App.AppInstance, AlarmBroadcastReceiver.class);
        Bundle extras = new Bundle();
        extras.putString("extra_reminder", mGson.toJson(reminder));
        // The reminder id is used twice: as the notification id here and as the PendingIntent
        // request code below. That shared key is what lets add and remove address the same alarm.
        extras.putInt("notificationId", reminder.getId());
        extras.putString("type", "reminder");
        myIntent.putExtras(extras);

        // If a matching PendingIntent already exists, its extras are replaced with these ones.
        return PendingIntent.getBroadcast(App.AppInstance, reminder.getId(), myIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public boolean hasSavedReminder() {
        return mPreferencesManager.hasSavedReminder();
    }

    @Override
    public Observable<Reminder> loadReminder() {
        mLogger.debug("");
        // Delegates unchanged, so the returned observable comes straight from the preferences
        // manager.
        return mPreferencesManager.loadReminder();
    }
}
