/*
 * Drives a data-bound feed screen: while resumed it listens to the content feed manager's
 * current-user feed, filters each emitted list by item renderer, parses items into item view
 * models, drops those not visible in the list, and publishes the result through property-change
 * notifications. onResume subscribes only when no subscription is active and onPause ends it, so
 * updates flow only between the two. doLoadItems raises the refreshing flag and asks the manager
 * to refresh; the flag is lowered when the subscription delivers a list or an error. Activity
 * results are forwarded to every current item view model.
 */
package org.velrebex.app.screens.feed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.api.models.achievements.Achievement;
import org.velrebex.app.core.IAppReadyLifecycle;
import org.velrebex.app.core.INeedsOnActivityResult;
import org.velrebex.app.feed.IContentFeedManager;
import org.velrebex.app.feed.feeditems.viewmodels.AbstractFeedItemViewModel;
import org.velrebex.app.feed.interfaces.IParser;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.feed.models.data.FeedItemStackedData;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.ui.CustomValueConverters;
import org.velrebex.app.util.Exceptional;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

import solutions.alterego.androidbound.ViewModel;

public class FeedScreenViewModel extends ViewModel
        implements IAppReadyLifecycle, INeedsOnActivityResult {
    private int mUnseenNotificationCount = 0;
    private boolean mSwipeRefreshing;
    /**
     * Stays null until the first list arrives; getHasFeedNews and onActivityResult both treat null
     * as no items.
     */
    private List<AbstractFeedItemViewModel> mFeedItems;

    /**
     * Filled by App.getComponent().inject(this) at the end of the constructor, and read in the
     * onResume pipeline to turn each FeedItem into its view model.
     */
    @Inject
    IParser<FeedItem, AbstractFeedItemViewModel> mFeedItemViewModelParser;

    /**
     * The qualifier selects the binding named realTranslationManager among the ITranslationManager
     * bindings.
     */
    @Inject
    @Named("realTranslationManager")
    ITranslationManager mTranslationManager;

    /**
     * Starts out already unsubscribed, so the first onResume sees isUnsubscribed() as true and
     * subscribes, and an onPause before any onResume has nothing to end.
     */
    private Subscription mFeedItemsSubscription = Subscriptions.unsubscribed();
    IContentFeedManager mContentFeedManager;

    /**
     * Renderer filter with an optional leading "+" (keep listed) or "-" (drop listed); null or no
     * sign behaves as a keep list.
     */
    private final String mFeedItemFilter;

    public int getUnseenNotificationCount() {
        return mUnseenNotificationCount;
    }

    public List<AbstractFeedItemViewModel> getFeedItems() {
        return mFeedItems;
    }

    public boolean isSwipeRefreshing() {
        return mSwipeRefreshing;
    }

    public FeedScreenViewModel(Activity activity, IAndroidLogger logger,
                               IContentFeedManager contentFeedManager, String feedItemFilter) {
        super();
        setLogger(logger);
        setParentActivity(activity);
        this.mContentFeedManager = contentFeedManager;
        this.mFeedItemFilter = feedItemFilter;
        // Injection runs after the logger, parent activity and feed manager are set, so the
        // constructor arguments are in place before any injected field is used.
        App.getComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    // A leading "+" keeps only the listed renderers, a leading "-" drops them.
    private static Observable.Transformer<FeedItem, FeedItem> filterByRenderer(String feedItemFilter) {
        // Examples: "+news,quote" gives include=true and "news,quote"; "-news" gives include=false
        // and "news"; "news" gives include=true and "news"; null gives include=true and null,
        // which keeps everything.
        final boolean include;
        final String internalFilter;
        if (feedItemFilter != null && feedItemFilter.startsWith("+")) {
            include = true;
            internalFilter = feedItemFilter.substring(1);
        } else if (feedItemFilter != null && feedItemFilter.startsWith("-")) {
            include = false;
            internalFilter = feedItemFilter.substring(1);
        } else {
            include = true;
            internalFilter = feedItemFilter;
        }
        // Returned as a Transformer so the pipeline in onResume can apply it with compose on each
        // per-emission stream.
        return observable -> observable.filter(item ->
                shouldIncludeItem(item, include, internalFilter));
    }

    /**
     * Matching is a substring test on the whole filter string, so filter "news_large" also keeps
     * or drops renderer "news"; a filter that is empty after stripping the sign, such as "-",
     * keeps every item.
     */
    protected static boolean shouldIncludeItem(FeedItem feedItem, boolean shouldBeIncluded, String internalFilter) {
        if (internalFilter == null || internalFilter.isEmpty()) {
            return true;
        }
        if (shouldBeIncluded) {
            return internalFilter.contains(feedItem.getRender());
        } else {
            return !internalFilter.contains(feedItem.getRender());
        }
    }

    @Override
    @SuppressLint("RxSubscribeOnError")
    public void onResume() {
        // Prevents a second subscription when onResume runs again without an intervening onPause.
        if (mFeedItemsSubscription.isUnsubscribed()) {

            mFeedItemsSubscription = mContentFeedManager.getCurrentUserFeedObservable()
                    .flatMap(feedItems -> {
                        App.L.info("feedItems size = " + feedItems.size());
                        // Each emitted list becomes a finite stream, so toList yields exactly one
                        // list per emission; for example 10 items with 3 rejected by renderer and
                        // 2 not visible give a list of 5.
                        return Observable.from(feedItems)
                                .compose(filterByRenderer(mFeedItemFilter))
                                .map(item -> mFeedItemViewModelParser.parse(item))
                                .filter(viewModel -> viewModel.isVisibleInList())
                                .toList();
                    })
                    .observeOn(
                            AndroidSchedulers.mainThread())
                    .onErrorReturn(throwable -> {
                        // Any upstream error is swapped for an empty list, so the screen clears
                        // its items and the refreshing flag drops in the success handler; the
                        // stream then completes and sends no further updates through this
                        // subscription.
                        App.L.warning("error loading feed = " + throwable.getMessage());
                        return new ArrayList<>();
                    })
                    .subscribe(
                            feedItemViewModels -> {
                                App.L.info("feedItemViewModels size = "
                                        + feedItemViewModels.size()
                                        + " for filter = "
                                        + this.mFeedItemFilter);
                                // The flag is cleared before the items are set; both setters raise
                                // HasFeedNews, so the view re-reads it twice.
                                setSwipeRefreshing(false);
                                setFeedItems(feedItemViewModels);
                            },
                            throwable -> {
                                // Reached only by errors that get past onErrorReturn; it clears
                                // the refreshing flag and shows a long toast but leaves the
                                // current items in place.
                                App.L.warning("error loading feed = "
                                        + throwable.getMessage()
                                        + " for filter = " + this.mFeedItemFilter);
                                setSwipeRefreshing(false);
                                Toast.makeText(
                                        getParentActivity(),
                                        getParentActivity().getString(R.string.error_loading_app),
                                        Toast.LENGTH_LONG).show();
                            }
                    );
        }

        // This and the last-seen update run on every resume, whether or not a new subscription was
        // just made.
        App.L.info("setting the last seen item to " + CustomValueConverters.convertDateToString(getParentActivity(),
                    DateTime.now(), Locale.getDefault(), "timeDate"));
        mContentFeedManager.setLastSeenItem(new FeedItem());
    }

    /**
     * The flag is set before the refresh request; it is cleared only when the subscription
     * delivers a result, so this relies on the screen being resumed.
     */
    public void doLoadItems() {
        setSwipeRefreshing(true);
        mContentFeedManager.refreshUserFeed(0);
    }

    @Override
    public void onPause() {
        // Unsubscribing an already ended subscription has no effect; afterwards isUnsubscribed()
        // is true, letting the next onResume subscribe again.
        mFeedItemsSubscription.unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
    }

    @Override
    public void onAppReady(Exceptional<Boolean> booleanExceptional) {
    }

    @Override
    public void onAppNotReady(Exceptional<Boolean> booleanExceptional) {
    }

    @Override
    public void onAppError(Throwable throwable) {
    }

    /**
     * HasFeedNews is raised too because getHasFeedNews is derived from mFeedItems.
     */
    public void setFeedItems(List<AbstractFeedItemViewModel> items) {
        mFeedItems = items;
        raisePropertyChanged("FeedItems");
        raisePropertyChanged("HasFeedNews");
    }

    /**
     * Also raises HasFeedNews even though getHasFeedNews reads only mFeedItems, so bound views
     * refresh both together.
     */
    public void setSwipeRefreshing(boolean swipeRefreshing) {
        mSwipeRefreshing = swipeRefreshing;
        raisePropertyChanged("SwipeRefreshing");
        raisePropertyChanged("HasFeedNews");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No items have loaded yet, so there is nothing to forward the result to.
        if (mFeedItems == null) {
            return;
        }
        for (AbstractFeedItemViewModel feedItemViewModel : mFeedItems) {
            feedItemViewModel.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Both a null list and an empty list give false; one item or more gives true.
     */
    public boolean getHasFeedNews() {
        return mFeedItems != null && mFeedItems.size() > 0;
    }

    public void doOnItemClicked(FeedItemStackedData data) {
        // Only Achievement data is acted on, and only by logging; clicks on any other stacked data
        // are ignored.
        if (data instanceof Achievement) {
            App.L.debug("StackedFriendDonatedViewModel CLICKEDD = " + data);

        }
    }
}
