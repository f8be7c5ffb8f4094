/*
 * Passes an emitted error to a static handler of DonationActivity. The incoming object is cast to
 * Throwable first.
 */
package org.velrebex.app.screens.donation;

import rx.functions.Action1;

final class DonationActivity$$Lambda$10 implements Action1 {
    private static final DonationActivity$$Lambda$10 instance = new DonationActivity$$Lambda$10();

    private DonationActivity$$Lambda$10() {
    }

    /**
     * One shared instance is enough, because the handler is static and nothing is captured.
     */
    public static Action1 lambdaFactory$() {
        return instance;
    }

    @Override
    public void call(Object obj) {
        DonationActivity._lambda$onAppReady$8((Throwable) obj);
    }
}
