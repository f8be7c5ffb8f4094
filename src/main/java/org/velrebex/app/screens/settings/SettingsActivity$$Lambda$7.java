/*
 * Stateless RxJava Func1 kept as one shared instance. It casts each input to Map and returns
 * whatever the static SettingsActivity._lambda$obtainBraintreeVaultPaymentMethods$6 returns.
 */
package org.velrebex.app.screens.settings;

import java.util.Map;

import rx.functions.Func1;

final class SettingsActivity$$Lambda$7 implements Func1 {
    private static final SettingsActivity$$Lambda$7 instance = new SettingsActivity$$Lambda$7();

    private SettingsActivity$$Lambda$7() {
    }

    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        // The result goes back to the caller unchanged.
        return SettingsActivity._lambda$obtainBraintreeVaultPaymentMethods$6((Map) obj);
    }
}
