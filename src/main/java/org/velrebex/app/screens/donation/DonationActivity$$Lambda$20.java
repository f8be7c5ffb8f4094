/*
 * Maps an emitted User through a static DonationActivity function. It pairs that value with a User
 * captured when the function was built.
 */
package org.velrebex.app.screens.donation;

import org.velrebex.app.user.models.User;

import rx.functions.Func1;

final class DonationActivity$$Lambda$20 implements Func1 {
    /**
     * The captured User comes first in the call and the emitted User second. Swapping them would
     * change the result.
     */
    private final User arg$1;

    private DonationActivity$$Lambda$20(User user) {
        this.arg$1 = user;
    }

    public static Func1 lambdaFactory$(User user) {
        return new DonationActivity$$Lambda$20(user);
    }

    @Override
    public Object call(Object obj) {
        return DonationActivity._lambda$pressSubscriptionButton$18(this.arg$1, (User) obj);
    }
}
