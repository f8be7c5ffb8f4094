/*
 * Wraps a SettingsActivity as an RxJava Action1 that casts each value to Throwable and forwards it
 * to the activity's _lambda$cancelSubscription$12.
 */
package org.velrebex.app.screens.settings;

import rx.functions.Action1;

final class SettingsActivity$$Lambda$13 implements Action1 {
    private final SettingsActivity activity;

    private SettingsActivity$$Lambda$13(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public static Action1 lambdaFactory$(SettingsActivity settingsActivity) {
        return new SettingsActivity$$Lambda$13(settingsActivity);
    }

    @Override
    public void call(Object obj) {
        // A value that is not a Throwable fails here with ClassCastException.
        this.activity._lambda$cancelSubscription$12((Throwable) obj);
    }
}
