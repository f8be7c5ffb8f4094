/*
 * Turns a raw feed item into an "unlocked" entry: parseData copies the untyped payload into
 * FeedItemYouUnlockedData through a Gson round trip, and getData hands it back typed. The bindings
 * read from it: the list text is the achievement name in bold over the inherited description, and
 * a click opens the achievement's detail screen. The item is always visible in the list, has no
 * detail view, and its lifecycle hooks do nothing. The profile image comes from the signed-in
 * user, not from the feed data.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.feed.models.data.FeedItemYouUnlockedData;
import org.velrebex.app.screens.achievement.AchievementDetailsActivity;
import org.velrebex.app.user.IUserManager;

public class YouUnlockedViewModel extends AbstractFeedItemViewModel {
    @Inject
    IUserManager mUserManager;

    public YouUnlockedViewModel(FeedItem data) {
        super(data);

        // Fills mUserManager and the inherited fields such as mGson, mLogger and mActivityManager
        // through the app component; this runs only after super(data) has returned.
        App.getComponent().inject(this);
    }

    @Override
    protected void parseData(FeedItem data) {
        try {
            // Serialising getData() back to JSON and parsing it again converts whatever generic
            // structure the feed payload holds into the typed class.
            FeedItemYouUnlockedData actData = mGson.fromJson(mGson.toJson(data.getData()), FeedItemYouUnlockedData.class);
            setData(actData);
            mLogger.debug("FeedItemYouUnlockedData = " + mData.toString());
        } catch (Exception e) {
            // A parse failure is only logged, so the caller sees no exception and the data is not
            // set.
            mLogger.warning("no FeedItemYouUnlockedData!, error = " + e.toString());
        }
    }

    @Override
    public FeedItemYouUnlockedData getData() {
        // The cast relies on parseData having stored a FeedItemYouUnlockedData.
        return (FeedItemYouUnlockedData) mData;
    }

    @Override
    public boolean isVisibleInList() {
        return true;
    }

    /**
     * Together with canShowDetail returning false and a null action, layout 0 means this item
     * offers no detail screen.
     */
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
        return null;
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

    //Bindings

    public String getUserProfileImageUrl() {
        // The image belongs to whoever is currently signed in, whatever the feed item contains.
        return mUserManager.getCurrentUser().getProfileImageUrl();
    }

    public int getNewsIcon() {
        return R.drawable.icon_news_badge;
    }

    @Override
    public Spanned getListDescription() {
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder();
        String badge = getData().getAchievement().getName();
        spanBuilder.append(badge);
        // Bold covers exactly the name: for a name of 9 characters the span is 0 to 9.
        // SPAN_EXCLUSIVE_EXCLUSIVE stops the bold from spreading into the text appended after it.
        spanBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, badge.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The base description goes on a second line under the bold name.
        spanBuilder.append("\n").append(super.getListDescription());

        return spanBuilder;
    }

    public void doAchievementClicked() {
        // Opens AchievementDetailsActivity from whichever activity is current, passing the
        // achievement's id under the "KEY_ACHIEVEMENT_ID" extra.
        mActivityManager
                .getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(AchievementDetailsActivity.class)
                .withExtra("KEY_ACHIEVEMENT_ID", getData().getAchievement().getAchievementId())
                .start();
    }
}
