/*
 * Wraps a SettingsActivity as an RxJava Action0, which takes no argument. Each call runs the
 * activity's _lambda$startUserHashTimeoutCheck$20.
 */
package org.velrebex.app.screens.settings;

import rx.functions.Action0;

final class SettingsActivity$$Lambda$21 implements Action0 {
    /**
     * The activity stays reachable for as long as this action is referenced.
     */
    private final SettingsActivity activity;

    private SettingsActivity$$Lambda$21(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public static Action0 lambdaFactory$(SettingsActivity settingsActivity) {
        return new SettingsActivity$$Lambda$21(settingsActivity);
    }

    @Override
    public void call() {
        this.activity._lambda$startUserHashTimeoutCheck$20();
    }
}
