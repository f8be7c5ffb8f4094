/*
 * Wraps a SettingsActivity as an RxJava Action1 that casts each emitted value to a raw List and
 * forwards it to the activity's _lambda$obtainBraintreeVaultPaymentMethods$7.
 */
package org.velrebex.app.screens.settings;

import java.util.List;

import rx.functions.Action1;

final class SettingsActivity$$Lambda$8 implements Action1 {
    private final SettingsActivity activity;

    private SettingsActivity$$Lambda$8(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }

    public static Action1 lambdaFactory$(SettingsActivity settingsActivity) {
        return new SettingsActivity$$Lambda$8(settingsActivity);
    }

    @Override
    public void call(Object obj) {
        // The element type is not checked here, because only the List cast is made.
        this.activity._lambda$obtainBraintreeVaultPaymentMethods$7((List) obj);
    }
}
