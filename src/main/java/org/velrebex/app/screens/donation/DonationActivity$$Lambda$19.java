/*
 * Forwards an error from the onResume stage to a static DonationActivity handler.
 */
package org.velrebex.app.screens.donation;

import rx.functions.Action1;

final class DonationActivity$$Lambda$19 implements Action1 {
    private static final DonationActivity$$Lambda$19 instance = new DonationActivity$$Lambda$19();

    private DonationActivity$$Lambda$19() {
    }

    /**
     * Returns the single shared instance, because nothing is captured.
     */
    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        DonationActivity._lambda$onResume$17((Throwable) obj);
    }
}
