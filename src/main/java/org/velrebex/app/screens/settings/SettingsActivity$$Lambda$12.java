/*
 * Wraps a SettingsActivity as an RxJava Action1 that casts each emitted value to Boolean and hands
 * it to the activity's _lambda$cancelSubscription$11.
 */
package org.velrebex.app.screens.settings;

import rx.functions.Action1;

final class SettingsActivity$$Lambda$12 implements Action1 {
    /**
     * The activity stays reachable for as long as this action is referenced.
     */
    private final SettingsActivity activity;

    private SettingsActivity$$Lambda$12(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public static Action1 lambdaFactory$(SettingsActivity settingsActivity) {
        return new SettingsActivity$$Lambda$12(settingsActivity);
    }

    @Override
    public void call(Object obj) {
        this.activity._lambda$cancelSubscription$11((Boolean) obj);
    }
}
