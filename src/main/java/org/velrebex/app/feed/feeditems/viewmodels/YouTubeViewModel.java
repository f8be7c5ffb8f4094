/*
 * View model for a YouTube feed item that opens a detail screen and tracks two visibility flags.
 * The loading indicator starts visible and is cleared in onCreate, and the non-video views are
 * toggled through setNonVideoViewsVisibility. Each change is announced by property name so bound
 * views refresh.
 */
package org.velrebex.app.feed.feeditems.viewmodels;

import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.util.UiHelpers;

public class YouTubeViewModel extends AbstractFeedItemViewModel {

  boolean mLoadingContentVisible = true;
  private boolean mNonVideoViewsVisible = true;

  public YouTubeViewModel(FeedItem feedItem) {
    super(feedItem);
    App.getComponent().inject(this);
  }

  public boolean isLoadingContentVisible() {
    return mLoadingContentVisible;
  }

  public boolean isNonVideoViewsVisible() { return mNonVideoViewsVisible; }


  @Override
  public boolean isVisibleInList() {
    return true;
  }

  @Override
  public int getDetailLayout() {
    return R.layout.activity_feed_detail_youtube;
  }

  @Override
  public boolean canShowDetail() {
    return true;
  }

  @Override
  public String getShowDetailAction() {
    // A complete item opens the in-app detail screen; an incomplete one returns the action for
    // opening the YouTube app.
    return mFeedItem.isComplete() ? "OpenYouTubeDetail" : "OpenYouTubeApp";
  }

  @Override
  protected void loadContent() {

  }

  public int getNewsIcon() {
    return R.drawable.icon_news_youtube;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    mLogger.debug("");
    // Clears the loading flag and announces DetailDescription so the view re-reads the description
    // text.
    mLoadingContentVisible = false;
    raisePropertyChanged("DetailDescription");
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

  public Spanned getDetailDescription() {
    // TextUtils.isEmpty covers both null and empty text, and either case yields an empty Spanned.
    // Otherwise UiHelpers processes the URLs in the text using the translation manager.
    return TextUtils.isEmpty(mFeedItem.getFeedText()) ? Html.fromHtml("") : UiHelpers.processUrlsInText(mTranslationManager, mFeedItem.getFeedText());
  }

  public void setNonVideoViewsVisibility(boolean visible) {
    mNonVideoViewsVisible = visible;
    // The property name is the getter isNonVideoViewsVisible without its prefix.
    raisePropertyChanged("NonVideoViewsVisible");
  }
}
