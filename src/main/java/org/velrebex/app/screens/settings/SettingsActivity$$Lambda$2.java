/*
 * Adapts a SettingsActivity to the RxJava Action1 interface, so each emitted value is cast to
 * Reminder and passed to that activity's _lambda$setupSettingsScreen$1.
 */
package org.velrebex.app.screens.settings;

import org.velrebex.app.reminders.models.Reminder;

import rx.functions.Action1;

final class SettingsActivity$$Lambda$2 implements Action1 {
    private final SettingsActivity activity;

    private SettingsActivity$$Lambda$2(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public static Action1 lambdaFactory$(SettingsActivity settingsActivity) {
        return new SettingsActivity$$Lambda$2(settingsActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a Reminder fails here with ClassCastException.
        this.activity._lambda$setupSettingsScreen$1((Reminder) obj);
    }
}
