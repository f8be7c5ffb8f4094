package org.velrebex.app.screens.main;

import java.util.List;

import rx.functions.Action1;

/**
* Hands the list of friends for the avatars to the {@link MainActivity}.
*/
final class MainActivity$$Lambda$49 implements Action1<List> {

    /**
     * Strong reference, kept for as long as the avatar subscription holds this action.
     */
    private final MainActivity activity;

    private MainActivity$$Lambda$49(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Raw Action1, so the element type of the list is not checked where it is subscribed.
     */
    public static Action1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$49(activity);
    }

    @Override
    public void call(final List friends) {
        activity._lambda$setUserFriendsAvatars$51(friends);
    }
}
