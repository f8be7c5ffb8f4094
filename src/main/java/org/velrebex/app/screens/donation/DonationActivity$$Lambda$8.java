/*
 * Routes an app-ready stage error to a static DonationActivity handler. It is separate from the
 * other app-ready error handlers.
 */
package org.velrebex.app.screens.donation;

import rx.functions.Action1;

final class DonationActivity$$Lambda$8 implements Action1 {
    private static final DonationActivity$$Lambda$8 instance = new DonationActivity$$Lambda$8();

    private DonationActivity$$Lambda$8() {
    }

    /**
     * Returns the single shared instance, because nothing is captured.
     */
    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        DonationActivity._lambda$onAppReady$6((Throwable) obj);
    }
}
