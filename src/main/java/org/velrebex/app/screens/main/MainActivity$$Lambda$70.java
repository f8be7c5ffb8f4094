/*
 * Implements the avatar adapter's friend-click listener for a MainActivity: the factory captures
 * the activity, and each click passes the clicked Friend to the activity's instance method.
 */
package org.velrebex.app.screens.main;

import org.velrebex.app.user.models.Friend;

/**
* Handle click event on the {@link Friend} avatar.
*/
final class MainActivity$$Lambda$70 implements SocialAvatarsAdapter.OnFriendClickedListener {

    private final MainActivity activity;

    private MainActivity$$Lambda$70(MainActivity activity) {
        this.activity = activity;
    }

    public static SocialAvatarsAdapter.OnFriendClickedListener lambdaFactory$(MainActivity activity) {
        return new MainActivity$$Lambda$70(activity);
    }

    @Override
    public void onFriendClicked(Friend friend) {
        // The Friend is forwarded as received, with no check made here.
        activity._lambda$null$50(friend);
    }
}
