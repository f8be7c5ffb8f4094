/*
 * Wraps a SettingsActivity as an RxJava Action1 that casts each emitted value to Boolean and
 * forwards it to the activity's _lambda$updateReminder$17.
 */
package org.velrebex.app.screens.settings;

import rx.functions.Action1;

final class SettingsActivity$$Lambda$18 implements Action1 {
    private final SettingsActivity activity;

    private SettingsActivity$$Lambda$18(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public static Action1 lambdaFactory$(SettingsActivity settingsActivity) {
        return new SettingsActivity$$Lambda$18(settingsActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a Boolean fails here with ClassCastException.
        this.activity._lambda$updateReminder$17((Boolean) obj);
    }
}
