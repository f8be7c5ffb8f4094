/*
 * Maps an emitted String through a static DonationActivity function and returns its result
 * unchanged.
 */
package org.velrebex.app.screens.donation;

import rx.functions.Func1;

final class DonationActivity$$Lambda$11 implements Func1 {
    private static final DonationActivity$$Lambda$11 instance = new DonationActivity$$Lambda$11();

    private DonationActivity$$Lambda$11() {
    }

    /**
     * The same stateless instance is returned on every call, because nothing is captured.
     */
    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return DonationActivity._lambda$setTeamAvatar$9((String) obj);
    }
}
