/*
 * Backs a feed entry that announces a friend's donation. The raw feed item data is converted into
 * a typed friend-donated record. The getters read the friend's profile from that record to decide
 * whether a profile picture is shown and whether tapping it opens that user's profile screen. The
 * entry is always listed but never offers a detail view, and its lifecycle hooks do nothing.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import android.os.Bundle;
import android.text.TextUtils;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.feed.models.data.FeedItemFriendDonatedData;
import org.velrebex.app.screens.profile.UserProfileActivity;

public class FriendDonatedViewModel extends AbstractFeedItemViewModel {

    private static final String FRIENDNAME_PLACEHOLDER = "{friendName}";

    public FriendDonatedViewModel(FeedItem feedItem) {
        super(feedItem);
        App.getComponent().inject(this);
    }

    @Override
    public FeedItemFriendDonatedData getData() {
        return (FeedItemFriendDonatedData)mData;
    }

    @Override
    protected void parseData(FeedItem feedItem) {
        try {
            // Serialising the raw data to JSON and reading it back rebuilds whatever object
            // getData returns as the typed class; on any exception setData is skipped and only a
            // warning is logged.
            setData(mGson.fromJson(mGson.toJson(feedItem.getData()), FeedItemFriendDonatedData.class));
        }
        catch(Exception e){
            mLogger.warning("no FeedItemFriendDonatedData!");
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

    @Override
    public boolean canShowDetail() {
        return false;
    }

    @Override
    public String getShowDetailAction() {
        return "OpenDetail";
    }

    @Override
    protected void loadContent() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public String getUserProfileImageUrl(){
        return getData().getProfile().getProfileImageUrl();
    }

    public int getNewsIcon(){
        return R.drawable.icon_team_meals;
    }

    public boolean getUserProfileImageVisible(){
        // False for a null URL and for an empty one, so a profile with "" as its image URL hides
        // the picture.
        return getData().getProfile().getProfileImageUrl() != null && !getData().getProfile().getProfileImageUrl().isEmpty();
    }

    public boolean canPictureClicked(){
        // A picture counts as clickable only when the profile id is neither null nor empty, which
        // guards the navigation below.
        return !TextUtils.isEmpty(getData().getProfile().getProfileId());
    }

    public void doPictureClicked() {
        // Opens the profile screen on top of whichever activity is current and passes the friend's
        // profile id under the USER_ID extra.
        mActivityManager.getBuilder(mActivityManager.getCurrentActivity()).prepareActivity(UserProfileActivity.class)
                .withExtra("USER_ID", getData().getProfile().getProfileId())
                .start();
    }
}
