/*
 * Adapts a SettingsActivity to the RxJava Action1 interface, so each emitted value is cast to User
 * and passed to that activity's _lambda$setupSettingsScreen$0.
 */
package org.velrebex.app.screens.settings;

import org.velrebex.app.user.models.User;

import rx.functions.Action1;

final class SettingsActivity$$Lambda$1 implements Action1 {
    private final SettingsActivity activity;

    private SettingsActivity$$Lambda$1(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public static Action1 lambdaFactory$(SettingsActivity settingsActivity) {
        return new SettingsActivity$$Lambda$1(settingsActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a User fails here with ClassCastException, before the activity sees
        // it.
        this.activity._lambda$setupSettingsScreen$0((User) obj);
    }
}
