/*
 * Turns a feed item's data into FeedItemStackedFriendUnlockedData, shows its achievements in an
 * AvatarsAdapter built with the badge avatar layout, and starts AchievementDetailsActivity for a
 * clicked achievement. The constructor runs the superclass constructor first and injects this
 * class's dependencies afterwards.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import android.support.v7.widget.RecyclerView;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.api.models.achievements.RecentAchievement;
import org.velrebex.app.feed.feeditems.viewmodels.adapters.AvatarsAdapter;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.feed.models.data.FeedItemStackedFriendUnlockedData;
import org.velrebex.app.screens.achievement.AchievementDetailsActivity;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public class StackedFriendUnlockedViewModel extends BaseStackedViewModel<FeedItemStackedFriendUnlockedData> {
    @Inject
    IViewBinder mViewBinder;

    public StackedFriendUnlockedViewModel(FeedItem data) {
        super(data);
        App.getComponent().inject(this);
    }

    /**
     * Round-trips the data through JSON to get the typed class. A failure is logged at debug level
     * and setData is skipped, so mData keeps its previous value.
     */
    @Override
    protected void parseData(FeedItem feedItem) {
        try {
            setData(mGson.fromJson(mGson.toJson(feedItem.getData()), FeedItemStackedFriendUnlockedData.class));
        } catch (Exception ex) {
            mLogger.debug("No FeedItemStackedFriendUnlockedData");
        }
    }

    /**
     * Uses the five-argument AvatarsAdapter constructor with null, 0 and the badge avatar layout.
     * It passes 0 as the extra count, so this view never takes a further count from its data.
     * getData must be non-null when this runs.
     */
    @Override
    protected <V extends RecyclerView.Adapter> V setupAdapter() {
        AvatarsAdapter adapter = new AvatarsAdapter(mActivityManager.getCurrentActivity(), mViewBinder, null, 0, R.layout.activity_feed_item_badge_avatar);

        adapter.setFriends(getData().getAchievements(), 0);
        return (V) adapter;
    }

    /**
     * The id is read through getAchievement(), so a RecentAchievement whose achievement is null
     * throws a NullPointerException before any activity starts. The id goes under the
     * KEY_ACHIEVEMENT_ID extra.
     */
    public void doOnItemClicked(RecentAchievement recentAchievement) {
        App.L.debug("StackedFriendDonatedViewModel CLICKEDD = " + recentAchievement);
        mActivityManager.getBuilder(mActivityManager.getCurrentActivity()).prepareActivity(AchievementDetailsActivity.class).withExtra("KEY_ACHIEVEMENT_ID", recentAchievement.getAchievement().getAchievementId()).start();
    }

    @Override
    public FeedItemStackedFriendUnlockedData getData() {
        return (FeedItemStackedFriendUnlockedData) mData;
    }

    @Override
    public int getNewsIcon() {
        return R.drawable.icon_news_badge;
    }
}
