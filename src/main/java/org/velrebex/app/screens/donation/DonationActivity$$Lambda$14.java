/*
 * Maps an emitted TeamDetail to a value through a static DonationActivity function, with no
 * activity instance involved.
 */
package org.velrebex.app.screens.donation;

import org.velrebex.app.api.models.teams.TeamDetail;

import rx.functions.Func1;

final class DonationActivity$$Lambda$14 implements Func1 {
    private static final DonationActivity$$Lambda$14 instance = new DonationActivity$$Lambda$14();

    private DonationActivity$$Lambda$14() {
    }

    /**
     * Returns one shared instance, because the static target needs no captured state.
     */
    public static Func1 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return DonationActivity._lambda$setTeamAvatar$12((TeamDetail) obj);
    }
}
