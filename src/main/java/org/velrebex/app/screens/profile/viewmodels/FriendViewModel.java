/*
 * Exposes one Friend's profile and donation achievement for binding. On click it opens either the
 * friend's profile screen or the achievement details screen through the injected activity manager.
 */
package org.velrebex.app.screens.profile.viewmodels;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.api.models.achievements.Achievement;
import org.velrebex.app.managers.interfaces.IActivityManager;
import org.velrebex.app.screens.achievement.AchievementDetailsActivity;
import org.velrebex.app.screens.profile.UserProfileActivity;
import org.velrebex.app.user.models.Friend;

public class FriendViewModel {

    Friend mFriend;

    Friend.FriendProfile mProfile;
    Achievement mDonationAchievement;

    public Friend getFriend() {
        return mFriend;
    }

    public Friend.FriendProfile getProfile() {
        return mProfile;
    }

    public Achievement getDonationAchievement() {
        return mDonationAchievement;
    }

    @Inject
    IActivityManager mActivityManager;


    public FriendViewModel(Friend friend) {
        mFriend = friend;
        mProfile = mFriend.getProfile();
        mDonationAchievement = mFriend.getDonationAchievement();
        // Injection runs last, so mActivityManager is still null while the fields above are
        // copied. Both click handlers need it to be set.
        App.getComponent().inject(this);
    }

    /**
     * Uses the profile of the friend passed in, not mFriend, and sends its profile id as USER_ID.
     */
    public void doOnFriendClicked(Friend friend) {
        mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(UserProfileActivity.class)
                .withExtra("USER_ID", friend.getProfile().getProfileId())
                .start();
    }

    /**
     * Reads the id of the donation achievement captured at construction.
     */
    public void doOnAchievementClicked() {
        mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(AchievementDetailsActivity.class)
                .withExtra("KEY_ACHIEVEMENT_ID", mDonationAchievement.getAchievementId())
                .start();
    }
}
