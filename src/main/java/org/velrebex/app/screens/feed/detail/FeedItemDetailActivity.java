/*
 * Shows the detail screen for one feed item. onCreate reads the item as JSON from the "FeedItem"
 * intent extra. A usable item is tracked as a screen view and turned into a
 * SimpleContentViewModel, whose detail layout becomes the content view. Without one, loadFeedNews
 * finds the item in the current user's feed by the id in "stm_action_extra", or the screen shows
 * an error and closes. Menu, item clicks and activity results go to that view model, and onDestroy
 * ends the feed subscription.
 */
package org.velrebex.app.screens.feed.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Named;

import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.core.BaseBindingActivity;
import org.velrebex.app.core.INeedsOnActivityResult;
import org.velrebex.app.feed.IContentFeedManager;
import org.velrebex.app.feed.feeditems.viewmodels.SimpleContentViewModel;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.tracking.models.TrackingScreenView;
import org.velrebex.app.util.Exceptional;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public class FeedItemDetailActivity extends BaseBindingActivity {
  @Inject
  @Named("realContentFeedManager")
  IContentFeedManager mContentFeedManager;

  @Inject
  Gson mGson;

  /**
   * Starts as an already-unsubscribed subscription so onDestroy can call unsubscribe even when
   * loadFeedNews never ran.
   */
  private Subscription mSingleFeedItemsSubscription = Subscriptions.unsubscribed();


  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must run before mGson, mTrackingManager and mUserManager are used below, since this
    // injection fills them.
    App.getComponent().inject(this);

    try {
      String feedIoemJson = getIntent().getStringExtra("FeedItem");
      FeedItem feedItem = mGson.fromJson(feedIoemJson, FeedItem.class);
      App.L.info("item = " + feedItem);
      if (feedItem == null || feedItem.equals(FeedItem.Empty) || feedItem.getId() == null) {
        // no usable item passed in, fall back to loading it by id from the feed
        if (!TextUtils.isEmpty(getIntent().getStringExtra("stm_action_extra"))) {
          loadFeedNews(getIntent().getStringExtra("stm_action_extra"));
        } else {
          showErrorToast(new Throwable());
          finish();
        }
      } else {
        String screenName = TrackingScreenView.getFeedItemViewPage(feedItem.getId());
        mTrackingManager.trackView(TrackingScreenView.getScreenView(screenName,
                                                                   mUserManager.getCurrentUser()
                                                                       .getCustomDimensionsForExperiments()));
        createAndSetViewModel(feedItem, savedInstanceState);
      }
    } catch (Exception e) {
      // Any failure in this block, such as malformed JSON in the extra, shows the error toast and
      // closes the screen.
      showErrorToast(e);
      finish();
    }
  }

  private void createAndSetViewModel(final FeedItem feedItem, final Bundle savedInstanceState) {
    App.L.debug("item = " + feedItem);
    SimpleContentViewModel viewModel = new SimpleContentViewModel(feedItem);
    setViewModel(viewModel);
    viewModel.setParentActivity(this);

    viewModel.onCreate(savedInstanceState);

    // The layout comes from the view model, so setContentView can only run once the view model is
    // set and created.
    int layout = viewModel.getDetailLayout();
    setContentView(layout);
  }

  private void loadFeedNews(final String actionExtra) {
    // Emissions are dropped while the id or the list is empty; each remaining list is narrowed to
    // items whose id equals actionExtra. For ids a, b, c and actionExtra "b" the result is a
    // one-item list, with no match it is empty, and with duplicate ids the first match is shown.
    // Each emission that gets through rebuilds the view model.
    mSingleFeedItemsSubscription = mContentFeedManager.getCurrentUserFeedObservable()
        .filter(items -> !TextUtils.isEmpty(actionExtra) && !items.isEmpty())
        .flatMap(items ->
                     Observable.from(items)
                         .filter(feedItem -> actionExtra.equals(feedItem.getId()))
                         .toList())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorReturn(throwable -> {
          // Upstream errors become an empty list, so they end in the toast-and-finish branch below
          // rather than in the error callback.
          App.L.warning("error loading feed = " + throwable.getMessage());
          return new ArrayList<>();
        })
        .subscribe(
            items -> {
              if (items.isEmpty()) {
                showErrorToast(new Throwable());
                finish();
                return;
              }
              createAndSetViewModel(items.get(0), null);
            },
            throwable -> {
              App.L.warning("error loading feed = " + throwable);
              Toast.makeText(FeedItemDetailActivity.this, getString(R.string.error_loading_app), Toast.LENGTH_LONG)
                  .show();
            }
        );
  }

  @Override
  public void onAppReady(final Exceptional<Boolean> appReadyParam) {
    super.onAppReady(appReadyParam);
  }

  @Override
  public boolean onCreateOptionsMenu(final Menu menu) {
    // The share menu is inflated only when a view model already exists and offers a share action;
    // true is returned either way.
    if (getViewModel() != null && ((SimpleContentViewModel) getViewModel()).hasAnyShareAction()) {
      getMenuInflater().inflate(R.menu.menu_feed_itemdetail, menu);
    }
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    int id = item.getItemId();
    App.L.info("item = " + item.toString());

    boolean isEventHandled = false;
    if (id == R.id.action_share && getViewModel() != null) {
      ((SimpleContentViewModel) getViewModel()).doListSecondaryActionShareClick();
      isEventHandled = true;
    } else if (id == android.R.id.home) {
      goToParentActivity();
      isEventHandled = true;
    } else {
      isEventHandled = super.onOptionsItemSelected(item);
    }

    return isEventHandled;
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // Results are passed on only when the current view model implements INeedsOnActivityResult.
    if (getViewModel() instanceof INeedsOnActivityResult) {
      ((INeedsOnActivityResult) getViewModel()).onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Stops a pending feed load so its callbacks do not build a view model for, or finish, an
    // activity that is already destroyed.
    mSingleFeedItemsSubscription.unsubscribe();
  }
}
