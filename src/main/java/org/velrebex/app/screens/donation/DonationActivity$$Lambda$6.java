/*
 * Sends an app-ready stage error to a static DonationActivity handler.
 */
package org.velrebex.app.screens.donation;

import rx.functions.Action1;

final class DonationActivity$$Lambda$6 implements Action1 {
    private static final DonationActivity$$Lambda$6 instance = new DonationActivity$$Lambda$6();

    private DonationActivity$$Lambda$6() {
    }

    /**
     * Returns one shared instance, because no state is captured.
     */
    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        DonationActivity._lambda$onAppReady$4((Throwable) obj);
    }
}
