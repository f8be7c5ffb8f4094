/*
 * Reminder push whose title and message come from the translation manager after construction. The
 * reminder itself is parsed from JSON in the bundle, and the type is forced to reminder. Taps
 * always open MainActivity, regardless of any in-app target.
 */
package org.velrebex.app.notifications.types;

import android.os.Bundle;

import com.google.gson.Gson;

import lombok.Getter;
import lombok.ToString;

import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.notifications.interfaces.INeedsTranslations;
import org.velrebex.app.reminders.models.Reminder;
import org.velrebex.app.screens.main.MainActivity;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.util.GeneralHelper;

@ToString
public class ReminderNotification extends BasicNotification implements INeedsTranslations {

    private IPreferencesManager preferencesManager;
    @Getter
    Reminder reminder;

    public static final String TAG_EXTRA_REMINDER = "extra_reminder";

    public ReminderNotification(Bundle b, Gson gson, IPreferencesManager preferencesManager) {
        super(b, gson);
        reminder = gson.fromJson(b.getString(TAG_EXTRA_REMINDER), Reminder.class);
        // Set after super so it overrides whatever type the bundle supplied.
        type = TYPE_REMINDER;
        this.preferencesManager = preferencesManager;
    }

    @Override
    public Class getNotificationIntentClass() {
        return MainActivity.class;
    }

    @Override
    public void setTranslationManager(ITranslationManager translationManager) {

        // The loop runs only while title is null, that is, when the bundle had no title. It
        // redraws an index until it differs from the last seen reminder id, then loads the
        // matching keys. For example, index 5 gives reminder.notifications.title.5 and
        // reminder.notifications.text.5.
        if (preferencesManager != null) {
            // select randomly from available notification messages, skipping the last seen one
            while (title == null) {
                int msgIndex = GeneralHelper.getRandomIndex(3, 8);
                if (msgIndex != preferencesManager.getLastSeenReminderId()) {
                    title = translationManager.getString("reminder.notifications.title." + Integer.toString(msgIndex));
                    message = translationManager.getString("reminder.notifications.text." + Integer.toString(msgIndex));
                }
            }
        } else {
            // Without a preferences manager, fixed keys are used and there is no rotation.
            title = translationManager.getString("REMINDER_NOTIFICATION_TITLE");
            message = translationManager.getString("REMINDER_NOTIFICATION_TEXT");
        }

    }
}
