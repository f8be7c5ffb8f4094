/*
 * Stateless, shared Action1 that forwards each Throwable it receives to the static
 * MainActivity._lambda$updateDonationButtonWithUrls$29.
 */
package org.velrebex.app.screens.main;

import rx.functions.Action1;

final class MainActivity$$Lambda$32 implements Action1 {
    private static final MainActivity$$Lambda$32 instance = new MainActivity$$Lambda$32();

    private MainActivity$$Lambda$32() {
    }

    public static Action1 lambdaFactory$() {
        return instance;
    }

    public void call(Object obj) {
        MainActivity._lambda$updateDonationButtonWithUrls$29((Throwable) obj);
    }
}
