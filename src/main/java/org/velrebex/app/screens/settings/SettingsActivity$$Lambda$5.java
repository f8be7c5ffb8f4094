/*
 * Stateless RxJava Action1 kept as one shared instance. Each value is cast to Throwable and passed
 * to the static SettingsActivity._lambda$setPushNotificationsCard$4.
 */
package org.velrebex.app.screens.settings;

import rx.functions.Action1;

final class SettingsActivity$$Lambda$5 implements Action1 {
    private static final SettingsActivity$$Lambda$5 instance = new SettingsActivity$$Lambda$5();

    private SettingsActivity$$Lambda$5() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        SettingsActivity._lambda$setPushNotificationsCard$4((Throwable) obj);
    }
}
