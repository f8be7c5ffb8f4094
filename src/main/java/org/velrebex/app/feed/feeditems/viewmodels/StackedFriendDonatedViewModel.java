/*
 * Turns a feed item's raw data into FeedItemStackedFriendsDonatedData, builds an AvatarsAdapter
 * from its friend list and its remaining-friend count, and starts UserProfileActivity for a
 * clicked friend profile.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import android.support.v7.widget.RecyclerView;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.feed.feeditems.viewmodels.adapters.AvatarsAdapter;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.feed.models.data.FeedItemStackedFriendsDonatedData;
import org.velrebex.app.screens.profile.UserProfileActivity;
import org.velrebex.app.user.models.Friend;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public class StackedFriendDonatedViewModel extends BaseStackedViewModel<FeedItemStackedFriendsDonatedData> {
    @Inject
    IViewBinder mViewBinder;

    /**
     * Injection runs only after super(data) returns, so mViewBinder is still null while the
     * superclass constructor runs.
     */
    public StackedFriendDonatedViewModel(FeedItem data) {
        super(data);
        App.getComponent().inject(this);
    }

    @Override
    public FeedItemStackedFriendsDonatedData getData() {
        return (FeedItemStackedFriendsDonatedData) mData;
    }

    /**
     * Serializes the untyped data back to JSON and reads it as the typed class. On any failure it
     * only logs, leaving mData unchanged, so getData then returns whatever mData held before,
     * possibly null.
     */
    @Override
    protected void parseData(FeedItem feedItem) {
        try {
            setData(mGson.fromJson(mGson.toJson(feedItem.getData()), FeedItemStackedFriendsDonatedData.class));
        } catch (Exception ex) {
            mLogger.warning("no FeedItemStackedFriendsDonatedData!");
        }
    }

    /**
     * Calls getData twice, so parsing must have succeeded first. The cast is unchecked, so the
     * caller's V must be AvatarsAdapter or a supertype of it.
     */
    @Override
    protected <V extends RecyclerView.Adapter> V setupAdapter() {
        AvatarsAdapter adapter = new AvatarsAdapter(mActivityManager.getCurrentActivity(), mViewBinder);

        adapter.setFriends(getData().getFriends(), getData().getNumberOfMoreFriends());
        return (V) adapter;
    }

    /**
     * Passes the profile id under the USER_ID extra, starting from whichever activity is current
     * at click time.
     */
    public void doOnItemClicked(Friend.FriendProfile friendProfile) {
        App.L.debug("StackedFriendDonatedViewModel CLICKEDD = " + friendProfile);
        mActivityManager.getBuilder(mActivityManager.getCurrentActivity()).prepareActivity(UserProfileActivity.class).withExtra("USER_ID", friendProfile.getProfileId()).start();
    }

    @Override
    public int getNewsIcon() {
        return R.drawable.icon_team_meals;
    }
}
