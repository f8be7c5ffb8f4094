/*
 * Stateless RxJava Action1 kept as one shared instance. Each value is cast to Void and passed to
 * the static SettingsActivity._lambda$facebookLogout$13.
 */
package org.velrebex.app.screens.settings;

import rx.functions.Action1;

final class SettingsActivity$$Lambda$14 implements Action1 {
    private static final SettingsActivity$$Lambda$14 instance = new SettingsActivity$$Lambda$14();

    private SettingsActivity$$Lambda$14() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        SettingsActivity._lambda$facebookLogout$13((Void) obj);
    }
}
