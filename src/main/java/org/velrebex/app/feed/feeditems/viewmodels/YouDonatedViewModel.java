/*
 * Feed item view model for a donation entry. It parses the item's payload into
 * FeedItemYouDonatedData and exposes the current user's profile image, badge image and image
 * visibility for binding. It has no detail screen, its lifecycle callbacks are empty, and the user
 * manager is injected after the base constructor.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import android.os.Bundle;

import javax.inject.Inject;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.feed.models.data.FeedItemYouDonatedData;
import org.velrebex.app.user.IUserManager;

public class YouDonatedViewModel extends AbstractFeedItemViewModel {

  @Inject
  IUserManager mUserManager;
  public YouDonatedViewModel(FeedItem feedItem) {
    super(feedItem);
    App.getComponent().inject(this);

  }

  @Override
  public FeedItemYouDonatedData getData() {
    return (FeedItemYouDonatedData) mData;
  }

  @Override
  protected void parseData(FeedItem feedItem) {
    try {
      // The JSON round trip turns the untyped payload into the typed data class. Any failure is
      // logged as a warning and the data is not set.
      setData(mGson.fromJson(mGson.toJson(feedItem.getData()), FeedItemYouDonatedData.class));
    } catch (Exception e) {
      mLogger.warning("no FeedItemYouDonatedData!");
    }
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

  @Override
  public boolean isVisibleInList() {
    return true;
  }

  @Override
  public int getDetailLayout() {
    // Zero means no detail layout, which matches canShowDetail returning false and the null detail
    // action.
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

  public String getUserProfileImageUrl() {
    // Reads from the user manager on every call rather than caching, so the value follows changes
    // to the current user.
    return mUserManager.getCurrentUser().getProfileImageUrl();
  }

  public int getNewsIcon() {
    return R.drawable.icon_team_meals;
  }

  public boolean getUserProfileImageVisible() {
    String facebookId = mUserManager.getCurrentUser().getFacebookId();
    // Visible only when the Facebook id is non-null and non-empty; a null id or an empty string
    // hides the image.
    return facebookId != null && !facebookId.isEmpty();
  }

  public String getUserAchievementBadgeImageUrl() {
    return mUserManager.getCurrentUser().getBadgeAchievement().getBadgeImageUrl();
  }
}
