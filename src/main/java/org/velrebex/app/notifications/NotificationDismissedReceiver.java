/*
 * Handles the broadcast sent when a notification is dismissed and records the dismissal as a
 * tracking event. It reads the notification type from the intent extras and clears the stored
 * stack for stackable types. It then reports one of two events: a reminder-dismissed event built
 * from the reminder inside the attached bundle, or a generic dismissed event carrying the stack
 * size.
 */
package org.velrebex.app.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.notifications.interfaces.INotification;
import org.velrebex.app.notifications.types.ReminderNotification;
import org.velrebex.app.reminders.models.Reminder;
import org.velrebex.app.tracking.ITrackingManager;
import org.velrebex.app.tracking.models.TrackingEvent;

public class NotificationDismissedReceiver extends BroadcastReceiver {

    @Inject
    IPreferencesManager mPreferencesManager;
    @Inject
    ITrackingManager mTrackingManager;
    @Inject
    Gson mGson;
    @Inject
    @Named("appLogger")
    IAndroidLogger mLogger;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Dependencies are injected at the start of each onReceive, before any field is used. The
        // @Inject fields are null until this call.
        App.getComponent().inject(this);

        if (intent.getExtras() != null) {
            String pushNotificationType = intent.getExtras().getString("type");
            mLogger.debug("dismissed notification type = " + pushNotificationType);
            // Non-stackable types count as a single message. The size is read before the stack is
            // deleted, so three stacked friendDonated messages report 3, not 0.
            int stackSize = 1;
            if (GcmIntentService.isNotificationStackable(pushNotificationType)) {
                stackSize = mPreferencesManager.getNotificationStack(pushNotificationType).size();
                // delete stacked messages
                mPreferencesManager.deleteNotificationStack(pushNotificationType);
            }

            if (pushNotificationType.equalsIgnoreCase("reminder")) {
                // The reminder arrives as JSON under ReminderNotification.TAG_EXTRA_REMINDER,
                // inside the bundle stored at INTENT_EXTRA_BUNDLE.
                Bundle b = intent.getBundleExtra(INotification.INTENT_EXTRA_BUNDLE);
                Reminder reminder = mGson.fromJson(b.getString(ReminderNotification.TAG_EXTRA_REMINDER), Reminder.class);

                mTrackingManager.trackEvent(TrackingEvent.getReminderDismissedEvent(reminder.getTime().toString(), reminder.getRecurrence().getDays()));
            } else {
                // track push notification dismissed (with stack size)
                mTrackingManager.trackEvent(TrackingEvent.getPushNotificationDismissedEvent(pushNotificationType, stackSize));
            }
        }
    }
}
