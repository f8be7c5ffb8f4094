/*
 * Backs a feed entry that announces an achievement a friend unlocked. The raw feed data is turned
 * into a typed unlocked record, whose achievement name is shown in bold above the base list
 * description. A click on the achievement opens its detail screen. The entry is listed but has no
 * detail layout and no detail action.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import org.velrebex.app.R;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.feed.models.data.FeedItemFriendUnlockedData;
import org.velrebex.app.screens.achievement.AchievementDetailsActivity;

public class FriendUnlockedViewModel extends AbstractFeedItemViewModel {

    public FriendUnlockedViewModel(FeedItem feedItem) {
        super(feedItem);
    }

    @Override
    protected void parseData(FeedItem feedItem) {
        try {
            // Round-trips the raw data through JSON to rebuild it as the typed class; a failure
            // prints the stack trace, logs a warning and leaves setData uncalled.
            setData(mGson.fromJson(mGson.toJson(feedItem.getData()), FeedItemFriendUnlockedData.class));
        }
        catch(Exception e){
            e.printStackTrace();
            mLogger.warning("no FeedItemYouUnlockedData!");
        }
    }

    @Override
    public FeedItemFriendUnlockedData getData() {
        return (FeedItemFriendUnlockedData)mData;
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

    public int getNewsIcon(){
        return R.drawable.icon_news_badge;
    }

    @Override
    public Spanned getListDescription() {
        // Builds "name\nbase text"; for an achievement named "Marathon" the bold span covers
        // indices 0 to 8, and because the span is exclusive at both ends the newline and
        // description appended afterwards keep normal weight.
        SpannableStringBuilder b = new SpannableStringBuilder();

        String header = getData().getAchievement().getName();
        b.append(header);
        b.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, header.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        b.append("\n").append(super.getListDescription());
        return b;
    }

    public void doAchievementClicked() {
        // Launches the achievement detail screen from the current activity, passing the
        // achievement id under the KEY_ACHIEVEMENT_ID extra.
        mActivityManager.getBuilder(mActivityManager.getCurrentActivity())
                .prepareActivity(AchievementDetailsActivity.class)
                .withExtra("KEY_ACHIEVEMENT_ID", getData().getAchievement().getAchievementId())
                .start();
    }
}
