/*
 * Binds a MainActivity to an RxJava Action1: the factory captures the activity, and call passes
 * each emitted Friends value unchanged to its instance method.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.user.models.Friends;

import rx.functions.Action1;

/**
* Hands the obtained {@link Friends} to the {@link MainActivity}.
*/
final class MainActivity$$Lambda$47 implements Action1<Friends> {

    private final MainActivity activity;

    private MainActivity$$Lambda$47(MainActivity activity) {
        this.activity = activity;
    }

    public static Action1 lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$47(activity);
    }

    @Override
    public void call(final Friends friends) {
        // No null check is made here, so a null Friends is passed on as it is.
        activity._lambda$setUserFriendsAvatars$47(friends);
    }
}
