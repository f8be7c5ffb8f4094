/*
 * Parses a feed item's data into FeedItemStackedYouDonatedData and exposes the current user's
 * profile image URL, badge image URL and a profile-image visibility flag, each read from
 * IUserManager at the time of the call. The item always reports itself as visible in the list and
 * never offers a detail view.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import android.os.Bundle;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.feed.models.data.FeedItemStackedYouDonatedData;
import org.velrebex.app.user.IUserManager;

public class StackedYouDonatedViewModel extends AbstractFeedItemViewModel {
    @Inject
    IUserManager mUserManager;

    /**
     * mUserManager is null until inject(this) returns, so the user getters work only after
     * construction has finished.
     */
    public StackedYouDonatedViewModel(FeedItem data) {
        super(data);
        App.getComponent().inject(this);
    }

    @Override
    public FeedItemStackedYouDonatedData getData() {
        return (FeedItemStackedYouDonatedData) mData;
    }

    /**
     * Converts the untyped data to the typed class through a JSON round-trip. On failure it logs a
     * warning and leaves mData as it was.
     */
    @Override
    protected void parseData(FeedItem feedItem) {
        try {
            setData(mGson.fromJson(mGson.toJson(feedItem.getData()), FeedItemStackedYouDonatedData.class));
        } catch (Exception ex) {
            mLogger.warning("no FeedItemStackedYouDonatedData!");
        }
    }

    @Override
    public boolean isVisibleInList() {
        return true;
    }

    @Override
    public int getDetailLayout() {
        return 0;
    }

    /**
     * Because detail is never offered, getDetailLayout returns 0 and getShowDetailAction returns
     * null.
     */
    @Override
    public boolean canShowDetail() {
        return false;
    }

    @Override
    public String getShowDetailAction() {
        return null;
    }

    @Override
    protected void loadContent() {
    }

    @Override
    public void onCreate(Bundle state) {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {

    }

    /**
     * Looks up the current user on every call, so the URL follows any change of user. If there is
     * no current user, the call throws a NullPointerException.
     */
    public String getUserProfileImageUrl() {
        return mUserManager.getCurrentUser().getProfileImageUrl();
    }

    public int getNewsIcon() {
        return R.drawable.icon_team_meals;
    }

    /**
     * True only when the Facebook id is non-null and non-empty. An id made only of spaces still
     * counts as present, because only isEmpty is checked.
     */
    public boolean getUserProfileImageVisible() {
        String facebookId = mUserManager.getCurrentUser().getFacebookId();
        return facebookId != null && !facebookId.isEmpty();
    }

    /**
     * Chains through getBadgeAchievement(), so a user without a badge achievement throws a
     * NullPointerException.
     */
    public String getUserAchievementBadgeImageUrl() {
        return mUserManager.getCurrentUser().getBadgeAchievement().getBadgeImageUrl();
    }
}
