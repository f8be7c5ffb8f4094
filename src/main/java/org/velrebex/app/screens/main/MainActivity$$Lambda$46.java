package org.velrebex.app.screens.main;

import org.velrebex.app.api.models.responses.CampaignStatus;
import org.velrebex.app.user.models.User;

import rx.functions.Func2;

/**
* Merge the result of the first observable {@link User} with the result of the second observable
* {@link CampaignStatus}
*/
final class MainActivity$$Lambda$46 implements Func2<User, CampaignStatus, Object> {

    /**
     * Strong reference, kept for as long as the combined subscription holds this function.
     */
    private final MainActivity activity;

    private MainActivity$$Lambda$46(MainActivity activity) {
        this.activity = activity;
    }

    public static Func2 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$46(activity);
    }

    @Override
    public Object call(final User user, final CampaignStatus campaignStatus) {
        // Called with one user and one status at a time, and its return value becomes the merged
        // item.
        return activity._lambda$setUserFriendsAvatars$45(user, campaignStatus);
    }
}
