/*
 * View model for a stacked feed item that lists unlocked achievements. It converts the item's raw
 * data into FeedItemStackedYouUnlockedData, feeds the achievements into an avatar adapter, and
 * opens the achievement details screen for a clicked entry. Dependencies, including the view
 * binder the adapter needs, are injected right after the base constructor runs.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import android.support.v7.widget.RecyclerView;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.feed.feeditems.viewmodels.adapters.AvatarsAdapter;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.feed.models.data.FeedItemStackedYouUnlockedData;
import org.velrebex.app.screens.achievement.AchievementDetailsActivity;

import solutions.alterego.androidbound.interfaces.IViewBinder;

public class StackedYouUnlockedViewModel extends BaseStackedViewModel<FeedItemStackedYouUnlockedData> {

    @Inject
    IViewBinder mViewBinder;

    public StackedYouUnlockedViewModel(FeedItem feedItem) {
        super(feedItem);
        App.getComponent().inject(this);
    }

    @Override
    protected void parseData(FeedItem feedItem) {
        try {
            // Round-trips the untyped payload through JSON so Gson can rebuild it as the typed
            // data class. On any exception the data is not set and only a debug line is logged.
            setData(mGson.fromJson(mGson.toJson(feedItem.getData()), FeedItemStackedYouUnlockedData.class));
        } catch (Exception e) {
            mLogger.debug("No FeedItemStackedYouUnlockedData");
        }
    }

    @Override
    protected <V extends RecyclerView.Adapter> V setupAdapter() {
        AvatarsAdapter manuscripts = new AvatarsAdapter(mActivityManager.getCurrentActivity(),
                mViewBinder, null, 0, R.layout.activity_feed_item_you_unlocked_avatar);
        manuscripts.setFriends(getData().getAchievements(), 0);
        // This is an unchecked cast. The caller's chosen type V must be a supertype of
        // AvatarsAdapter, or a ClassCastException follows at the call site.
        return (V) manuscripts;
    }

    public void doOnItemClicked(FeedItemStackedYouUnlockedData.FeedDataAchievement achievement) {
        App.L.debug("StackedYouUnlockedViewModel CLICKEDD = " + achievement);


        // Starts AchievementDetailsActivity from the current activity and passes the clicked
        // achievement's id under KEY_ACHIEVEMENT_ID.
        mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(AchievementDetailsActivity.class)
                .withExtra("KEY_ACHIEVEMENT_ID", achievement.getAchievementId())
                .start();
    }

    @Override
    public FeedItemStackedYouUnlockedData getData() {
        return (FeedItemStackedYouUnlockedData) mData;
    }

    @Override
    public int getNewsIcon() {
        return R.drawable.icon_news_badge;
    }
}
