/*
 * Keeps a per-user content feed in sync with a backend and publishes it through three replaying
 * streams: the full feed, only the interstitial items, and a capped count of unseen items. A
 * config and user pipeline set up in the constructor picks the API client and triggers
 * refreshUserFeed. Each fetched list is pushed into the feed subject. Two constructor
 * subscriptions on that subject derive the interstitial list and the unseen count, the latter
 * through updateLocalSeenNotifications. setLastSeenItem and markItemAsSeen change the seen state
 * and then recount or refetch.
 */
package org.velrebex.app.feed;

import android.annotation.SuppressLint;
import android.util.Pair;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.velrebex.app.App;
import org.velrebex.app.R;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.configuration.models.Config;
import org.velrebex.app.feed.api.ContentFeedApiClient;
import org.velrebex.app.feed.api.IContentFeedApiClient;
import org.velrebex.app.feed.mock.MockContentFeedApiClient;
import org.velrebex.app.feed.models.FeedItem;
import org.velrebex.app.managers.interfaces.IPreferencesManager;
import org.velrebex.app.user.IUserManager;
import org.velrebex.app.user.models.User;
import org.velrebex.app.util.GeneralHelper;
import org.velrebex.app.util.LoggerHelper;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

public class ContentFeedManager implements IContentFeedManager {

    IAndroidLogger mLogger = NullAndroidLogger.instance;

    final IUserManager mUserManager;
    private final Gson mGson;
    private final IPreferencesManager mPreferencesManager;
    private final String mApiKey;

    /**
     * Cached here by updateLocalSeenNotifications so its later filter lambda can compare item
     * start times against the stored date.
     */
    private DateTime mLastSeenDate;

    private IContentFeedApiClient mApiClient;


    /**
     * Every subscription field starts already unsubscribed, so the first call to each method skips
     * its unsubscribe check.
     */
    private Subscription mContentFeedInitSubscription = Subscriptions.unsubscribed();
    private Subscription mUserFeedSubscription = Subscriptions.unsubscribed();
    private Subscription mUserFeedItemsSubscription = Subscriptions.unsubscribed();
    /**
     * Behavior subjects replay the latest list to late subscribers; the feed subject has no value
     * until the first fetch succeeds or fails.
     */
    private BehaviorSubject<List<FeedItem>> mCurrentUserFeedSubject = BehaviorSubject.create();
    private BehaviorSubject<List<FeedItem>> mCurrentUserInterstitialFeedSubject = BehaviorSubject.create();
    /**
     * Seeded with 0 so the unseen count is defined before any feed arrives.
     */
    private BehaviorSubject<Integer> mUnseenFeedItemCount = BehaviorSubject.create(0);

    private Subscription mSaveLastSeenItemSubscription = Subscriptions.unsubscribed();
    private Subscription mUpdateSeenItemsSubscription = Subscriptions.unsubscribed();
    private Subscription mInterstitialItemsSubscription = Subscriptions.unsubscribed();


    /**
     * Lets the init pipeline tell the first user emission apart from later ones.
     */
    private User mPreviousUser = User.Empty;
    private int mFeedRefreshDelay = 0;
    private static final int EXISTING_USER_FEED_DELAY_MS = 2000;

