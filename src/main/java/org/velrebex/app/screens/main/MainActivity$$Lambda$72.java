/*
 * Supplies an RxJava Action0 that remembers a MainActivity and a Friends value and, when run,
 * passes that Friends to the activity's _lambda$null$46.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.user.models.Friends;

import rx.functions.Action0;

final class MainActivity$$Lambda$72 implements Action0 {
    private final MainActivity activity;
    private final Friends friends;

    private MainActivity$$Lambda$72(MainActivity activity, Friends friends) {
        this.activity = activity;
        this.friends = friends;
    }

    /**
     * Each call builds a new instance, because each one carries its own activity and friends.
     */
    public static Action0 lambdaFactory$(MainActivity activity, Friends friends) {
        return new MainActivity$$Lambda$72(activity, friends);
    }

    public void call() {
        this.activity._lambda$null$46(this.friends);
    }
}