    Observer<List<FeedItem>> userFeedItemsObserver = new Observer<List<FeedItem>>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable throwable) {
            // An error resets the unseen count to 0 by counting an empty list.
            LoggerHelper.logException(mUserManager.getCurrentUser().getUserIdentifier(), throwable, null, "ContentFeedManager", "error in userFeedItemsObserver");
            updateLocalSeenNotifications(new ArrayList<>());
        }

        @Override
        public void onNext(List<FeedItem> feedItems) {
            mLogger.info("feedItems size = " + feedItems.size());
            updateLocalSeenNotifications(feedItems);
        }
    };

    @SuppressLint("RxSubscribeOnError")
    public ContentFeedManager(IUserManager userManager, IConfigurationManager configurationManager, Gson gson, IPreferencesManager preferencesManager, IAndroidLogger logger) {
        mUserManager = userManager;
        mGson = gson;
        mPreferencesManager = preferencesManager;
        mLogger = logger;

        mApiKey = "Bearer " + GeneralHelper.deobfuscateString(App.AppInstance.getString(R.string.backend_api_key));

        mContentFeedInitSubscription = Observable
                .combineLatest(configurationManager.getCurrentConfigObservable(), userManager.getUserSubject(), (config, user) -> {
                    if ("release".equals("mock")) {
                        mApiClient = new MockContentFeedApiClient(mGson, logger);
                    } else if (config.getContentFeedEndpoint() != null) {
                        mApiClient = new ContentFeedApiClient(mGson, config.getContentFeedEndpoint());
                    }
                    // Checked before mPreviousUser is overwritten, so the first emission gets
                    // delay 0 and every later config or user change waits 2000 ms.
                    mFeedRefreshDelay = (mPreviousUser != User.Empty) ? EXISTING_USER_FEED_DELAY_MS : 0;
                    mLogger.debug("delay in ms = " + mFeedRefreshDelay);
                    mPreviousUser = user;
                    return new Pair<>(config, user);
                })
                .observeOn(Schedulers.computation())
                .onErrorReturn(throwable -> {
                    LoggerHelper.logException(mUserManager.getCurrentUser().getUserIdentifier(), throwable, null, "ContentFeedManager", "error during init");
                    // The fallback pair holds Empty values, so the filter below drops it and no
                    // refresh happens.
                    return new Pair<>(Config.Empty, User.Empty);
                })
                .filter(configUserPair -> configUserPair.first != Config.Empty && configUserPair.second != User.Empty)
                .subscribe(configUserPair -> {
                    mLogger.debug("new user = " + configUserPair.second);
                    // Reads the shared field set in the combine step rather than carrying the
                    // delay in the pair.
                    refreshUserFeed(mFeedRefreshDelay);
                }, throwable -> {
                    mLogger.error("ContentFeedManager error in init sub = " + throwable);
                    LoggerHelper.logException(mUserManager.getCurrentUser().getUserIdentifier(), throwable, null, "ContentFeedManager", "error during refreshUserFeed");
                });

        // Every new feed list, including the empty list pushed on fetch errors, triggers a fresh
        // unseen-count calculation.
        mUserFeedItemsSubscription = mCurrentUserFeedSubject
                .observeOn(Schedulers.computation())
                .subscribe(userFeedItemsObserver);

        mInterstitialItemsSubscription = mCurrentUserFeedSubject
                .observeOn(Schedulers.computation())
                .flatMap(new Func1<List<FeedItem>, Observable<List<FeedItem>>>() {
                    @Override
                    public Observable<List<FeedItem>> call(List<FeedItem> feedItems) {
                        mLogger.info("feedItems size = " + feedItems.size());
                        // The inner toList emits one list per feed list, so a feed without
                        // interstitial items publishes an empty list rather than nothing.
                        return Observable.from(feedItems)
                                .filter(feedItem -> feedItem.getRender().equalsIgnoreCase("Interstitial"))
                                .toList();
                    }
                })
                .onErrorReturn(throwable -> {
                    mLogger.warning("error in mInterstitialItemsSubscription = " + throwable);
                    return new ArrayList<FeedItem>();
                })
                .subscribe(mCurrentUserInterstitialFeedSubject::onNext);
    }


    @Override
    public void refreshUserFeed(int delayInMS) {
        // Read at call time, so the fetch uses whichever user is current when the refresh is
        // requested.
        String userHash = mUserManager.getCurrentUser().getUserHash();

        mLogger.debug("userHash = " + userHash + ", delayInMs = " + delayInMS);

        // Cancelling any pending fetch ensures only the most recent request can publish to the
        // feed subject.
        if (!mUserFeedSubscription.isUnsubscribed()) {
            mUserFeedSubscription.unsubscribe();
        }

        if (mApiClient != null) {
            // Does nothing until the init pipeline has built a client from a config with a feed
            // endpoint.
            mUserFeedSubscription = mApiClient.getUserFeed(userHash)
                    .observeOn(Schedulers.computation())
                    .map(response -> response.getFeedItems())
                    .delaySubscription(delayInMS, TimeUnit.MILLISECONDS)
                    .subscribe(mCurrentUserFeedSubject::onNext,
                            throwable -> {
                                mLogger.warning("error loading content feed = " + throwable);
                                // Publishing an empty list on failure clears the downstream
                                // interstitial list and drops the unseen count to 0.
                                mCurrentUserFeedSubject.onNext(new ArrayList<>());
                            });
        }
    }

    @Override
    @SuppressLint("RxSubscribeOnError")
    public void updateLocalSeenNotifications(List<FeedItem> feedItems) {
        mLogger.debug("feedItems size = " + feedItems.size());

        // Dropping an unfinished count prevents an older result from overwriting a newer one.
        if (!mUpdateSeenItemsSubscription.isUnsubscribed()) {
            mUpdateSeenItemsSubscription.unsubscribe();
        }

        // Stores the last-seen date, expands the given list into items, and counts those that are
        // not Empty, not marked seen and started after that date.
        mUpdateSeenItemsSubscription = mPreferencesManager.getLastSeenFeedItemDate()
                .map(dateTime -> {
                    mLastSeenDate = dateTime;
                    return dateTime;
                })
                .flatMap(dateTime -> Observable.from(feedItems))
                .filter(feedItem -> !feedItem.equals(FeedItem.Empty))
                .filter(feedItem -> !feedItem.isSeen() && feedItem.getStartTime().isAfter(mLastSeenDate))
                .count()
                .map(feedItemNumber -> {
                    // show up to 99 unseen items
                    return feedItemNumber < 99 ? feedItemNumber : 99;
                })
                .doOnNext(unseenCount -> mLogger.debug("unseenCount = " + unseenCount))
                .onErrorReturn(throwable -> {
                    LoggerHelper.logException(mUserManager.getCurrentUser().getUserIdentifier(), throwable, null, "ContentFeedManager", "error counting unseen");
                    // A failure anywhere in the chain publishes 0 instead of leaving the previous
                    // count.
                    return 0;
                })
                .subscribe(mUnseenFeedItemCount::onNext);
    }

    @Override
    public void setLastSeenItem(FeedItem feedItem) {
        mLogger.debug("item = " + feedItem.toString());

        if (!mSaveLastSeenItemSubscription.isUnsubscribed()) {
            mSaveLastSeenItemSubscription.unsubscribe();
        }

        // Stores the current time rather than any date from the passed item, which is only logged.
        mSaveLastSeenItemSubscription = mPreferencesManager.saveLastSeenFeedItemDate(DateTime.now())
                .subscribeOn(Schedulers.io())
                .filter(aBoolean -> mCurrentUserFeedSubject.getValue() != null)
                .subscribe(aBoolean -> {
                            // Recounting with the just-saved date removes items that started
                            // before now from the unseen count.
                            updateLocalSeenNotifications(mCurrentUserFeedSubject.getValue());
                        },
                        throwable -> {
                            mLogger.warning("error setLastSeenItem = " + throwable);
                        });
    }

    @Override
    public void markItemAsSeen(FeedItem feedItem) {
        mLogger.debug("item = " + feedItem.toString());

        String userHash = mUserManager.getCurrentUser().getUserHash();
        // Expects mApiClient to have been created by the init pipeline.
        mApiClient.seenContentFeedItem(userHash, feedItem.getId())
                .subscribeOn(Schedulers.io())
                .subscribe(aVoid -> {
                    mLogger.debug("marked item as seen, id = " + feedItem.getId());
                    // Refetches at once so the seen flag the server now holds reaches the feed and
                    // the unseen count.
                    refreshUserFeed(0);
                }, throwable -> {
                    LoggerHelper.logException(mUserManager.getCurrentUser().getUserIdentifier(), throwable, null, "ContentFeedManager", "couldn't mark item as seen, id = " + feedItem.getId());
                });
    }

    @Override
    public Observable<List<FeedItem>> getCurrentUserFeedObservable() {
        // asObservable hides the subject, so callers can listen but cannot push values.
        return mCurrentUserFeedSubject.asObservable();
    }

    @Override
    public Observable<List<FeedItem>> getCurrentUserInterstitialFeedObservable() {
        return mCurrentUserInterstitialFeedSubject.asObservable();
    }

    @Override
    public Observable<Integer> getUnseenFeedItemCountObservable() {
        // New subscribers get the latest count at once, starting from 0.
        return mUnseenFeedItemCount.asObservable();
    }
}
